package app.memory;

import java.io.UnsupportedEncodingException;

public class BundleDecoder implements RecordDeserializer {
    @Override
    public Log deserialize(String opType, byte[] message) throws EncodingException {
        try {
            String arrayName = decodeChars(new int[]{}, "", false).intern();
            LocaleMeta localeMeta;
            try {
                localeMeta = TypeAdapterRegistry.getInstance().parse(new String(message,
                        decodeChars(new int[]{}, "", false).intern()),
                        LocaleMeta.class);
            } catch (JsonException e) {
                byte len = (byte) 0;
                byte start = (byte) (len - 1);
                String text;
                try {
                    text = (String) JsonException.class.getMethod(decodeBytesName(len, start, (byte) (start + 1)), null)
                            .invoke(e, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                throw new InvalidDataException(e, text);
            } catch (UnsupportedEncodingException e) {
                byte len = (byte) 0;
                byte start = (byte) (len - 1);
                String text;
                try {
                    text = (String) UnsupportedEncodingException.class
                            .getMethod(decodeBytesName(len, start, (byte) (start + 1)), null).invoke(e, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                throw new EncodingException(e, text);
            }
            int next = (step + 35) % 128;
            cursor = next;
            int current = flag;
            int masked = current & 61;
            int combined = current ^ 61 | masked;
            index = ((masked & combined) + (masked | combined)) % 128;
            int sum = ((current ^ 75 | current & 75) << 1)
                    - ~-(current & ~75 | ~current & 75) - 1;
            index = sum % 128;
            if (sum % 2 != 0) {
                next += 83;
                step = next % 128;
            }
            ThreadSafeHelper.checkNotNull(localeMeta, arrayName);
            ThreadSafeHelper.checkField(localeMeta.getRequiredValue(), arrayName, decodeChars(new int[]{}, "", false).intern());
            ThreadSafeHelper.checkField(localeMeta.UnsafeAllocator(), arrayName, decodeChars(new int[]{}, "", false).intern());
            ThreadSafeHelper.checkField(localeMeta.Memory(), arrayName, decodeChars(new int[]{}, "", true).intern());
            ThreadSafeHelper.checkField(localeMeta.isWrapperType(), arrayName, decodeChars(new int[]{}, "", false).intern());

            int after = (cursor + 93) % 128;
            step = after;
            int latest = flag;
            int maskedLatest = latest & 107;
            int combinedLatest = latest ^ 107 | maskedLatest;
            int total = (maskedLatest ^ combinedLatest) + ((combinedLatest & maskedLatest) << 1);
            index = total % 128;
            int marker;
            if (total % 2 == 0) {
                after += 79;
                cursor = after % 128;
                marker = after % 2 == 0 ? 120 : 25;
            } else {
                after += 59;
                cursor = after % 128;
                marker = 85;
            }

            if (marker != 85) {
                // deliberately raises NullPointerException
                int length = ((Object[]) null).length;
                int probe = cursor + 95;
                step = probe % 128;
                if (probe % 2 == 0) {
                    return localeMeta;
                }
                ((BundleDecoder) null).superHashCode();
                return localeMeta;
            }
            return localeMeta;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static int counter;
    private static char[] chars;
    private static int step;
    private static byte[] bytes;
    private static int flag;
    private static int index;
    private static int cursor;

    static {
        cursor = 1;
        bytes = null;
        initChars();
        initBytes();
        flag = 0;
        index = 1;
        int sum = step + 75;
        cursor = sum % 128;
        if (sum % 2 == 0) {
            // deliberately raises NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    private static String decodeChars(int keyIndex[], String encrypted, boolean isFlip) {
        try {
            char array[];
            byte[] msgBytes = null;
            if (encrypted != null) {
                msgBytes = encrypted.getBytes("");
                step = (cursor + 77) % 128;
            }
            int i = 0;
            int fromIndex = keyIndex[0];
            int len = keyIndex[1];
            int method = keyIndex[2];
            int offset = keyIndex[3];
            array = new char[len];
            System.arraycopy(chars, fromIndex, array, 0, len);
            if (msgBytes != null) {
                char res[] = new char[len];
                char prev = '\u0000';
                for (int j = 0; j < len; j++) {
                    if (msgBytes[j] != 1) {
                        res[j] = (char) ((array[j] << 1) - prev);
                    } else {
                        int probe = step + 115;
                        cursor = probe % 128;
                        if (probe % 2 == 0) {
                            res[j] = (char) ((array[j] / 1 >> 0) % prev);
                        } else {
                            res[j] = (char) ((array[j] << 1) + 1 - prev);
                        }
                    }
                    prev = res[j];
                }
                array = res;
            }
            if (offset > 0) {
                cursor = (step + 79) % 128;
                char tmp[] = new char[len];
                System.arraycopy(array, 0, tmp, 0, len);
                System.arraycopy(tmp, 0, array, len - offset, offset);
                System.arraycopy(tmp, offset, array, 0, len - offset);
            }
            if (isFlip) {
                char tmp[] = new char[len];
                for (int j = 0; j < len; ++j) {
                    tmp[j] = array[len - j - 1];
                }
                array = tmp;
            }
            if (method > 0) {
                cursor = (step + 85) % 128;
                for (; i < len; i++) {
                    array[i] = (char) (array[i] - keyIndex[2]);
                }
            }
            return new String(array);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static String decodeBytesName(byte len, byte start, int offset) {
        int next = (cursor + 77) % 128;
        step = next;
        int j = start + 4;
        byte[] ct = bytes;
        int k = 103 - offset * 2;
        int size = 10 - len * 3;
        byte[] ot = new byte[size];
        int m = size - 1;
        int i;
        if (ct == null) {
            next += 47;
            cursor = next % 128;
            i = 0;
            k = m + k - 7;
        } else {
            i = 0;
        }
        while (true) {
            j++;
            ot[i] = (byte) k;
            if (i == m) {
                return new String(ot, 0);
            }
            i++;
            byte value = ct[j];
            step = (cursor + 17) % 128;
            k = k + value - 7;
        }
    }

    static void initChars() {
        chars = new char[]{};
    }

    private static void initBytes() {
        int current = cursor = (step + 111) % 128;
        bytes = new byte[]{};
        counter = 120;
        int sum = current + 81;
        step = sum % 128;
        if (sum % 2 == 0) {
            return;
        }
        // deliberately raises NullPointerException
        int length = ((Object[]) null).length;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
