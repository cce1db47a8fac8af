package app.memory;

/**
 * Something whose animation steps are logged; its lines go under {@link #TAG}.
 */
public interface LogSource {
    String TAG = "ViewAnimation";
}
