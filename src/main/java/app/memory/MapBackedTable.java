package app.memory;

import java.io.Serializable;
import java.util.Map;

/**
 * A Table kept as a backing map from row key to a row map (column key to value); row maps come
 * from the factory when a row gets its first value.
 */
public class MapBackedTable<R, C, V> implements Table<R, C, V>, Serializable {
    private static final long serialVersionUID = 0L;
    final Map<R, Map<C, V>> backingMap;
    final ValueSupplier<? extends Map<C, V>> factory;

    MapBackedTable(Map<R, Map<C, V>> backingMap, ValueSupplier<? extends Map<C, V>> factory) {
        this.backingMap = backingMap;
        this.factory = factory;
    }

    @Override
    public V put(R rowKey, C columnKey, V value) {
        Preconditions.checkNotNull(rowKey);
        Preconditions.checkNotNull(columnKey);
        Preconditions.checkNotNull(value);
        Map<C, V> row = backingMap.get(rowKey);
        if (row == null) {
            row = factory.get();
            backingMap.put(rowKey, row);
        }
        return row.put(columnKey, value);
    }

    /**
     * Copies every cell of the other table into this one.
     */
    public void putAll(Table<? extends R, ? extends C, ? extends V> table) {
        for (Map.Entry<? extends R, ? extends Map<? extends C, ? extends V>> row : table.rowMap().entrySet()) {
            for (Map.Entry<? extends C, ? extends V> cell : row.getValue().entrySet()) {
                put(row.getKey(), cell.getKey(), cell.getValue());
            }
        }
    }

    /**
     * Whether some cell holds the value; null is never held.
     */
    public boolean contains(Object value) {
        if (value == null) {
            return false;
        }
        for (Map<C, V> row : backingMap.values()) {
            if (row.containsValue(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Map<R, Map<C, V>> rowMap() {
        return backingMap;
    }
}
