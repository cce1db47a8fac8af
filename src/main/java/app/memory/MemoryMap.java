/*
 * Holds a map of option values built through a nested builder. setOptions checks a non-null map
 * with OptionsValidator and stores the caller's map itself. build then hands that map to the new
 * instance. A null map makes setOptions throw IllegalArgumentException, with a message produced by
 * decodeString from the builder's static tables.
 */
package app.memory;

import java.util.HashMap;
import java.util.Map;

public class MemoryMap {
    private Map<String, OptionValue> options;

    private MemoryMap(Builder builder) {
        this.options = builder.options;
    }

    /**
     * Returns the UI options.
     */
    public Map<String, OptionValue> getOptions() {
        return options;
    }

    /**
     * Builder for {@link MemoryMap}.
     */
    public static class Builder {
        /**
         * Starts as an empty HashMap, so build without setOptions yields an empty option map.
         */
        private Map<String, OptionValue> options = new HashMap<String, OptionValue>();

        public Builder setOptions(Map<String, OptionValue> options) {
            if (options != null) {
                OptionsValidator.validate(options);
                this.options = options;
            } else {
                throw new IllegalArgumentException(decodeString((short) 0, 2088483504, -668802262, 27, (byte) 46).intern());
            }
            return this;
        }

        public MemoryMap build() {
            return new MemoryMap(this);
        }

        private static byte[] byteData;

        private static int key;

        private static int offset;

        private static int shift;

        private static short[] shortData;

        static {
            initTables();
        }

        /**
         * Called from the static initializer, so the tables and shift, offset and key are set
         * before any decodeString call.
         */
        static void initTables() {
            byteData = new byte[]{};
            shift = 2;
            offset = 668802262;
            key = -2088483418;
        }

        // Decodes an encoded string from the lookup tables.
        private static String decodeString(short shortKey, int charBase, int index, int length, byte byteKey) {
            StringBuilder builder = new StringBuilder();
            int bytesProcessed = 0;
            // The requested length plus shift becomes the character count. Only a sum of -1
            // switches to reading the count from the table at offset + index.
            int action = length + shift;
            if (action == -1) {
                bytesProcessed = 1;
            }
            if (bytesProcessed == 1) {
                if (byteData != null) {
                    action = (byte) (byteData[offset + index] + shift);
                } else {
                    action = (short) (shortData[offset + index] + shift);
                }
            }
            if (action > 0) {
                // Table reads start at this computed end index and move backwards as srcIndex is
                // decremented.
                int srcIndex = index + action - 2 + offset + bytesProcessed;
                char aChar = (char) (charBase + key);
                builder.append(aChar);
                for (int count = 1; count < action; count++) {
                    short value;
                    if (byteData != null) {
                        value = (byte) (byteData[srcIndex] + shortKey);
                    } else {
                        value = (short) (shortData[srcIndex] + shortKey);
                    }
                    srcIndex--;
                    // Each character is the previous one plus the table value (adjusted by
                    // shortKey) XORed with byteKey, so values accumulate along the string.
                    aChar += value ^ byteKey;
                    builder.append(aChar);
                }
            }
            return builder.toString();
        }
    }

}
