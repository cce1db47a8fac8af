/*
 * Another JNA binding to a three-argument int function in idp-shared, loaded through the static
 * library field.
 */
package app.memory;

interface SharedLibraryTriple
extends com.sun.jna.Library {
    public static final SharedLibraryTriple library = com.sun.jna.Native.loadLibrary("idp-shared", SharedLibraryTriple.class);

    public int _5NMi86eGma22SN9xJ3fWk872u8xLktjhN(Object first, Object second, Object third);
}
