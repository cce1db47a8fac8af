/*
 * Declares a map keyed by two keys: each value sits under a row key and a column key. It can be
 * read cell by cell, through per-row or per-column maps, or as a flat collection of values. The
 * lookup methods take Object keys marked nullable, while put and the row and column views take
 * keys typed R and C.
 */
package app.memory;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

@TypeMarker
@ImplementationHint(message = "Use ImmutableTable, HashBasedTable, or another implementation")
public interface DataTable<R, C, V> {

    /**
     * A single entry that exposes its row key, column key and value together, and declares its own
     * equals and hashCode.
     */
    interface Cell<R, C, V> {
        @ParamNullness
        R getRowKey();

        @Override
        boolean equals(@Nullable Object obj);

        @Override
        int hashCode();

        @ParamNullness
        C getColumnKey();

        @ParamNullness
        V getValue();
    }

    boolean contains(@Nullable Object rowKey, @Nullable Object columnKey);

    boolean containsColumn(@Nullable Object columnKey);

    boolean containsRow(@Nullable Object rowKey);


    boolean containsValue(@Nullable Object value);

    @Override
    boolean equals(@Nullable Object obj);

    @Nullable
    V get(@Nullable Object rowKey, @Nullable Object columnKey);

    @Override
    int hashCode();

    boolean isEmpty();

    @Nullable
    V put(@ParamNullness R rowKey, @ParamNullness C columnKey, @ParamNullness V value);


    void putAll(DataTable<? extends R, ? extends C, ? extends V> table);


    @Nullable
    V remove(@Nullable Object rowKey, @Nullable Object columnKey);

    Map<C, V> row(@ParamNullness R rowKey);

    Set<R> rowKeySet();


    /**
     * Nests a map from column to value under each row key; columnMap declares the transposed
     * nesting.
     */
    Map<R, Map<C, V>> rowMap();

    int size();

    Map<R, V> getColumn(@ParamNullness C columnKey);

    Set<C> columnKeySet();


    Map<C, Map<R, V>> columnMap();
    Collection<V> values();
    Set<Cell<R, C, V>> cellSet();


    void clear();
}
