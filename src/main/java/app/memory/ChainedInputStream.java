package app.memory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * Reads the streams of a series of sources one after another.
 */
@Tag
final class ChainedInputStream extends InputStream {

  /**
   * The iterator over all the streams.
   */
  private Iterator<? extends StreamSource> streams;

  /**
   * The current stream.
   */
  @Nullable
  private InputStream current;

  /**
   * Creates a new {@code ChainedInputStream} over the streams of the given sources.
   */
  public ChainedInputStream(final Iterator<? extends StreamSource> iterator) throws IOException {
    streams = Preconditions.checkNotNull(iterator);
    // With no sources current stays null, so reads return -1 at once.
    nextStream();
  }

  /**
   * Closes the current stream, if there is one.
   *
   * @throws IOException If an I/O error occurs while closing the current stream.
   */
  @Override
  public void close() throws IOException {
    if (current != null) {
      try {
        current.close();
      } finally {
        current = null;
      }
    }
  }

  /**
   * Gets to the next stream.
   */
  private void nextStream() throws IOException {
    // Closes the previous stream first, so at most one is open.
    close();

    if (streams.hasNext()) {
      current = streams.next().openStream();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int available() throws IOException {
    if (current == null) {
      return 0;
    }

    return current.available();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int read() throws IOException {
    while (current != null) {
      int result = current.read();
      if (result != -1) {
        return result;
      }
      // An exhausted stream moves on, so empty sources are passed over.
      nextStream();
    }

    return -1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int read(final byte[] buffer, final int offset, final int length) throws IOException {
    Preconditions.checkNotNull(buffer);

    while (current != null) {
      final int count = current.read(buffer, offset, length);
      if (count != -1) {
        // One read never spans two sources.
        return count;
      }
      nextStream();
    }

    return -1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long skip(final long n) throws IOException {
    if (current == null || n <= 0) {
      return 0;
    }

    long result = current.skip(n);
    if (result != 0) {
      return result;
    }
    // A zero skip may mean end of stream, so read() moves on; e.g. skip(5) at a source's end reads
    // a byte of the next, then skips up to 4.
    if (read() == -1) {
      return 0;
    }
    return 1 + current.skip(n - 1);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean markSupported() {
    return false;
  }
}
