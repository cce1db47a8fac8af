package app.memory;

/** The result of a data request: the service's answer, or the failure the request ended in. */
public class PayloadRequest extends ApiErrorStatus implements StringArray {
    /** The service's answer; one with an error code, or without data, fails the request. */
    public PayloadRequest(ApiModel.DataResponse response)
            throws java.io.UnsupportedEncodingException, ResponseException, EncodingException {
        super(response);
        if (response.code < 200 || response.code >= 300) {
            throw new ResponseException(response.code, response.message, null);
        }
        if (response.body == null) {
            throw new EncodingException("No data in the answer");
        }
    }

    public PayloadRequest(EncodingException error) {
        super(error);
    }

    public PayloadRequest(EncodingException error, ApiModel.DataResponse response) {
        super(response, error, null);
    }

    public PayloadRequest(ResponseException error, ApiModel.DataResponse response) {
        super(response, new EncodingException(error, error.getMessage()), null);
    }
}
