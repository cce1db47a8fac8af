package app.memory;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * A sink that accepts primitive values, character sequences, byte arrays and objects,
 * and produces a {@link SinkResult} from them.
 */
@Beta
public interface HashingSink extends ValueSink {
  /**
   * Returns the result built from the values written to this sink.
   */
  SinkResult buffer();

  /**
   * Writes all the given bytes to this sink.
   */
  HashingSink write(byte[] bytes);

  /**
   * Writes the given {@code ByteBuffer} to this sink.
   */
  HashingSink writeBuffer(ByteBuffer src);

  /**
   * Unlike the overload below, these take no charset argument.
   */
  HashingSink writeChar(char v);
  HashingSink writeText(CharSequence charSequence);

  /**
   * Writes the specified character sequence encoded in the given {@link Charset}.
   */
  HashingSink writeText(CharSequence charSequence, Charset charset);

  /**
   * Writes {@code src} to this sink by means of {@code src2dst}.
   */
   <T> HashingSink write(@NullableValue T src, SinkWriter<? super T> src2dst);
  /**
   * Writes len bytes of arr starting at index offset.
   */
  public HashingSink write(byte[] arr, int offset, int len);
  public HashingSink writeShort(short v);
  public HashingSink writeInt(int v);
  public HashingSink writeLong(long v);
  public HashingSink writeFloat(float v);
  public HashingSink writeDouble(double v);
  public HashingSink writeBoolean(boolean v);
  public HashingSink writeByte(byte v);

  @Override
  @Deprecated
  int hashCode();
}
