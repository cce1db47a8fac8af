/*
 * Binds through JNA a three-argument native int function from idp-shared; the library loads with
 * the interface.
 */
package app.memory;

interface SharedLibraryTriad
extends com.sun.jna.Library {
    public static final SharedLibraryTriad library = com.sun.jna.Native.loadLibrary("idp-shared", SharedLibraryTriad.class);

    public int _YA1dvfMkQoLmBdcnFnVCj1uqgFcW6nVW(Object first, Object second, Object third);
}
