package app.memory;

import java.io.IOException;
import java.nio.CharBuffer;

/** Copies characters from a readable to an appendable. */
final class TextCopier {
  private TextCopier() {
  }

  /** Copies everything {@code from} holds to {@code to}; returns how many chars were copied. */
  static long copy(Readable from, Appendable to) throws IOException {
    Preconditions.checkNotNull(from);
    Preconditions.checkNotNull(to);
    CharBuffer buffer = CharBuffer.allocate(2048);
    long total = 0;
    while (from.read(buffer) != -1) {
      buffer.flip();
      total += buffer.remaining();
      to.append(buffer);
      buffer.clear();
    }
    return total;
  }
}
