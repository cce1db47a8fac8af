package app.memory;

import java.util.HashMap;
import java.util.Map;

/**
 * A named slot of a selection registry: the entry each selection has attached to it, and its group if any.
 */
public class Slot {
    private final String groupName;
    final Map<String, StoreEntry> entries = new HashMap<>();

    public Slot(String groupName) {
        this.groupName = groupName;
    }

    /** The name of the slot's group, or null if it stands in none. */
    public String groupName() {
        return groupName;
    }
}
