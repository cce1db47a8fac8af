package app.memory;

/**
 * The SHA-512 message digest (64 bytes), the third digest CipherUtil picks by name.
 */
public class ReflectiveStringDecoder extends Sha1Digest {
    public ReflectiveStringDecoder() {
        super("SHA-512");
    }
}
