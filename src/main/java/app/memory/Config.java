package app.memory;

import com.sun.jna.Pointer;

/** Key material held in native memory, handed to native calls by its pointer. */
public interface Config {
    Pointer codecPointer();
}
