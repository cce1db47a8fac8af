package app.memory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Map;

/**
 * Writes and reads the entries of a KeyedValues: the number of keys, then each key with the
 * number of its values and the values.
 */
final class MultiValueSerialization {
    private MultiValueSerialization() {
    }

    static <K, V> void write(KeyedValues<K, V> values, ObjectOutputStream stream) throws IOException {
        stream.writeInt(values.asMap().size());
        for (Map.Entry<K, Collection<V>> entry : values.asMap().entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(entry.getValue().size());
            for (V value : entry.getValue()) {
                stream.writeObject(value);
            }
        }
    }

    /** The number of keys that write put first. */
    static int readCount(ObjectInputStream stream) throws IOException {
        return stream.readInt();
    }

    /**
     * Reads the given number of keys, each with its values, into the map.
     */
    @SuppressWarnings("unchecked")
    static <K, V> void populate(KeyedValues<K, V> values, ObjectInputStream stream, int distinctKeys)
            throws IOException, ClassNotFoundException {
        for (int i = 0; i < distinctKeys; i++) {
            K key = (K) stream.readObject();
            int valueCount = stream.readInt();
            for (int j = 0; j < valueCount; j++) {
                values.put(key, (V) stream.readObject());
            }
        }
    }
}
