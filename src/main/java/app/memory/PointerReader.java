/*
 * Reads a token's header and key block values and its bytes from the native library through a JNA
 * pointer handle, serving them as a BlockSource. Each integer field goes through readInt with a
 * TokenRoutines field id. Every native status passes through check, which turns a library failure
 * into a CipherException that carries the status.
 */
package app.memory;

import com.sun.jna.Pointer;

import memory.CodedException;
import memory.Logger2;
import memory.RejectedException;

/**
 * A token held by the native library, reached through its handle: its header and key block values
 * and its bytes are read from the library.
 */
public class PointerReader implements BlockSource {
    private final Pointer pointer;

    public PointerReader(Pointer pointer) {
        this.pointer = pointer;
    }

    public Pointer getPointer() {
        return pointer;
    }

    @Override
    public byte getVersion() throws CipherException {
        // The native field is read as an int, and the cast keeps only its low 8 bits.
        return (byte) readInt(TokenRoutines.VERSION);
    }

    @Override
    public byte getFlags() throws CipherException {
        return (byte) readInt(TokenRoutines.FLAGS);
    }

    @Override
    public int getTagLength() throws CipherException {
        return readInt(TokenRoutines.TAG_LENGTH);
    }

    @Override
    public int getTag() throws CipherException {
        return readInt(TokenRoutines.TAG);
    }

    @Override
    public int getRounds() throws CipherException {
        return readInt(TokenRoutines.ROUNDS);
    }

    @Override
    public int getType() throws CipherException {
        return readInt(TokenRoutines.TYPE);
    }

    @Override
    public int getMode() throws CipherException {
        return readInt(TokenRoutines.MODE);
    }

    @Override
    public byte[] getBytes() throws CipherException {
        // There are two native calls: the first, with a null buffer, fills length[0], which sizes
        // the array that the second call fills; an error in either call stops before returning.
        int[] length = {0};
        check(TokenRoutines.readBytes(pointer, null, length));
        byte[] bytes = new byte[length[0]];
        check(TokenRoutines.readBytes(pointer, bytes, length));
        return bytes;
    }

    @Override
    public byte[] readBytes() throws CipherException {
        return getBytes();
    }

    private int readInt(int field) throws CipherException {
        // A one-element array is the out parameter that the native call writes the value into.
        int[] value = {0};
        check(TokenRoutines.readInt(pointer, field, value));
        return value[0];
    }

    private static void check(int status) throws CipherException {
        try {
            Logger2.check(status);
        } catch (RejectedException | CodedException | ValidationException e) {
            throw new CipherException(status, e, e.getMessage());
        }
    }
}
