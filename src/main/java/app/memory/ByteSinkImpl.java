package app.memory;

/**
 * The SHA-256 message digest (32 bytes) behind the {@link Digest} interface of the crypto core.
 */
public class ByteSinkImpl extends Sha1Digest {
    public ByteSinkImpl() {
        super("SHA-256");
    }
}
