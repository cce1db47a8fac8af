package app.memory;

import com.sun.jna.Pointer;

/**
 * A block source whose key block lives in native memory.
 */
public interface LocalBlockSource {
    Pointer getLocalBlock();
}
