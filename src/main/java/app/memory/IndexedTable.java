/*
 * Builds a table's cell set from a subclass that can fetch each cell by an index from 0 to
 * size()-1. The set is built lazily on the first call and cached after that. Subclasses also get a
 * duplicate check to use while filling cells, and a factory for fixed cells that compare by row,
 * column and value.
 */
package app.memory;

import java.util.Objects;

/**
 * A FrozenTable whose cells are numbered 0 to size()-1 (Guava's RegularImmutableTable); the
 * subclass finds cell and value by number.
 */
abstract class IndexedTable<R, C, V> extends FrozenTable<R, C, V> {
    private static final long serialVersionUID = 0L;
    /**
     * Transient, so the cache is not serialized; cellSet fills it on first use.
     */
    private transient SetBase<Table.Cell<R, C, V>> cells;

    IndexedTable() {
    }

    abstract Table.Cell<R, C, V> getCell(int index);

    abstract V getValue(int index);

    @Override
    SetBase<Table.Cell<R, C, V>> cellSet() {
        SetBase<Table.Cell<R, C, V>> result = cells;
        // Built only on the first call; later calls return the cached set.
        if (result == null) {
            ImmutableSequence.FutureCollectorBuilder<Table.Cell<R, C, V>> list = ImmutableSequence.builder();
            for (int i = 0; i < size(); i++) {
                list.add(getCell(i));
            }
            result = SetBase.copyOf(list.build());
            cells = result;
        }
        return result;
    }

    /**
     * Refuses a second value for the same row and column: oldValue is what the cell held before.
     */
    final void recordCell(R rowKey, C columnKey, V oldValue, V newValue) {
        // A non-null old value means the cell was already filled. For example, putting 5 and then
        // 7 at (r, c) fails with values: [7, 5].
        if (oldValue != null) {
            throw new IllegalArgumentException("Duplicate key: (row=" + rowKey + ", column=" + columnKey
                    + "), values: [" + newValue + ", " + oldValue + "].");
        }
    }

    /** A cell that does not change. */
    static <R, C, V> Table.Cell<R, C, V> cellOf(final R rowKey, final C columnKey, final V value) {
        return new Table.Cell<R, C, V>() {
            @Override
            public R getRowKey() {
                return rowKey;
            }

            @Override
            public C getColumnKey() {
                return columnKey;
            }

            @Override
            public V getValue() {
                return value;
            }

            @Override
            public boolean equals(Object object) {
                // Accepts any Table.Cell whose row key, column key and value are equal, with nulls
                // compared through Objects.equals.
                if (!(object instanceof Table.Cell)) {
                    return false;
                }
                Table.Cell<?, ?, ?> other = (Table.Cell<?, ?, ?>) object;
                return Objects.equals(rowKey, other.getRowKey()) && Objects.equals(columnKey, other.getColumnKey())
                        && Objects.equals(value, other.getValue());
            }

            @Override
            public int hashCode() {
                return Objects.hash(rowKey, columnKey, value);
            }

            @Override
            public String toString() {
                return "(" + rowKey + "," + columnKey + ")=" + value;
            }
        };
    }
}
