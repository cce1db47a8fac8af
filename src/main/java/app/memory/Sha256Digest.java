package app.memory;

/**
 * The SHA-256 message digest (32 bytes) behind the {@link Digest} interface of the crypto core.
 */
public class Sha256Digest extends Sha1Digest {
    public Sha256Digest() {
        super("SHA-256");
    }
}
