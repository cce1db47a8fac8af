package app.memory;

import java.util.concurrent.Future;

/**
 * The pending result of an asynchronous transformation.
 */
public interface AsyncResult<V> extends Future<V> {
}
