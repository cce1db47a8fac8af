package app.memory;

/**
 * Runs tasks on the disk-IO threads or the main thread, and tells whether the caller is on the
 * main thread.
 */
public abstract class AppTaskExecutor {
    public abstract void executeOnDiskIO(Runnable runnable);

    public abstract void postToMainThread(Runnable runnable);

    public abstract boolean isMainThread();
}
