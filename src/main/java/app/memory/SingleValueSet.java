/*
 * Presents the value a map holds for one fixed key as a set of zero or one element, and it calls
 * map.get on every size, contains and iterator call, so the view follows later map changes.
 */
package app.memory;

import java.util.AbstractSet;
import java.util.Map;

import o.d$1;
import app.memory.isVisible;
import app.memory.setChipIconTint;
import app.memory.setRefreshing;
import app.memory.setSpinBarColor;
import app.memory.setVerticalScrollbarPosition;

// Set view holding at most the one value that the map currently has for the key.
@setRefreshing
final class SingleValueSet<E>
        extends AbstractSet<E> {
    private final Map<?, E> map;
    private final java.lang.Object key;

    /**
     * The map and the key are each passed through setChipIconTint.isWrapperType, and the results
     * are stored.
     */
    SingleValueSet(Map<?, E> map, java.lang.Object key) {
        this.map = setChipIconTint.isWrapperType(map);
        this.key = setChipIconTint.isWrapperType(key);
    }

    @Override
    public setSpinBarColor<E> iterator() {
        // Chooses the iterator source by whether the key currently has a non-null value, which
        // matches size.
        E element = currentValue();
        if (element != null) {
            return isVisible.CollapsingToolbarLayout$1(element);
        } else {
            return setVerticalScrollbarPosition.setOnNavigationItemSelectedListener().D_();
        }
    }

    @Override
    public int size() {
        // A key mapped to null counts the same as a missing key, giving size 0.
        return (currentValue() == null) ? 0 : 1;
    }

    @Override
    public boolean contains(@d$1 java.lang.Object o) {
        E element = currentValue();
        // Returns false whenever the map has no value or a null value for the key; otherwise
        // element.equals(o) decides.
        return element != null && element.equals(o);
    }

    @d$1
    private E currentValue() {
        return map.get(key);
    }
}
