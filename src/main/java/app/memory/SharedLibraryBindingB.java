/*
 * JNA binding to the native idp-shared library, exposing one four-argument function that returns
 * an int.
 */
package app.memory;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface SharedLibraryBindingB extends Library {

    SharedLibraryBindingB INSTANCE = Native.loadLibrary("idp-shared", SharedLibraryBindingB.class);
    int _15G9x6qdYhsc4BVdtwAjshiuqFWiNX1ca(Object p1, Object p2, Object p3, Object p4);

}
