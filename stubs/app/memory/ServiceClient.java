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
    private static final ExecutorService CALLS = Executors.newSingleThreadExecutor();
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
