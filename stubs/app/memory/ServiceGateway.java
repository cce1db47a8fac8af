package app.memory;

import java.io.IOException;

/**
 * Stand-in for the bank's token service, which can't be had here. It answers a request with the
 * JSON text {@link #reply} gives for the request's service code; with no reply set, the service
 * can't be reached.
 */
public final class ServiceGateway {
    /** The service's answers, by service code; null when it can't be reached. */
    public static Reply reply;

    /** Gives the JSON answer to a request. */
    public interface Reply {
        String answer(String service, String body);
    }

    private ServiceGateway() {
    }

    static String post(String service, String body) throws IOException {
        Reply current = reply;
        String answer = current == null ? null : current.answer(service, body);
        if (answer == null) {
            throw new IOException("the token service can't be reached");
        }
        return answer;
    }
}
