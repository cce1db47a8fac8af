/*
 * Wraps a JNA Pointer by passing it straight to the PointerReader constructor.
 */
package app.memory;

import com.sun.jna.Pointer;

public class NativePointerStruct extends PointerReader {

    public NativePointerStruct(Pointer nativePointer) throws PasswordException, StringException, CipherException {
        super(nativePointer);
    }

}
