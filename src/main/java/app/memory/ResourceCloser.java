package app.memory;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Closes the resources registered with it, last registered first. The first failure (the one
 * handed to {@link #rethrow}, else the first from a close) is thrown from {@link #close}; later
 * failures are added to it as suppressed.
 */
public final class ResourceCloser implements Closeable {
  private final Deque<Closeable> stack = new ArrayDeque<>(4);
  private Throwable thrown;

  private ResourceCloser() {
  }

  public static ResourceCloser create() {
    return new ResourceCloser();
  }

  /** Registers the resource to be closed by {@link #close}, and returns it. */
  public <C extends Closeable> C register(C closeable) {
    if (closeable != null) {
      stack.addFirst(closeable);
    }
    return closeable;
  }

  /**
   * Records the failure and throws it: as is when it is an IOException or unchecked, else
   * wrapped in a RuntimeException. Declared to return one so callers can write
   * {@code throw closer.rethrow(e)}.
   */
  public RuntimeException rethrow(Throwable e) throws IOException {
    Preconditions.checkNotNull(e);
    thrown = e;
    if (e instanceof IOException) {
      throw (IOException) e;
    }
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    if (e instanceof Error) {
      throw (Error) e;
    }
    throw new RuntimeException(e);
  }

  @Override
  public void close() throws IOException {
    Throwable failure = thrown;
    while (!stack.isEmpty()) {
      Closeable closeable = stack.removeFirst();
      try {
        closeable.close();
      } catch (Throwable e) {
        if (failure == null) {
          failure = e;
        } else if (failure != e) {
          failure.addSuppressed(e);
        }
      }
    }
    if (thrown == null && failure != null) {
      if (failure instanceof IOException) {
        throw (IOException) failure;
      }
      if (failure instanceof RuntimeException) {
        throw (RuntimeException) failure;
      }
      if (failure instanceof Error) {
        throw (Error) failure;
      }
      throw new AssertionError(failure);
    }
  }
}
