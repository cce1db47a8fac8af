package app.memory;

import java.util.concurrent.Future;

/**
 * A future handed out by a {@link FutureExecutorService}.
 */
public interface ResultFuture<V> extends Future<V> {
}
