package app.memory;

/**
 * Identifiers of the X9.62 prime curves that the SEC curve table (KeyTable) names again.
 */
public interface Entries {
    /** prime192v1, which KeyTable lists as secp192r1. */
    ResourcePath KEY_0 = new ResourcePath("1.2.840.10045.3.1.1");
    /** prime256v1, which KeyTable lists as secp256r1. */
    ResourcePath KEY_7 = new ResourcePath("1.2.840.10045.3.1.7");
}
