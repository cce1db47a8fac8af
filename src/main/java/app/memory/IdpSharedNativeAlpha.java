package app.memory;

// Method names are the symbols exported by the native library.
interface IdpSharedNativeAlpha extends com.sun.jna.Library {
  /**
   * Loaded when INSTANCE is first used; a missing library throws UnsatisfiedLinkError.
   */
  IdpSharedNativeAlpha INSTANCE = com.sun.jna.Native.loadLibrary("idp-shared",IdpSharedNativeAlpha.class);
  int _N8uYUase6SMH7oryoUCCL4gXNZvUaHqG2(Object obj1,Object obj2,Object obj3);
}
