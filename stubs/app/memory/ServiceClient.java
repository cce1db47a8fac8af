/*
 * Every request, synchronous or asynchronous, ends in the private post. It hands a service name
 * and a text body to ServiceGateway.post and returns the reply as UTF-8 bytes, turning an
 * IOException into an InitException that carries its message. Key entries are decoded as UTF-8
 * into an insertion-ordered map and sent as a JSON object, or as "{}" when no keys are given.
 * Replies are wrapped in a response built with status 200 and the connection's url, which connect
 * forms as the url plus "/" plus the name when a name is given. Each asynchronous variant queues
 * the synchronous call on the shared daemon thread. It passes an InitException to the callback as
 * is, and reports other checked failures there as an InitException with the same message.
 */
package app.memory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the client of the bank's pinned service connection ({@link Initializer}), which
 * can't be had here: each call goes to {@link ServiceGateway} under the name it asks for, and the
 * answer comes back as the service's response; an unreachable service fails the call with an
 * {@link InitException}. Asynchronous calls run on one background thread.
 */
public final class ServiceClient {
    private static final ExecutorService CALLS = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "service-calls");
        thread.setDaemon(true);
        return thread;
    });
    private final String url;

    private ServiceClient(String url) {
        this.url = url;
    }

    static ServiceClient connect(String url, String name) throws InitException {
        if (url == null) {
            throw new InitException("no service address");
        }
        return new ServiceClient(name == null ? url : url + "/" + name);
    }

    /** The named value, with the keys' entries (when given) sent along. */
    public ApiModel.Result fetch(byte[] name, Keys keys) throws InitException, EncodingException {
        String body = keys == null ? "{}" : new org.json.JSONObject(encode(keys.getEntries())).toString();
        byte[] answer = post(new String(name, StandardCharsets.UTF_8), body);
        return new ApiModel.Result(new Responses.Builder(200, "OK", 1, url).body(answer));
    }

    public ApiModel.Result fetch(byte[] name) throws InitException, EncodingException {
        return fetch(name, null);
    }

    public void fetchAsync(final byte[] name, final FetchListener listener, final Keys keys) throws InitException {
        CALLS.execute(() -> {
            try {
                listener.onResponse(fetch(name, keys));
            } catch (InitException e) {
                listener.onError(e);
            } catch (EncodingException e) {
                listener.onError(new InitException(String.valueOf(e.getMessage())));
            }
        });
    }

    public void fetchAsync(byte[] name, FetchListener listener) throws InitException {
        fetchAsync(name, listener, null);
    }

    /** The data the service keeps under a code or a name, for the client's tag. */
    public ApiModel.DataResponse fetchWithKeys(byte[] tag, String name, int code, Keys keys)
            throws InitException, ResponseException, EncodingException {
        byte[] answer = post(name != null ? name : String.valueOf(code), keys == null ? "{}" : keysJson(keys));
        ApiModel.DataResponse response = new ApiModel.DataResponse(new Responses.Builder(200, "OK", 1, url).body(answer));
        response.requestInfo = new ApiModel.RequestInfo();
        response.requestInfo.tag = tag == null ? null : new String(tag, StandardCharsets.UTF_8);
        response.requestInfo.details = keys == null ? new java.util.LinkedHashMap<>() : encode(keys.getEntries());
        return response;
    }

    public ApiModel.DataResponse fetch(byte[] tag, String name, int code)
            throws InitException, ResponseException, EncodingException {
        return fetchWithKeys(tag, name, code, null);
    }

    public void fetchAsyncWithKeys(final byte[] tag, final String name, final int code, final ResponseCallback callback,
            final Keys keys) throws InitException {
        CALLS.execute(() -> {
            try {
                callback.onResponse(fetchWithKeys(tag, name, code, keys));
            } catch (InitException e) {
                callback.onFailure(e);
            } catch (ResponseException | EncodingException e) {
                callback.onFailure(new InitException(String.valueOf(e.getMessage())));
            }
        });
    }

    public void fetchAsync(byte[] tag, String name, int code, ResponseCallback callback) throws InitException {
        fetchAsyncWithKeys(tag, name, code, callback, null);
    }

    /** Uploads a named payload of a content type. */
    public ApiModel.UploadResponse postWithKeys(byte[] tag, Payload payload, String name, String contentType, Keys keys)
            throws InitException, ResponseException, EncodingException {
        byte[] answer = post(name, new String(payload.data, StandardCharsets.UTF_8));
        return new ApiModel.UploadResponse(new Responses.Builder(200, contentType, 1, url).body(answer));
    }

    public ApiModel.UploadResponse post(byte[] tag, Payload payload, String name, String contentType)
            throws InitException, ResponseException, EncodingException {
        return postWithKeys(tag, payload, name, contentType, null);
    }

    public void postAsyncWithKeys(final byte[] tag, final Payload payload, final String name, final String contentType,
            final ResultCallback2 callback, final Keys keys) throws InitException {
        CALLS.execute(() -> {
            try {
                callback.onSuccess(postWithKeys(tag, payload, name, contentType, keys));
            } catch (InitException e) {
                callback.onError(e);
            } catch (ResponseException | EncodingException e) {
                callback.onError(new InitException(String.valueOf(e.getMessage())));
            }
        });
    }

    public void postAsync(byte[] tag, Payload payload, String name, String contentType, ResultCallback2 callback)
            throws InitException {
        postAsyncWithKeys(tag, payload, name, contentType, callback, null);
    }

    /** Posts a log record. */
    public ApiModel.LogResponse postLogWithKeys(byte[] tag, Payload log, Keys keys)
            throws InitException, ResponseException, EncodingException {
        post("log", new String(log.data, StandardCharsets.UTF_8));
        return new ApiModel.LogResponse(new Responses.Builder(200, "OK", 1, url));
    }

    public ApiModel.LogResponse postLog(byte[] tag, Payload log) throws InitException, ResponseException, EncodingException {
        return postLogWithKeys(tag, log, null);
    }

    public void postLogAsyncWithKeys(final byte[] tag, final Payload log, final LogResponseCallback callback,
            final Keys keys) throws InitException {
        CALLS.execute(() -> {
            try {
                callback.onLogResponse(postLogWithKeys(tag, log, keys));
            } catch (InitException e) {
                callback.onLogFailure(e);
            } catch (ResponseException | EncodingException e) {
                callback.onLogFailure(new InitException(String.valueOf(e.getMessage())));
            }
        });
    }

    public void postLogAsync(byte[] tag, Payload log, LogResponseCallback callback) throws InitException {
        postLogAsyncWithKeys(tag, log, callback, null);
    }

    private static String keysJson(Keys keys) {
        return new org.json.JSONObject(encode(keys.getEntries())).toString();
    }

    /** Sends a raw request to the connection's path; the answer's text comes back as chars. */
    public ApiModel.TextResponse sendWithHeaders(HttpRequests.Method method, byte[] body, int timeout, java.util.List<String> headers,
            HeaderTable table) throws InitException {
        byte[] answer = post(url, new String(body, StandardCharsets.UTF_8));
        char[] chars = new String(answer, StandardCharsets.UTF_8).toCharArray();
        return new ApiModel.TextResponse(new Responses.Builder(200, "OK", 1, url).body(answer), chars);
    }

    public ApiModel.TextResponse send(HttpRequests.Method method, byte[] body, int timeout, java.util.List<String> headers)
            throws InitException {
        return sendWithHeaders(method, body, timeout, headers, null);
    }

    public void sendAsyncWithHeaders(final HttpRequests.Method method, final byte[] body, final int timeout,
            final java.util.List<String> headers, final RawLoadCallback callback, final HeaderTable table) throws InitException {
        CALLS.execute(() -> {
            try {
                callback.onSuccess(sendWithHeaders(method, body, timeout, headers, table));
            } catch (InitException e) {
                callback.onError(e);
            }
        });
    }

    public void sendAsync(HttpRequests.Method method, byte[] body, int timeout, java.util.List<String> headers,
            RawLoadCallback callback) throws InitException {
        sendAsyncWithHeaders(method, body, timeout, headers, callback, null);
    }

    private static Map<String, String> encode(Map<String, byte[]> entries) {
        Map<String, String> out = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
            out.put(entry.getKey(), new String(entry.getValue(), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static byte[] post(String service, String body) throws InitException {
        try {
            return ServiceGateway.post(service, body).getBytes(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new InitException(String.valueOf(e.getMessage()));
        }
    }
}
