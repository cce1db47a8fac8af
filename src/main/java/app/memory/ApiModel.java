package app.memory;

/** The service answers of the request family, beside the plain ones in {@link Responses}. */
public final class ApiModel {
    private ApiModel() {
    }

    /** An answer whose body is text, held as chars so it can be wiped. */
    public static class Builder extends Responses.Response {
        public final char[] chars;

        public Builder(Responses.Builder builder, char[] chars) {
            super(builder);
            this.chars = chars;
        }
    }

    /** An answer the service gave with errors instead of a result (see {@link DecodeFailure}). */
    public static class Memory extends Responses.Response {
        public Memory(Responses.Builder builder) {
            super(builder);
        }
    }
}
