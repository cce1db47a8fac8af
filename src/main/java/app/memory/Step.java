package app.memory;

/**
 * One rule a pair of PIN codecs (the current one and the next) must pass.
 */
public interface Step {
    void check(NativeCodec current, NativeCodec next) throws VerificationException;
}
