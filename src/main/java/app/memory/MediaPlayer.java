package app.memory;

/** A secret held natively that can be copied and compared with another. */
public interface MediaPlayer {
    MediaPlayer copy();

    boolean matches(MediaPlayer other);

    void release();
}
