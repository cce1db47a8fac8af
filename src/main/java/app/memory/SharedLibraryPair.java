/*
 * JNA binding to one native int function taking two arguments, in idp-shared.
 */
package app.memory;

interface SharedLibraryPair
extends com.sun.jna.Library {
    public static final SharedLibraryPair library = com.sun.jna.Native.loadLibrary("idp-shared", SharedLibraryPair.class);

    public int _QVyRGUzrB1gKaVAVg9pph6(Object first, Object second);
}
