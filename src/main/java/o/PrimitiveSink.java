package o;

import app.memory.ApiMarker;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@ApiMarker
public interface PrimitiveSink {
    PrimitiveSink putByte(byte value);

    PrimitiveSink putLong(long value);

    PrimitiveSink putString(CharSequence chars, Charset charset);

    PrimitiveSink putBytes(ByteBuffer bytes);

    PrimitiveSink putDouble(double value);

    PrimitiveSink putFloat(float value);

    PrimitiveSink putBytes(byte[] bytes, int off, int len);

    PrimitiveSink putUnencodedChars(CharSequence chars);

    PrimitiveSink putBoolean(boolean value);

    PrimitiveSink putChar(char value);

    PrimitiveSink putShort(short value);

    PrimitiveSink putBytes(byte[] bytes);

    PrimitiveSink putInt(int value);
}
