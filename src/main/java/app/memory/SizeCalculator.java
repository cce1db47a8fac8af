package app.memory;

/**
 * Sizes of the header parts of an encoded (DER) element.
 */
final class SizeCalculator {

    private SizeCalculator() {
    }

    /** Bytes taken by the length field for a body of {@code length} bytes. */
    static int lengthOfLength(int length) {
        int count = 1;
        if (length > 127) {
            int size = 1;
            int value = length;
            while ((value >>>= 8) != 0) {
                size++;
            }
            count += size;
        }
        return count;
    }

    /** Bytes taken by the tag field for tag number {@code tagNumber}. */
    static int tagLength(int tagNumber) {
        int length = 1;
        if (tagNumber >= 31) {
            if (tagNumber < 128) {
                length++;
            } else {
                int value = tagNumber;
                do {
                    length++;
                    value >>= 7;
                } while (value > 0);
            }
        }
        return length;
    }
}
