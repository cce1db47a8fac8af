/*
 * Represents a failed answer that carries a list of ServiceError entries on top of the status data
 * kept by ApiErrorStatus. The first constructor stores the given list, or a new empty ArrayList
 * when it is null, and the second always starts empty, so the errors field is never null. The
 * second constructor builds its EncodingException by calling two no-argument Exception methods on
 * the given exception, with names that decodeKeyString derives from keyBytes. For that reason the
 * static initializer has to fill keyBytes and keyIndex before either constructor runs.
 */
package app.memory;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public final class DecodeFailure extends ApiErrorStatus implements FailedAnswer {
    private final List<ServiceError> errors;

    public DecodeFailure(ApiModel.FailedResponse meta, List<ServiceError> errorList, String message) {
        super(meta, null, message);
        if (errorList == null) {
            this.errors = new ArrayList<>();
        } else {
            this.errors = errorList;
        }
    }

    public DecodeFailure(Exception ex) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(toEncodingException(ex));
        errors = new ArrayList<>();
    }

    @Override
    public List<ServiceError> getErrors() {
        // The first term equals current ^ 37, and subtracting ~(2 * shared) and then 1 adds the
        // overlap back, so next is (counter + 37) % 128. From the initial 0, the first call sets
        // listIndex to 37, sum to 60 and counter to 60, and since 60 is even the list is returned.
        int current = counter;
        int shared = current & 37;
        int next = (((current | 37) & ~shared) - ~-(-(shared << 1)) - 1) % 128;
        listIndex = next;
        List<ServiceError> out = this.errors;
        // (x | 23) * 2 minus (x ^ 23) equals x + 23, so sum is the old counter plus 60 and has the
        // same parity.
        int sum = ((next | 23) << 1) - (next ^ 23);
        counter = sum % 128;
        if (sum % 2 == 0) {
            return out;
        }
        // deliberately raises NullPointerException
        int length = ((Object[]) null).length;
        return out;
    }

    // builds the wrapped failure from two values read reflectively from the exception
    private static EncodingException toEncodingException(Exception ex) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            Throwable exception;
            String message;
            try {
                byte seq = (byte) 0;
                byte length = seq;
                exception = (Throwable) Exception.class.getMethod(decodeKeyString(seq, length, length), null).invoke(ex, null);
            } catch (Throwable e) {
                // Reflective invocation wraps the invoked method's exception, so the cause is
                // rethrown when present, and the reflection error itself is rethrown otherwise.
                Throwable c = e.getCause();
                if (c != null) {
                    throw c;
                }
                throw e;
            }
            try {
                // Because keyIndex is 45, seq and length are both 1 and the key is 0, which gives
                // a 10-byte name read from table index 4.
                byte seq = (byte) (keyIndex & 3);
                byte length = seq;
                message = (String) Exception.class.getMethod(decodeKeyString(seq, length, (byte) (length - 1)), null).invoke(ex, null);
            } catch (Throwable e) {
                Throwable c = e.getCause();
                if (c != null) {
                    throw c;
                }
                throw e;
            }
            return new EncodingException(exception, message);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Produces length * 2 + 8 bytes. The first byte is 103 - key * 2, and each later byte is the
     * previous one minus the next keyBytes entry minus 9, reading from index 13 - seq * 9. For seq
     * 0, length 0 and key 0 that means 8 bytes starting from 103 at index 13.
     */
    private static String decodeKeyString(short seq, int length, short key) {
        int value = 103 - key * 2;
        byte[] source = keyBytes;
        int position = 13 - seq * 9;
        int size = length * 2 + 8;
        byte[] s = new byte[size];
        int current = size - 1;
        list2:
        {
            int written;
            int delta;
            int end;
            if (source == null) {
                written = 0;
                delta = position;
                end = current;
            } else {
                int slot = 0;
                s[slot] = (byte) value;
                written = slot + 1;
                if (slot == current) {
                    break list2;
                }
                delta = source[position];
                end = current;
                current = value;
            }
            while (true) {
                position++;
                int slot = written;
                current = current + -delta - 9;
                s[slot] = (byte) current;
                written = slot + 1;
                if (slot == end) {
                    break;
                }
                delta = source[position];
            }
        }
        return new String(s, 0);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static byte[] keyBytes;
    private static int keyIndex;
    private static int counter;
    private static int listIndex;


    static {
        initKeyBytes();
        counter = 0;
        listIndex = 1;
    }

    private static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyIndex = 45;
    }

}
