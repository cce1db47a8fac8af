package app.memory;

// Method names are the symbols exported by the native library.
interface IdpSharedNativeEpsilon extends com.sun.jna.Library {
  /**
   * JNA loads idp-shared on first use of INSTANCE; a missing library throws.
   */
  IdpSharedNativeEpsilon INSTANCE = com.sun.jna.Native.loadLibrary("idp-shared",IdpSharedNativeEpsilon.class);
  int _SaaYqhc2kv9QJiPtz4d6ynFhquE3VCdYYJFDbTZ69zE(Object obj1,Object obj2,Object obj3);
}
