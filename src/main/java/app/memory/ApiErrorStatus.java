package app.memory;

/**
 * The outcome of an API call as its callbacks get it: the service's response when there is one,
 * the encoding failure the call ended in, and a message.
 */
public class ApiErrorStatus implements Call, LogResult {
    protected final Responses.Response response;
    protected final EncodingException error;
    protected final String message;

    public ApiErrorStatus(Responses.Response response, EncodingException error, String message) {
        this.response = response;
        this.error = error;
        this.message = message;
    }

    public ApiErrorStatus(Responses.Response response) {
        this(response, null, null);
    }

    public ApiErrorStatus(EncodingException error) {
        this(null, error, null);
    }
}
