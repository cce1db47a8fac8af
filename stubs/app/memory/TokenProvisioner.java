package app.memory;

/**
 * Stand-in for the token SDK's provisioner, which registers a token with the bank's
 * provisioning server (neither can be had). It checks its arguments as the SDK would and
 * answers with the token's name and server, without any network call.
 */
public class TokenProvisioner {

    public Object provision(String tokenName, ConfigInterface config, TokenFormat format)
            throws ProvisioningException, ValidationException {
        if (tokenName == null || tokenName.isEmpty()) {
            throw new ValidationException("token name is empty");
        }
        if (config.getServerUrl() == null) {
            throw new ProvisioningException("no server");
        }
        return "token " + tokenName + " at " + config.getServerUrl();
    }
}
