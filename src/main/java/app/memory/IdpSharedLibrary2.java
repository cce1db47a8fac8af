package app.memory;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary2 extends Library {
    /**
     * JNA loads the idp-shared library once, when this interface initializes.
     */
    public static final IdpSharedLibrary2 INSTANCE = Native.loadLibrary("idp-shared", IdpSharedLibrary2.class);

    int _96GkERfKh1Emq3sBnmcaukMx9pT7B21Jf(final Object p0, final Object p1);
}
