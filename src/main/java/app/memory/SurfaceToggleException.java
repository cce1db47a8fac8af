package app.memory;

/** Re-keying a token's block between two PIN codecs was refused ({@link SecureSession#exchange}). */
public class SurfaceToggleException extends Exception {
}
