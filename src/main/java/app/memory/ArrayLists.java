/*
 * Wraps an array as a fixed-size List view that is backed by the same array.
 */
package app.memory;

import java.util.Arrays;
import java.util.List;

class ArrayLists {
    static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }
}
