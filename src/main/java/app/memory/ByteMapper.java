package app.memory;

/**
 * Derives {@code size} bytes of key material from a secret and a profile.
 */
interface ByteMapper {

    byte[] derive(byte[] param, byte[] profile, int size) throws ConfigException;
}
