package app.memory;

/** The service answers of the request family, beside the plain ones in {@link Responses}. */
public final class ApiModel {
    private ApiModel() {
    }

    /** An answer whose body is text, held as chars so it can be wiped. */
    public static class TextResponse extends Responses.ByteResponse {
        public final char[] chars;

        public TextResponse(Responses.Builder builder, char[] chars) {
            super(builder);
            this.chars = chars;
        }
    }

    /** An answer the service gave with errors instead of a result (see {@link DecodeFailure}). */
    public static class FailedResponse extends Responses.Response {
        public FailedResponse(Responses.Builder builder) {
            super(builder);
        }
    }

    /** The service's answer to a fetch of a named value. */
    public static class Result extends Responses.ByteResponse {
        public Result(Responses.Builder builder) {
            super(builder);
        }
    }

    /** The service's answer to a data request. */
    public static class DataResponse extends Responses.ByteResponse {
        /** What the error report of a failed request carries. */
        public RequestInfo requestInfo;

        public DataResponse(Responses.Builder builder) {
            super(builder);
        }
    }

    /** The service's answer to a log post. */
    public static class LogResponse extends Responses.Response {
        public LogResponse(Responses.Builder builder) {
            super(builder);
        }
    }

    /** The service's answer to an upload. */
    public static class UploadResponse extends Responses.StreamedResponse {
        public UploadResponse(Responses.Builder builder) {
            super(builder);
        }
    }

    /** What is known of a request that failed: its details and the client's tag, as the error report carries them. */
    public static class RequestInfo {
        public java.util.Map<String, String> details;
        public String tag;
    }
}
