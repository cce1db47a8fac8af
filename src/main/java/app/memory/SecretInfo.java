package app.memory;

/**
 * A secret and the key parameters it goes with.
 */
interface SecretInfo {
	KeyParams getParams();

	byte[] getSecret();
}
