package app.memory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A table that does not change once made (Guava's ImmutableTable): put is refused, and it is
 * serialized as its keys, values and cell positions and read back as an equal table.
 */
abstract class FrozenTable<R, C, V> implements Table<R, C, V>, Serializable {
    private static final long serialVersionUID = 0L;

    FrozenTable() {
    }

    /** Always refused: the table does not change. */
    @Override
    public final V put(R rowKey, C columnKey, V value) {
        throw new UnsupportedOperationException();
    }

    /** The number of cells. */
    public abstract int size();

    @Override
    public abstract FrozenMap<R, Map<C, V>> rowMap();

    /** Each column key with its map from row key to value. */
    public abstract FrozenMap<C, Map<R, V>> columnMap();

    /** rowMap() as a plain map. */
    public abstract Map rowMapAsMap();

    /** columnMap() as a plain map. */
    public abstract Map columnMapAsMap();

    /** The cells, in the table's order. */
    abstract SetBase<Table.Cell<R, C, V>> cellSet();

    /** The column keys, in the table's order. */
    public Set<C> columnKeySet() {
        return columnMap().keySet();
    }

    /** What the table is written as when serialized. */
    abstract CellSet createCellSet();

    final Object writeReplace() {
        return createCellSet();
    }

    /**
     * A serialized table: its row keys, column keys and cell values, and for each cell the index
     * of its row key and of its column key.
     */
    static final class CellSet implements Serializable {
        private static final long serialVersionUID = 0L;
        private final Object[] rowKeys;
        private final Object[] columnKeys;
        private final Object[] cellValues;
        private final int[] cellRowIndices;
        private final int[] cellColumnIndices;

        private CellSet(Object[] rowKeys, Object[] columnKeys, Object[] cellValues, int[] cellRowIndices,
                int[] cellColumnIndices) {
            this.rowKeys = rowKeys;
            this.columnKeys = columnKeys;
            this.cellValues = cellValues;
            this.cellRowIndices = cellRowIndices;
            this.cellColumnIndices = cellColumnIndices;
        }

        static CellSet create(FrozenTable<?, ?, ?> table, int[] cellRowIndices, int[] cellColumnIndices) {
            List<Object> values = new ArrayList<>();
            for (Table.Cell<?, ?, ?> cell : table.cellSet()) {
                values.add(cell.getValue());
            }
            return new CellSet(table.rowMap().keySet().toArray(), table.columnKeySet().toArray(), values.toArray(),
                    cellRowIndices, cellColumnIndices);
        }

        Object readResolve() {
            ImmutableSequence.FutureCollectorBuilder<Table.Cell<Object, Object, Object>> cells = ImmutableSequence.builder();
            for (int i = 0; i < cellValues.length; i++) {
                cells.add(IndexedTable.cellOf(rowKeys[cellRowIndices[i]], columnKeys[cellColumnIndices[i]], cellValues[i]));
            }
            return new JsonElement<Object, Object, Object>(cells.build(), SetBase.copyOf(java.util.Arrays.asList(rowKeys)),
                    SetBase.copyOf(java.util.Arrays.asList(columnKeys)));
        }
    }
}
