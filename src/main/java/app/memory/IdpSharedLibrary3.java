/*
 * JNA binding that loads the native "idp-shared" library when the interface initializes and
 * exposes one native function that takes two objects and returns an int.
 */
package app.memory;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary3 extends Library {
    public static final IdpSharedLibrary3 INSTANCE = Native.loadLibrary("idp-shared", IdpSharedLibrary3.class);

    int _DpyeEcyKbppXmdMXryLK9w(java.lang.Object first, java.lang.Object second);
}
