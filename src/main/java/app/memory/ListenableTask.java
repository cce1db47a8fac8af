package app.memory;

import java.util.concurrent.ScheduledFuture;

/**
 * A scheduled task's future handed out by a {@link JsonAdapterAnnotationTypeAdapterFactory}.
 */
public interface ListenableTask<V> extends ScheduledFuture<V>, ResultFuture<V> {
}
