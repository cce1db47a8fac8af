/*
 * An ExecutorService whose submit-style methods return ResultFuture handles rather than plain
 * Future. Its annotation advises using a same-thread or decorated real executor in tests instead
 * of a mock.
 */
package app.memory;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@MockAdvice(advice="Use TestingExecutors.sameThreadScheduledExecutor, or wrap a real Executor from java.util.concurrent.Executors with MoreExecutors.listeningDecorator")
@InterfaceMarker
public abstract interface FutureExecutorService
        extends ExecutorService
{
    /**
     * Like submit(Callable), but yields a ResultFuture.
     */
    public abstract <T> ResultFuture<T> submitCallable(Callable<T> task);

    @Override
    public abstract <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException;

    @Override
    public abstract <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException;

    /**
     * The future's value type is unknown, so it is typed as wildcard.
     */
    public abstract ResultFuture<?> submitRunnable(Runnable task);

    /**
     * On success the future yields the given result object once the task has run.
     */
    public abstract <T> ResultFuture<T> submitRunnableWithResult(Runnable task, @ResultMarker T result);
}
