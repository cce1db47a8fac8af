/*
 * Keeps a multimap whose values for each key live in an ArrayList. The base class gets each
 * per-key collection from createCollection(), which returns createList(), an ArrayList presized to
 * expectedValuesPerKey. Factories choose the backing map's expected key count and that per-key
 * capacity, defaulting to 12 and 3. readObject must read the fields and entries back in the order
 * writeObject wrote them.
 */
package app.memory;

import o.MapFactory;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

@TypeMarker
public final class MultiValueList<K, V> extends AbstractListValueMap<K, V> {

    private static final int DEFAULT_VALUES_PER_KEY = 3;

    /**
     * Transient, so it is not serialized; readObject resets it to 3 instead of restoring the
     * writer's value.
     */
    transient int expectedValuesPerKey;
    private static final long serialVersionUID = 0;

    @Override
    Collection<V> createCollection() {
        return createList();
    }

    public static <K, V> MultiValueList<K, V> create() {
        return new MultiValueList<>();
    }

    public static <K, V> MultiValueList<K, V> create(int expectedKeys, int expectedValuesPerKey) {
        return new MultiValueList<>(expectedKeys, expectedValuesPerKey);
    }

    public static <K, V> MultiValueList<K, V> copyOf(KeyedValues<? extends K, ? extends V> gmat) {
        return new MultiValueList<>(gmat);
    }

    private MultiValueList() {
        this(12, DEFAULT_VALUES_PER_KEY);
    }

    private MultiValueList(int expectedKeys, int expectedValuesPerKey) {
        super(PlatformMaps.newMapWithExpectedSize(expectedKeys));
        Preconditions.checkCount(expectedValuesPerKey, "expectedValuesPerKey");
        this.expectedValuesPerKey = expectedValuesPerKey;
    }

    /**
     * Presizes for the source's distinct key count, and keeps its per-key capacity only if the
     * source is also a MultiValueList; a source of another type with 5 keys gives 5 and 3.
     */
    private MultiValueList(KeyedValues<? extends K, ? extends V> gmat) {
        this(
                gmat.keySet().size(),
                (gmat instanceof MultiValueList)
                        ? ((MultiValueList<?, ?>) gmat).expectedValuesPerKey
                        : DEFAULT_VALUES_PER_KEY);
        putAll(gmat);
    }

    @Override
    List<V> createList() {
        return new ArrayList<>(expectedValuesPerKey);
    }

    @Deprecated
    public void trimToSize() {
        for (Collection<V> collection : backingMap().values()) {
            // The cast relies on each value collection being an ArrayList as produced by
            // createList().
            ArrayList<V> arrayList = (ArrayList<V>) collection;
            arrayList.trimToSize();
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        MultiValueSerialization.write(this, stream);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        expectedValuesPerKey = DEFAULT_VALUES_PER_KEY;
        // The key count is read before the fresh map is installed, and populate runs last because
        // it fills that map.
        int distinctKeys = MultiValueSerialization.readCount(stream);
        Map<K, Collection<V>> map = MapFactory.newMap();
        setMap(map);
        MultiValueSerialization.populate(this, stream, distinctKeys);
    }
}
