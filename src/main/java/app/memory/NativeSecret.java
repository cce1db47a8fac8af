package app.memory;

/** A secret held natively that can be copied and compared with another. */
public interface NativeSecret {
    NativeSecret copy();

    boolean matches(NativeSecret other);

    void release();
}
