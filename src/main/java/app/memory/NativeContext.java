package app.memory;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import memory.CodedException;
import memory.Logger2;
import memory.RejectedException;

/**
 * A native crypto context, built from a token (its block source), a session (its sized resource)
 * and the key material a state codec holds. Native sessions are opened on its handle, key contexts
 * on its key.
 */
public class NativeContext {
    private final Pointer handle;
    private final Pointer key;

    public NativeContext(BlockSource source, SizedResource resource, byte[] wrapper, byte[] extra, byte[] main,
            byte flags, byte[] pending, byte[] type, byte version) throws CipherException {
        PointerByReference handleRef = new PointerByReference();
        PointerByReference keyRef = new PointerByReference();
        int status = NativeBridge7.Native.createContext(((PointerReader) source).getPointer(),
                ((Session) resource).getHandle(), wrapper, lengthOf(wrapper), extra, lengthOf(extra), main,
                lengthOf(main), flags, pending, lengthOf(pending), type, lengthOf(type), version, handleRef, keyRef);
        try {
            Logger2.check(status);
        } catch (RejectedException | CodedException | ValidationException e) {
            throw new CipherException(status, e, e.getMessage());
        }
        handle = handleRef.getValue();
        key = keyRef.getValue();
    }

    private static int lengthOf(byte[] bytes) {
        return bytes == null ? 0 : bytes.length;
    }

    public Pointer getHandle() {
        return handle;
    }

    public Pointer getKey() {
        return key;
    }
}
