package app.memory;

import java.util.Map;

/**
 * The answer to an HTTP request: its headers, body, status code and reason phrase.
 */
public class HttpResult {
    private final Map<String, String> headers;
    private final byte[] data;
    private final int code;
    private final String message;

    public HttpResult(Map<String, String> headers, byte[] data, int code, String message) {
        this.headers = headers;
        this.data = data;
        this.code = code;
        this.message = message;
    }
}
