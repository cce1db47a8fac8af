/*
 * Adapts any Appendable to the Writer API: each write, append and flush first checks a closed
 * flag, then forwards the characters to the appendable. Flush and close reach the target only when
 * it also implements Flushable or Closeable. Once close has run, every write, append and flush
 * throws IOException.
 */
package app.memory;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

/**
 * Writer implementation that forwards writes to the given {@link Appendable}.
 */
@DefaultNonNull
class AppendableWriter extends Writer {
  private final Appendable appendable;
  /**
   * Set by close and never cleared; checkNotClosed reads it.
   */
  private boolean closed;

  AppendableWriter(Appendable appendable) {
    this.appendable = Preconditions.checkNotNull(appendable);
  }

  @Override
  public void write(char[] chars, final int offset, final int length) throws IOException {
    checkNotClosed();
    java.lang.String input = new java.lang.String(chars, offset, length);
    appendable.append(input);
  }

  @Override
  public void write(int c) throws IOException {
    checkNotClosed();
    appendable.append((char) c);
  }

  @Override
  public void write(java.lang.String str) throws IOException {
    Preconditions.checkNotNull(str);
    checkNotClosed();
    appendable.append(str);
  }

  @Override
  public void write(java.lang.String str, int startIdx, int endIdx) throws IOException {
    Preconditions.checkNotNull(str);
    checkNotClosed();
    // The third argument is treated as a length: startIdx 2 with endIdx 3 passes end 5, appending
    // characters 2 through 4.
    appendable.append(str, startIdx, endIdx + startIdx);
  }

  @Override
  public void flush() throws IOException {
    checkNotClosed();
    if (appendable instanceof Flushable) {
      ((Flushable) appendable).flush();
    }
  }

  @Override
  public void close() throws IOException {
    // The flag is set before the target closes, so the writer stays closed even if that close
    // throws.
    closed = true;
    if (appendable instanceof Closeable) {
      ((Closeable) appendable).close();
    }
  }

  @Override
  public Writer append(char c) throws IOException {
    checkNotClosed();
    appendable.append(c);
    return this;
  }

  @Override
  public Writer append(@Nullable CharSequence charSeq) throws IOException {
    checkNotClosed();
    appendable.append(charSeq);
    return this;
  }

  @Override
  public Writer append(@Nullable CharSequence charSeq, int startIdx, int endIdx)
      throws IOException {
    checkNotClosed();
    appendable.append(charSeq, startIdx, endIdx);
    return this;
  }

  private void checkNotClosed() throws IOException {
    if (closed) {
      throw new IOException("Cannot write to a closed writer.");
    }
  }
}
