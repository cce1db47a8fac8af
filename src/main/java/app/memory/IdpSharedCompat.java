/*
 * JNA binding that loads idp-shared and exposes one four-argument native function returning int.
 */
package app.memory;

interface IdpSharedCompat extends com.sun.jna.Library {
    IdpSharedCompat INSTANCE = com.sun.jna.Native.loadLibrary("idp-shared", IdpSharedCompat.class);
    int _PEdRoFk3HUP4D8rZTuNkCC(Object first, Object second, Object third, Object fourth);

}
