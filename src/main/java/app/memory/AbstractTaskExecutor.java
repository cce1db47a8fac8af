/*
 * Makes every submit overload return a ResultFuture. The plain submit methods forward to
 * submitRunnable, submitRunnableWithResult and submitCallable, which call the
 * AbstractExecutorService submit logic. That logic builds a task through newTaskFor, overridden
 * here to produce ObservableFutureTask instances, and then hands the task to execute, which is
 * left to subclasses.
 */
package app.memory;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

/**
 * Executor whose submitted tasks are wrapped in {@link ObservableFutureTask},
 * so every submit method returns an {@link ResultFuture}.
 */
@ExecutorMarker
@ServiceMarker
public abstract class AbstractTaskExecutor extends AbstractExecutorService implements  FutureExecutorService {

    @Override
    public Future<?> submit(Runnable runnable) {
        return submitRunnable(runnable);
    }

    @Override
    public <T> Future<T> submit(Runnable runnable, @app.memory.Nullable T value) {
        return submitRunnableWithResult(runnable, value);
    }

    @Override
    public <T> Future<T> submit(Callable<T> callable) {
        return submitCallable(callable);
    }

    /**
     * Final so that subclasses cannot change the task type; the casts in the submit variants
     * depend on each task built here being a ResultFuture.
     */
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
    public ResultFuture<?> submitRunnable(Runnable runnable) {
        // Calls super.submit rather than submit, because submit(Runnable) forwards here and would
        // otherwise recurse.
        return (ResultFuture<?>) super.submit(runnable);
    }

    @Override
    public <T> ResultFuture<T> submitRunnableWithResult(Runnable runnable, @app.memory.Nullable T value) {
        return (ResultFuture<T>) super.submit(runnable, value);
    }

    @Override
    public <T> ResultFuture<T> submitCallable(Callable<T> callable) {
        return (ResultFuture<T>) super.submit(callable);
    }
}
