package app.memory;

// Method names are the symbols exported by the native library.
interface IdpSharedNativeZeta extends com.sun.jna.Library {
  /**
   * Shares the idp-shared library; loading throws UnsatisfiedLinkError if it is absent.
   */
  IdpSharedNativeZeta INSTANCE = com.sun.jna.Native.loadLibrary("idp-shared",IdpSharedNativeZeta.class);
  int _SaaYqhc2kv5eQS5C6CPqAxB81rX9MetuzFtbqP5JNFt(Object obj1,Object obj2,Object obj3);
}
