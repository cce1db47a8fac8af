package app.memory;

// Method names are the symbols exported by the native library.
interface IdpSharedNativeBeta extends com.sun.jna.Library {
  /**
   * Same idp-shared library as the other interfaces; loading fails with UnsatisfiedLinkError.
   */
  IdpSharedNativeBeta INSTANCE = com.sun.jna.Native.loadLibrary("idp-shared",IdpSharedNativeBeta.class);
  int _GJ5BSbK7wmyNetuDqN6kYk(Object obj1,Object obj2,Object obj3);
}
