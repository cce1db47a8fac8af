/*
 * Declares operations for testing, wrapping, merging and converting values into entries and maps;
 * every parameter is typed Object, so argument types are not checked at compile time.
 */
package app.memory;

import java.util.Map;

@InterfaceMarker
interface EntryMapper {
    boolean hasKey(Object value);

    KeyValueEntry.Metadata<?, ?> entryOf(Object value);

    int updateCount(int number, Object key, Object value);

    Object put(Object first, Object second);

    Map<?, ?> toMap(Object value);

    Object unwrap(Object value);

    Object resolve(Object value);

    Map<?, ?> asMap(Object value);
}
