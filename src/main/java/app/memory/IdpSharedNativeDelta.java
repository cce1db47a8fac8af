package app.memory;

// Method names are the symbols exported by the native library.
interface IdpSharedNativeDelta extends com.sun.jna.Library {
  /**
   * Takes two arguments, not three; the call must match the native symbol.
   */
  IdpSharedNativeDelta INSTANCE = com.sun.jna.Native.loadLibrary("idp-shared",IdpSharedNativeDelta.class);
  int _6jvE2QzWEhjapEQkshretLQ4mJf9BqAgLR96DLsxnums(Object obj1,Object obj2);
}
