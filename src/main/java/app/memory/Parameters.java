package app.memory;

import com.sun.jna.Pointer;

/**
 * Parameters held in native memory, handed to the native block routines by their handle.
 */
public interface Parameters {
    Pointer getHandle();
}
