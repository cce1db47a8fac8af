package app.memory;

/** Sends a request described by a {@link RequestInfo} to the service, at once or in the background, with optional headers. */
public interface RequestExecutor {
    ProxyResult execute(RequestInfo requestInfo);

    ProxyResult executeWithHeaders(RequestInfo requestInfo, HeaderSource headers);

    void process(RequestInfo requestInfo, ProxyResultListener resultListener);

    void process(RequestInfo requestInfo, ProxyResultListener resultListener, HeaderSource headers);
}
