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

    /** A blocking call to the service must not run on the main thread. */
    public static void checkThread() {
        android.os.Looper main = android.os.Looper.getMainLooper();
        if (main != null && main.getThread() == Thread.currentThread()) {
            throw new IllegalStateException("A blocking service call on the main thread");
        }
    }

    /** A copy of the name/value pairs a caller sends along; neither a name nor a value may be null. */
    public static java.util.Map<String, String> toMap(java.util.Map<String, String> pairs) throws EncodingException {
        java.util.Map<String, String> copy = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, String> pair : pairs.entrySet()) {
            checkField(pair.getKey(), "parameters", "name");
            checkField(pair.getValue(), "parameters", pair.getKey());
            copy.put(pair.getKey(), pair.getValue());
        }
        return copy;
    }

    /** A request runs only inside the running app (the SDK is handed its Context). */
    public static void reset() {
        if (ContextHolder.getContext() == null) {
            throw new IllegalStateException("The service is used outside the running app");
        }
    }

    /** A request header as the client sends it: {@code name: value}. */
    public static String convert(HeaderEntry header) {
        return header.getName() + ": " + header.getValue();
    }
}
