package app.memory;

/**
 * The SHA-512 message digest (64 bytes), the third digest CipherUtil picks by name.
 */
public class Sha512Digest extends Sha1Digest {
    public Sha512Digest() {
        super("SHA-512");
    }
}
