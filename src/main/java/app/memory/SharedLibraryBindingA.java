/*
 * JNA binding that loads the native idp-shared library and exposes one three-argument function
 * returning int.
 */
package app.memory;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface SharedLibraryBindingA extends Library {

    SharedLibraryBindingA INSTANCE = Native.loadLibrary("idp-shared", SharedLibraryBindingA.class);
    int _7LNttRD6eBzMV8nDcs2QyoRkz1JGQKyYQYdRLwN6cydwWMnN4UHyXhJ(Object p1, Object p2, Object p3);

}
