package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.function.ThrowingRunnable;

/**
 * Where a job stops: the type thrown, and the first frames of the project's code on the failing
 * path (a class that failed to load counts by the frames of its first failure).
 */
public final class Stops {
    private static final String[] PROJECT = {"app.", "o.", "core.", "memory.", "enbd.", "proto.",
            "util.crypto.core.", "com.google.android.material."};

    private Stops() {
    }

    /**
     * Asserts that job throws type itself (any LinkageError where type is LinkageError: a class fails
     * to load once, then is not found), from the project frames given ("Class.method", innermost first).
     */
    public static <T extends Throwable> T assertStopsAt(Class<T> type, ThrowingRunnable job, String... frames) {
        T thrown = assertThrows(type, job);
        if (type != LinkageError.class) {
            assertEquals(type, thrown.getClass());
        }
        assertEquals(Arrays.asList(frames), projectFrames(thrown, frames.length));
        return thrown;
    }

    static List<String> projectFrames(Throwable thrown, int count) {
        List<StackTraceElement> path = new ArrayList<>();
        Throwable origin = thrown;
        while (thrown instanceof LinkageError && origin.getCause() != null) {
            origin = origin.getCause();
        }
        if (origin != thrown) {
            // The class's own failure as first recorded, up to its initializer, then the caller here.
            for (StackTraceElement frame : origin.getStackTrace()) {
                path.add(frame);
                if (frame.getMethodName().equals("<clinit>")) {
                    break;
                }
            }
        }
        path.addAll(Arrays.asList(thrown.getStackTrace()));
        List<String> frames = new ArrayList<>();
        for (StackTraceElement frame : path) {
            String name = frame.getClassName();
            for (String prefix : PROJECT) {
                if (name.startsWith(prefix) && frames.size() < count) {
                    frames.add(name.substring(name.lastIndexOf('.') + 1) + "." + frame.getMethodName());
                }
            }
        }
        return frames;
    }
}
