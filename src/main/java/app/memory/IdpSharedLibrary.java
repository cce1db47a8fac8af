/*
 * Binds the native library idp-shared through JNA, exposing one four-argument native function.
 */
package app.memory;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary extends Library {
    IdpSharedLibrary INSTANCE = Native.loadLibrary("idp-shared", IdpSharedLibrary.class);

    int _JKb4n2Qq1jBViXvQBCeW3wyNRAs9bYiwU(Object arg0, Object arg1, Object arg2, Object arg3);
}
