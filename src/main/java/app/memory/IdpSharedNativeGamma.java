package app.memory;

// Method names are the symbols exported by the native library.
interface IdpSharedNativeGamma extends com.sun.jna.Library {
  /**
   * Loaded through JNA at first use; a missing library throws UnsatisfiedLinkError.
   */
  IdpSharedNativeGamma INSTANCE = com.sun.jna.Native.loadLibrary("idp-shared",IdpSharedNativeGamma.class);
  int _HXEFKZ3iqnXnHD8T3fHoq5(Object obj1,Object obj2,Object obj3);
}
