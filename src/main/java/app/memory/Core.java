package app.memory;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The token SDK's request core: the request under way, the codec that makes a request's auth token
 * from its body, the name of the signing key among a Keys set, and the executor of async fetches.
 * A request refused for its signature (code 401) is signed and sent once more.
 */
public final class Core {
    /** Makes the auth token of a request body. */
    public interface Codec {
        byte[] encode(byte[] data);
    }

    private static final int VERSION = 1;
    private static final int SIGNATURE_REFUSED = 401;

    private final Executor executor;
    private final Codec codec;
    private final String signingKeyName;
    private byte[] requestBody;
    private boolean retried;

    public Core(Executor executor, Codec codec, String signingKeyName) {
        this.executor = executor;
        this.codec = codec;
        this.signingKeyName = signingKeyName;
    }

    static int getVersion() {
        return VERSION;
    }

    void reset() {
        requestBody = null;
        retried = false;
    }

    void setRequestBody(byte[] body) {
        requestBody = body;
    }

    byte[] getSigningKey(Map<String, byte[]> keys) {
        return keys == null ? null : keys.get(signingKeyName);
    }

    /** True once per request when the service refused the signature of the body set for it. */
    boolean needsRetry(Responses.Response response, byte[] body, Keys keys) {
        if (retried || response == null || response.code != SIGNATURE_REFUSED || body != requestBody) {
            return false;
        }
        retried = true;
        return true;
    }

    Codec getCodec() {
        return codec;
    }

    Executor getExecutor() {
        return executor;
    }
}
