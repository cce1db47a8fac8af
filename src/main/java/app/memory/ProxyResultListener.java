package app.memory;

/** Gets the result of a request a {@link RequestExecutor} sent in the background. */
public interface ProxyResultListener {
    void deliver(ProxyResult result);
}
