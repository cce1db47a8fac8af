/*
 * JNA binding that loads idp-shared and exposes one three-argument native function returning int.
 */
package app.memory;

interface IdpSharedLibrary4 extends com.sun.jna.Library {
    IdpSharedLibrary4 INSTANCE = com.sun.jna.Native.loadLibrary("idp-shared",IdpSharedLibrary4.class);
    int _9ad9xav2vFU3QguDpyu1Q6FsAdayPTtvHmA2mCYp3nfA(Object first, Object second, Object third);

}
