/*
 * Loads idp-shared through JNA and maps a single native function taking three arguments and
 * returning int.
 */
package app.memory;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface SharedLibraryBindingC extends Library {

    SharedLibraryBindingC INSTANCE = Native.loadLibrary("idp-shared", SharedLibraryBindingC.class);
    int _Cd3cjfaT4UqmnKUrnXYVKBtPeTXPczxMB(Object p1, Object p2, Object p3);

}
