/*
 * Binds through JNA a second two-argument native int function, also from the idp-shared library.
 */
package app.memory;

interface SharedLibraryPairAlt
extends com.sun.jna.Library {
    public static final SharedLibraryPairAlt library = com.sun.jna.Native.loadLibrary("idp-shared", SharedLibraryPairAlt.class);

    public int _KxFg3nbC2dmSsCDYGQHco(Object first, Object second);
}
