package app.memory;

/**
 * A protected value a record carries (an attachment's subject, its encoded content): it hands out
 * copies of itself and wipes what it holds on release.
 */
public interface Resource {
    Resource copy();

    void release();
}
