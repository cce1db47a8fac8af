package app.memory;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * A sink that accepts primitive values, character sequences, byte arrays and objects,
 * and produces a {@link SinkResult} from them.
 */
@Beta
public interface ByteSink extends ValueSink {
  /**
   * Returns the result built from the values written to this sink.
   */
  SinkResult buffer();

  /**
   * Writes all the given bytes to this sink.
   */
  ByteSink write(byte[] bytes);

  /**
   * Writes the given {@code ByteBuffer} to this sink.
   */
  ByteSink writeBuffer(ByteBuffer src);

  /**
   * Unlike the overload below, these take no charset argument.
   */
  ByteSink writeChar(char v);
  ByteSink writeText(CharSequence charSequence);

  /**
   * Writes the specified character sequence encoded in the given {@link Charset}.
   */
  ByteSink writeText(CharSequence charSequence, Charset charset);

  /**
   * Writes {@code src} to this sink by means of {@code src2dst}.
   */
   <T> ByteSink write(@NullableValue T src, SinkWriter<? super T> src2dst);
  /**
   * Writes len bytes of arr starting at index offset.
   */
  public ByteSink write(byte[] arr, int offset, int len);
  public ByteSink writeShort(short v);
  public ByteSink writeInt(int v);
  public ByteSink writeLong(long v);
  public ByteSink writeFloat(float v);
  public ByteSink writeDouble(double v);
  public ByteSink writeBoolean(boolean v);
  public ByteSink writeByte(byte v);

  @Override
  @Deprecated
  int hashCode();
}
