/*
 * Adds scheduling calls that take the same arguments as ScheduledExecutorService's schedule
 * methods but return a ListenableTask: the Runnable variants give ListenableTask<?>, and the
 * Callable variant gives one typed by its result.
 */
package app.memory;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@RealVarArgsChecker
public interface ScheduledFutureExecutorService extends ScheduledExecutorService, FutureExecutorService {

    ListenableTask<?> scheduleListenable(Runnable task, long delay, TimeUnit unit);

    ListenableTask<?> scheduleListenableAtFixedRate(Runnable task, long initialDelay, long period, TimeUnit unit);

    <V> ListenableTask<V> scheduleListenableCallable(Callable<V> task, long delay, TimeUnit unit);

    ListenableTask<?> scheduleListenableWithFixedDelay(Runnable task, long initialDelay, long delay, TimeUnit unit);

}
