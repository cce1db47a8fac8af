/*
 * Presents the keys of a backing map whose value equals one fixed value as a set view, without
 * copying them. Iteration walks the map's entries lazily and yields only matching keys, while
 * membership needs just one lookup.
 */
package app.memory;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

@NonNullElements
abstract class KeysForValueSet<E> extends AbstractSet<E> {
  private final Map<E, ?> map;
  private final Object value;

  @Override
  public Iterator<E> iterator() {
    return keyIterator();
  }

  KeysForValueSet(Map<E, ?> map, Object value) {
    this.map = Preconditions.checkNotNull(map);
    this.value = Preconditions.checkNotNull(value);
  }

  public ReadOnlyIterator<E> keyIterator() {
    final Iterator<? extends Map.Entry<E, ?>> entries = map.entrySet().iterator();
    return new ComputingIterator<E>() {
      @Override
      @Nullable
      public E computeNext() {
        // The entry iterator is shared across calls, so each call resumes where the last stopped
        // and yields each matching key once.
        while (entries.hasNext()) {
          Map.Entry<E, ?> entry = entries.next();
          if (KeysForValueSet.this.value.equals(entry.getValue())) {
            return entry.getKey();
          }
        }
        return endOfData();
      }
    };
  }

  @Override
  public boolean contains(@Nullable Object key) {
    // A key with no mapping gives null, which never equals the non-null value, so it is reported
    // absent.
    return value.equals(map.get(key));
  }
}
