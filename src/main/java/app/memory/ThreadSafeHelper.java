package app.memory;

/**
 * Checks on a decoded model: the model itself and each of its required fields must be present,
 * else decoding fails with an {@link EncodingException} naming the model and the field.
 */
public final class ThreadSafeHelper {

    private ThreadSafeHelper() {
    }

    /** The decoded model {@code label} must not be null. */
    public static void checkNotNull(Object model, String label) throws EncodingException {
        if (model == null) {
            throw new EncodingException("Missing " + label);
        }
    }

    /** The required field {@code field} of model {@code label} must not be null. */
    public static void checkField(Object value, String label, String field) throws EncodingException {
        if (value == null) {
            throw new EncodingException("Missing required field " + field + " in " + label);
        }
    }

    /** The same check as {@link #checkNotNull(Object, String)}, under the name the decoders call. */
    public static void isWrapperType(Object model, String label) throws EncodingException {
        checkNotNull(model, label);
    }

    /** The same check as {@link #checkField(Object, String, String)}, under the name the decoders call. */
    public static void isWrapperType(Object value, String label, String field) throws EncodingException {
        checkField(value, label, field);
    }
}
