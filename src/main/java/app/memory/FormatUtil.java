/*
 * Formats values as text for messages: renders arrays, including nested ones, as bracketed
 * comma-separated lists, wraps a value in single quotes, tests whether a string holds
 * non-whitespace content, and returns a Logger named after a class's package.
 */
package app.memory;

import java.lang.reflect.Array;
import java.util.logging.Logger;

final class FormatUtil {

    private static final String QUOTE = "'";

    private static boolean isArray(Object obj) {
        if (obj == null) {
            return false;
        } else {
            return obj.getClass().isArray();
        }
    }

    private static void checkIsArray(Object obj) {
        if (!obj.getClass().isArray()) {
            throw new IllegalArgumentException("Object is not an array.");
        }
    }


    /**
     * Returns "null" for a null argument and throws IllegalArgumentException for a non-array;
     * array elements recurse, so new int[][]{{1, 2}, {3}} gives [[1, 2], [3]].
     */
    static String describeArray(Object array) {
        if (array == null) {
            return "null";
        } else {
            checkIsArray(array);

            StringBuilder builder = new StringBuilder("[");

            int arrayLength = Array.getLength(array);
            for (int i = 0; i < arrayLength; i++) {
                Object item = Array.get(array, i);
                if (isArray(item)) {
                    builder.append(describeArray(item));
                } else {
                    builder.append(item);
                }

                if (!isLast(i, arrayLength)) {
                    builder.append(", ");
                }
            }

            builder.append("]");

            return builder.toString();
        }
    }

    private static boolean isLast(int i, int arrayLength) {
        return i == arrayLength - 1;
    }

    static Logger loggerFor(Class<?> clazz) {
        return Logger.getLogger(clazz.getPackage().getName());
    }

    static String quote(Object o) {
        return QUOTE + o + QUOTE;
    }

    static boolean isNotBlank(String s) {
        // Trimming first makes a string of only spaces, such as "   ", count as blank.
        return s != null && s.trim().length() > 0;
    }
}
