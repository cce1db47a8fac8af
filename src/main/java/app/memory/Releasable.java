package app.memory;

/**
 * Something that lets go of what it holds once it is no longer needed (ManagedReference once
 * its referent is collected).
 */
public interface Releasable {
    void release();
}
