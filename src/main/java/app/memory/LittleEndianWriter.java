/*
 * Turns primitive values, byte arrays and buffers into single bytes passed one at a time to the
 * subclass's writeRaw, with multi-byte values in little-endian order. Each write method forwards
 * to the matching put method. Shorts, ints, longs and chars are first put into a shared scratch
 * buffer, and then its leading bytes are emitted and it is cleared. Every such put and its flush
 * must run back to back on the same instance.
 */
package app.memory;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@safeID
abstract class LittleEndianWriter extends ByteWriterBase {
  /**
   * Eight bytes fits the widest value, a long; for example, putInt(0x01020304) leaves bytes 04 03
   * 02 01 at the front.
   */
  private final ByteBuffer scratch = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

  @Override
  public HashingSink writeByte(byte b) {
    return putByte(b);
  }

  @Override
  public HashingSink writeLong(long v) {
    return putLong(v);
  }

  @Override
  public HashingSink writeBuffer(ByteBuffer b) {
    return putBuffer(b);
  }

  @Override
  public HashingSink writeBytes(byte[] source, int from, int len) {
    return putBytes(source, from, len);
  }

  @Override
  public HashingSink writeChar(char v) {
    return putChar(v);
  }

  @Override
  public HashingSink writeShort(short v) {
    return putShort(v);
  }

  @Override
  public HashingSink writeBytes(byte[] source) {
    return putBytes(source);
  }

  @Override
  public HashingSink writeInt(int v) {
    return putInt(v);
  }

  protected abstract void writeRaw(byte v);

  protected void writeAll(byte[] source) {
    writeRange(source, 0, source.length);
  }

  protected void writeRange(byte[] source, int from, int len) {
    for (int i = from; i < from + len; i++) {
      writeRaw(source[i]);
    }
  }

  protected void writeBufferContents(ByteBuffer buffer) {
    if (buffer.hasArray()) {
      // The start is arrayOffset plus position because the backing array may be shared with a
      // larger buffer; the position is then moved to the limit so the buffer reads as consumed, as
      // the get() loop below leaves it.
      writeRange(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
      Buffers.setPosition(buffer, buffer.limit());
    } else {
      for (int remaining = buffer.remaining(); remaining > 0; remaining--) {
        writeRaw(buffer.get());
      }
    }
  }

  // Writes the first bytes of the scratch buffer, then clears it
  private ByteWriter flushScratch(int writtenSoFar) {
    try {
      writeRange(scratch.array(), 0, writtenSoFar);
    } finally {
      // Clearing in finally resets the position even when writeRaw throws; otherwise the next put
      // would start at a later index and flush the wrong bytes.
      Buffers.clear(scratch);
    }
    return this;
  }

  @Override
  public ByteWriter putByte(byte v) {
    writeRaw(v);
    return this;
  }

  @Override
  public ByteWriter putBytes(byte[] bytes) {
    Preconditions.checkNotNull(bytes);
    writeAll(bytes);
    return this;
  }

  @Override
  public ByteWriter putBytes(byte[] bytes, int off, int len) {
    Preconditions.checkRange(off, off + len, bytes.length);
    writeRange(bytes, off, len);
    return this;
  }

  @Override
  public ByteWriter putBuffer(final ByteBuffer buffer) {
    writeBufferContents(buffer);
    return this;
  }

  @Override
  public ByteWriter putShort(short v) {
    scratch.putShort(v);
    // Emits only the two bytes the short filled.
    return flushScratch(Short.BYTES);
  }

  @Override
  public ByteWriter putInt(int v) {
    scratch.putInt(v);
    return flushScratch(Integer.BYTES);
  }

  @Override
  public ByteWriter putLong(long v) {
    scratch.putLong(v);
    return flushScratch(Long.BYTES);
  }

  @Override
  public ByteWriter putChar(char v) {
    scratch.putChar(v);
    return flushScratch(Character.BYTES);
  }
}
