package app.memory;

/** The platform lacks what the secret store needs (fingerprint-bound keys before API 23). */
public class UnsupportedPlatformException extends SecureStorageException {

    public UnsupportedPlatformException(int code, String message, Object[] details) {
        super(code, message, details);
    }
}
