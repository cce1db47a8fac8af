package app.memory;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A FutureTask that is also a ResultFuture: what AbstractTaskExecutor wraps each submitted task in.
 */
class ObservableFutureTask<V> extends FutureTask<V> implements ResultFuture<V> {

    static <V> ObservableFutureTask<V> create(Callable<V> callable) {
        return new ObservableFutureTask<>(callable);
    }

    /**
     * Once the runnable completes, the future yields the given result.
     */
    static <V> ObservableFutureTask<V> create(Runnable runnable, V result) {
        return new ObservableFutureTask<>(runnable, result);
    }

    ObservableFutureTask(Callable<V> callable) {
        super(callable);
    }

    ObservableFutureTask(Runnable runnable, V result) {
        super(runnable, result);
    }
}
