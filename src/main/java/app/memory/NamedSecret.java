/*
 * Pairs a KeyParams value and a name with secret bytes, returning params and secret through
 * SecretInfo; no method returns the name.
 */
package app.memory;

class NamedSecret implements SecretInfo {

	private KeyParams params;
	private java.lang.String name;
	private byte[] secret;

	NamedSecret(KeyParams params, java.lang.String name, byte[] secret) {
		this.params = params;
		this.name = name;
		this.secret = secret;
	}

	@Override
	public KeyParams getParams() {
		return params;
	}

	@Override
	public byte[] getSecret() {
		return secret;
	}
}
