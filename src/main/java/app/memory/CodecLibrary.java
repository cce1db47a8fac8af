package app.memory;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

/**
 * JNA binding of the idp-shared routines behind the PIN codec ({@link NativeCodec}): a state built
 * from key indices and their key layout, a codec on that state, encoding, comparison and release.
 * Each int result is a status code for {@code Logger2.check}.
 */
public interface CodecLibrary extends Library {
    CodecLibrary instance = Native.load("idp-shared", CodecLibrary.class);

    int create(PointerByReference state, byte[] data, int dataLength, short[] table, int tableLength);

    int createState(PointerByReference codec, Pointer state);

    int encode(byte[] buffer, Pointer state);

    boolean compare(Pointer state, Pointer otherState);

    int destroy(Pointer state);

    int dispatch(Pointer codec);

    int freeCodec(Pointer codec);

    int freeState(Pointer state);
}
