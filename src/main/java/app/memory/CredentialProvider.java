package app.memory;

/**
 * Gives the token SDK the credentials of a provisioning run.
 */
public interface CredentialProvider {
}
