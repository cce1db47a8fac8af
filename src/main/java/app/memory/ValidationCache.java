package app.memory;

import com.sun.jna.Callback;

/** The record that NameChecker.runRecord hands the native library, which calls it back. */
public interface ValidationCache extends Callback {
}
