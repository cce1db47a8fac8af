package app.memory;

import java.util.Map;

/** A request's answer as it came from the network: its body and its headers. */
public class RawResponse {
    public final byte[] data;
    public final Map<String, String> headers;

    public RawResponse(byte[] data, Map<String, String> headers) {
        this.data = data;
        this.headers = headers;
    }
}
