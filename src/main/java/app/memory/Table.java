package app.memory;

import java.util.Map;

/**
 * Values indexed by a row key and a column key (Guava's Table).
 */
public interface Table<R, C, V> {
    /**
     * Stores the value at the row and column; returns the value it replaces, or null.
     */
    V put(R rowKey, C columnKey, V value);

    /** Each row key with its map from column key to value. */
    Map<R, Map<C, V>> rowMap();

    /** One cell: its row key, column key and value. */
    interface Cell<R, C, V> {
        R getRowKey();

        C getColumnKey();

        V getValue();
    }
}
