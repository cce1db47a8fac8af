package app.memory;

import java.util.concurrent.ScheduledFuture;

/**
 * A scheduled task's future handed out by a {@link ScheduledFutureExecutorService}.
 */
public interface ListenableTask<V> extends ScheduledFuture<V>, ResultFuture<V> {
}
