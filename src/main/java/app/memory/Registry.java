package app.memory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The entry kinds a token's entries may be besides its built-in one ({@link SecureStore3#getEntries}
 * lists those kept for the token's key). None is registered in this tree.
 */
public final class Registry {
    private static final List<Collector> ENTRIES = new ArrayList<>();

    private Registry() {
    }

    public static List<Collector> getAll() {
        synchronized (ENTRIES) {
            return Collections.unmodifiableList(new ArrayList<>(ENTRIES));
        }
    }
}
