package app.memory;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

/**
 * Executor whose submitted tasks are wrapped in {@link ObservableFutureTask},
 * so every submit method returns an {@link ObservableFuture}.
 */
@ExecutorMarker
@ServiceMarker
public abstract class AbstractTaskExecutor extends AbstractExecutorService implements  ObservableExecutorService {

    @Override
    public Future<?> submit(Runnable runnable) {
        return submitRunnable(runnable);
    }

    @Override
    public <T> Future<T> submit(Runnable runnable, @app.memory.Nullable T value) {
        return submitRunnable(runnable, value);
    }

    @Override
    public <T> Future<T> submit(Callable<T> callable) {
        return submitCallable(callable);
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable,
                                            @app.memory.Nullable T value) {
        return ObservableFutureTask.create(runnable, value);
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return ObservableFutureTask.create(callable);
    }

    @Override
    public ObservableFuture<?> submitRunnable(Runnable runnable) {
        return (ObservableFuture<?>) super.submit(runnable);
    }

    @Override
    public <T> ObservableFuture<T> submitRunnable(Runnable runnable, @app.memory.Nullable T value) {
        return (ObservableFuture<T>) super.submit(runnable, value);
    }

    @Override
    public <T> ObservableFuture<T> submitCallable(Callable<T> callable) {
        return (ObservableFuture<T>) super.submit(callable);
    }
}
