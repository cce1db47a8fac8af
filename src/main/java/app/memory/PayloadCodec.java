package app.memory;

import java.util.Arrays;
import util.crypto.core.IntMath;

public final class PayloadCodec {
    private static char seed;
    private static char[] table;
    // Counters that only feed the opaque checks spread through this class.
    private static int stateC = 1;
    private static int stateA;
    private static int stateB;
    private static int stateD;

    static void init() {
        seed = '\u0005';
        table = new char[]{};
    }

    static {
        init();
        stateA = 0;
        stateB = 1;
        int next = stateC + 97;
        stateD = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            int trap = 91 / 0;
        }
    }

    /**
     * Builds a digit payload in which each digit is added, mod 10, to the previous output digit,
     * starting from the digit at index 4. The source bytes are wiped afterwards.
     */
    public static ContentSource create(PayloadFormat.Variant variant, ContentSource secureBytes) {
        int counter = stateC;
        stateD = (counter + 43) % 128;
        stateD = (counter + 111) % 128;
        int state = stateA;
        int trap = 1;
        stateB = ((state ^ 0x23) + ((state & 0x23) << 1)) % 128;
        require(variant, decode("", 23, (byte) 3).intern());
        require(secureBytes, decode("", 23, (byte) 3).intern());
        switch (variant) {
            case STANDARD: {
                byte[] bytes = secureBytes.readBytes();
                int length = bytes.length;
                ContentWrapper contentWrapper;
                try {
                    if (!ByteCodec3.isDigits(bytes)) {
                        throw new IllegalArgumentException(decode("", 28, (byte) 84).intern());
                    }
                    int step = (stateC + 123) % 128;
                    stateD = step;
                    if (4 < length) {
                        step += 93;
                        stateC = step % 128;
                        byte[] digits = new byte[length];
                        byte previous = bytes[4];
                        stateA = (stateB + 3) % 128;
                        int i = 0;
                        while (i < length) {
                            int loopState = stateA;
                            int mixed = loopState + 53 - 1 - 0 - 1;
                            int mixedLow = mixed % 128;
                            stateB = mixedLow;
                            int branch;
                            if (mixed % 2 == 0) {
                                branch = 14;
                            } else {
                                int next = stateC + 19;
                                stateD = next % 128;
                                branch = next % 2 != 0 ? 92 : 63;
                            }
                            boolean copy;
                            if (branch != 63) {
                                int marker;
                                if (3 == i) {
                                    int next = stateC + 117;
                                    stateD = next % 128;
                                    marker = (next % 2 != 0 ? 96 : 73) != 96 ? 71 : 74;
                                } else {
                                    marker = 0;
                                }
                                copy = marker == 71;
                            } else {
                                copy = 4 == i;
                            }
                            if (!copy) {
                                int high = previous & ~0x2f;
                                int low = (previous | 0xffffffd0) & ~high;
                                int doubled = high << 1;
                                int offset = ((low | doubled) << 1) - (low ^ doubled);
                                int total = offset + bytes[i];
                                int flipped = total ^ 0xffffffd0;
                                int spread = (total & ~0x2f | flipped) << 1;
                                int negated = -flipped;
                                int digit = ((spread & negated) + (negated | spread)) % 10;
                                int zeroBits = digit & 0x30;
                                int rest = ~zeroBits & (digit | 0x30);
                                int carry = -(-(zeroBits << 1));
                                digits[i] = (byte) (((rest | carry) << 1) - (carry ^ rest));
                                previous = digits[i];
                                stateA = ((mixedLow & 0x20) + (mixedLow | 0x20) - 1) % 128;
                            } else {
                                digits[i] = bytes[i];
                                int copyCounter = stateC;
                                stateD = (copyCounter + 27) % 128;
                                int sum = (loopState ^ 0x49) + ((loopState & 0x49) << 1);
                                stateB = sum % 128;
                                if (sum % 2 == 0) {
                                    copyCounter += 121;
                                    stateD = copyCounter % 128;
                                }
                            }
                            i++;
                            int current = stateB;
                            int shared = current & 0x4d;
                            stateA = (shared - ~-(-(current ^ 0x4d | shared)) - 1) % 128;
                        }
                        contentWrapper = new ContentWrapper(digits, true);
                    } else {
                        throw new IllegalArgumentException(decode("", 20, (byte) 61).intern());
                    }
                } finally {
                    SecureMemory.memoryPoolImpl(bytes);
                }
                int tail = stateD + 9;
                int tailLow = tail % 128;
                stateC = tailLow;
                int parity = tail % 2;
                int fallback = 80;
                decide: {
                    if (parity == 0) {
                        int base = stateA;
                        int ored = base | 0x50;
                        int masked = ored & (ored & ~0);
                        int anded = -(-((base & 0x50) - 0));
                        int product = (masked | anded) * ((anded & masked) >>> 0);
                        stateB = product - 22887;
                        if (product - 2 != 0) {
                            trap = 0;
                            break decide;
                        }
                    } else {
                        int base = stateA;
                        int anded = base & 9;
                        int xored = (base | 9) & ~anded;
                        int doubled = -(-(anded << 1));
                        int sum = (xored ^ doubled) + ((xored & doubled) << 1);
                        stateB = sum % 128;
                        if (sum % 2 != 0) {
                            trap = 0;
                            break decide;
                        }
                    }
                    tailLow += 101;
                    stateD = tailLow % 128;
                    if ((tailLow % 2 == 0 ? 3 : fallback) != 3) {
                        trap = 0;
                    }
                }
                if (trap != 0) {
                    ((PayloadCodec) null).hashCodeSuper();
                    return contentWrapper;
                }
                return contentWrapper;
            }
            default:
                throw new IllegalArgumentException(decode("", 21, (byte) 42).intern());
        }
    }

    /**
     * Right-aligns the bytes in a buffer of the given size filled with '0', or returns a copy
     * when they are already long enough. The source bytes are wiped afterwards.
     */
    public static ContentSource padded(ContentSource secureBytes, int size) {
        int raised = stateA + 90;
        int lowered = (raised & ~0) + (raised | 0xffffffff);
        stateB = lowered % 128;
        int path;
        if (lowered % 2 == 0) {
            stateD = (stateC + 71) % 128;
            path = 1;
        } else {
            path = 0;
        }
        byte[] bytes;
        fill: {
            int length;
            if (path != 1) {
                bytes = secureBytes.readBytes();
                length = bytes.length;
                if (length >= size) {
                    break fill;
                }
                stateD = (stateC + 121) % 128;
            } else {
                bytes = secureBytes.readBytes();
                length = bytes.length;
                try {
                    int trap = 12 / 0;
                    if (length >= size) {
                        break fill;
                    }
                } catch (Throwable e) {
                    SecureMemory.memoryPoolImpl(bytes);
                    throw e;
                }
            }
            ContentWrapper contentWrapper;
            try {
                byte[] buffer = new byte[size];
                Arrays.fill(buffer, (byte) 48);
                int negative = -length;
                System.arraycopy(bytes, 0, buffer, (size & negative) + (size | negative), length);
                contentWrapper = new ContentWrapper(buffer, true);
            } finally {
                SecureMemory.memoryPoolImpl(bytes);
            }
            stateC = (stateD + 17) % 128;
            int state = stateA;
            int shared = state & 0x27;
            stateB = (shared + (state ^ 0x27 | shared)) % 128;
            return contentWrapper;
        }
        ContentSource copy;
        try {
            copy = secureBytes.copy();
        } finally {
            SecureMemory.memoryPoolImpl(bytes);
        }
        int state = stateA;
        int xored = state ^ 0x2b;
        int spread = (state & 0x2b | xored) << 1;
        int negated = -xored;
        int sum = ((spread | negated) << 1) - (spread ^ negated);
        stateB = sum % 128;
        if ((sum % 2 == 0 ? 10 : 98) != 98) {
            int trap = 89 / 0;
            return copy;
        }
        return copy;
    }

    private static void require(Object obj, String str) {
        int counter = stateD;
        int next = counter + 77;
        stateC = next % 128;
        int path;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            int xored = stateA ^ 0x48;
            int product = xored * (xored << 1);
            stateB = product >>> 22691;
            if (product >> 5 != 0) {
                counter += 117;
                stateC = counter % 128;
                path = 1;
            } else {
                counter += 39;
                stateC = counter % 128;
                path = 0;
            }
        } else {
            int state = stateA;
            int sum = (state ^ 0x25) + ((state & 0x25) << 1);
            stateB = sum % 128;
            if (sum % 2 != 0) {
                counter += 117;
                stateC = counter % 128;
                path = 1;
            } else {
                counter += 39;
                stateC = counter % 128;
                path = 0;
            }
        }
        nonNull: {
            if (path != 0) {
                if (obj == null) {
                    break nonNull;
                }
                stateD = (stateC + 97) % 128;
            } else {
                int trap = ((Object[]) null).length;
                if (obj == null) {
                    break nonNull;
                }
            }
            int step = stateD + 117;
            stateC = step % 128;
            if ((step % 2 == 0 ? 57 : 8) != 8) {
                int current = stateB;
                stateA = (((current | 0xffffffab) ^ ((current | 0xffffffff) ^ 0x54)) >> (current | 0x54) * 0) % 28082;
            } else {
                int current = stateB;
                stateA = ((current & ~0x3f | ~current & 0x3f) + ((current & 0x3f) << 1)) % 128;
            }
            return;
        }
        throw new IllegalArgumentException(str);
    }

    public static boolean hasBytes(Token token) throws PasswordException, StringException, CipherException {
        int state = stateA;
        int shared = state & 0xd;
        int spread = (state ^ 0xd | shared) << 1;
        int negated = -((state | 0xd) & ~shared);
        int sum = (spread ^ negated) + ((negated & spread) << 1);
        stateB = sum % 128;
        int path = sum % 2 == 0 ? 1 : 0;
        byte[] bytes = null;
        boolean result;
        try {
            done: {
                empty: {
                    present: {
                        if (path != 1) {
                            bytes = token.getBytes();
                            if ((bytes != null ? 93 : 48) != 48) {
                                break present;
                            }
                            break empty;
                        }
                        bytes = token.getBytes();
                        int trap = ((Object[]) null).length;
                        int marker;
                        if (bytes != null) {
                            marker = 55;
                        } else {
                            int counter = stateD;
                            stateC = (counter + 103) % 128;
                            stateC = (counter + 99) % 128;
                            marker = 32;
                        }
                        if (marker != 55) {
                            break empty;
                        }
                    }
                    int current = stateB;
                    int low = current & 0x13;
                    int high = current ^ 0x13 | low;
                    int mixed = (((low | high) << 1) - (high ^ low)) % 128;
                    stateA = mixed;
                    int length = bytes.length;
                    int flag;
                    if (length > 0) {
                        flag = 0;
                    } else {
                        stateC = (stateD + 103) % 128;
                        flag = 1;
                    }
                    if (flag != 1) {
                        int masked = mixed & 7;
                        int total = masked - ~(mixed ^ 7 | masked) - 1;
                        int totalLow = total % 128;
                        stateB = totalLow;
                        if (total % 2 == 0) {
                            stateC = (stateD + 5) % 128;
                        }
                        int next = (totalLow ^ 0x5c) + ((totalLow & 0x5c) << 1);
                        stateA = (((next | 0xffffffff) << 1) - ~next) % 128;
                        result = true;
                        break done;
                    }
                }
                stateD = (stateC + 35) % 128;
                int next = stateB + 25 - 1;
                stateA = (((next | 0xffffffff) << 1) - ~next) % 128;
                result = false;
            }
        } finally {
            SecureMemory.memoryPoolImpl(bytes);
        }
        int last = stateA + 63 - 1 - 1;
        stateB = last % 128;
        if ((last % 2 == 0 ? 35 : 14) != 35) {
            return result;
        }
        int trap = 62 / 0;
        return result;
    }

    public static void check(Principal wrapped, Token token) throws PasswordException, CipherException, StringException, SurfaceException {
        stateD = ((stateC = (stateD + 7) % 128) + 81) % 128;
        int state = stateB;
        int xored = state ^ 0x7d;
        int spread = (state & 0x7d | xored) << 1;
        int negated = -xored;
        stateA = (((spread | negated) << 1) - (spread ^ negated)) % 128;
        int marker;
        if (!NativeCallBridge.instance.checkAllowed(((BlockSource) token).getType())) {
            stateC = (stateD + 81) % 128;
            marker = 47;
        } else {
            stateD = (stateC + 67) % 128;
            marker = 48;
        }
        if (marker != 48) {
            int current = stateB;
            stateA = ((current & 0xf) + (current | 0xf)) % 128;
            if (!(wrapped instanceof NativeSecret)) {
                throw new IllegalStateException(decode("", 21, (byte) 26).intern());
            }
        }
        int last = stateB;
        int xoredLast = last ^ 0x49;
        int doubled = (last & 0x49) << 1;
        stateA = ((xoredLast & doubled) + (doubled | xoredLast)) % 128;
    }

    // Decodes the class's encoded strings pairwise against the character table.
    private static String decode(String str, int length, byte key) {
        char[] chars = null;
        int step = stateD + 71;
        stateC = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            if ((str != null ? 0 : 1) != 1) {
                stateC = (stateD + 117) % 128;
                chars = str.toCharArray();
            }
        } else {
            ((PayloadCodec) null).hashCodeSuper();
            if (str != null) {
                stateC = (stateD + 117) % 128;
                chars = str.toCharArray();
            }
        }
        char[] alphabet = table;
        char width = seed;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (chars[length] - key);
        }
        if ((length > 1 ? 0 : 1) != 1) {
            for (int i = 0; i < length; i += 2) {
                int next = stateD + 31;
                stateC = next % 128;
                char first;
                char second;
                if (next % 2 == 0) {
                    first = chars[i];
                    second = chars[i % 1];
                    if (first == second) {
                        out[i] = (char) (first - key);
                        out[i + 1] = (char) (second - key);
                        continue;
                    }
                } else {
                    first = chars[i];
                    second = chars[i + 1];
                    if (first == second) {
                        out[i] = (char) (first - key);
                        out[i + 1] = (char) (second - key);
                        continue;
                    }
                }
                int firstRow = IntMath.divide(first, width);
                int firstColumn = IntMath.remainder(first, width);
                int secondRow = IntMath.divide(second, width);
                int secondColumn = IntMath.remainder(second, width);
                if ((firstColumn == secondColumn ? 1 : 0) != 1) {
                    if ((firstRow == secondRow ? 0 : 1) != 0) {
                        int firstIndex = IntMath.wrapIndex(firstRow, secondColumn, width);
                        int secondIndex = IntMath.wrapIndex(secondRow, firstColumn, width);
                        out[i] = alphabet[firstIndex];
                        out[i + 1] = alphabet[secondIndex];
                    } else {
                        int firstShifted = IntMath.shift(firstColumn, width);
                        int secondShifted = IntMath.shift(secondColumn, width);
                        int firstIndex = IntMath.wrapIndex(firstRow, firstShifted, width);
                        int secondIndex = IntMath.wrapIndex(secondRow, secondShifted, width);
                        out[i] = alphabet[firstIndex];
                        out[i + 1] = alphabet[secondIndex];
                    }
                } else {
                    stateC = (stateD + 43) % 128;
                    int firstShifted = IntMath.shift(firstRow, width);
                    int secondShifted = IntMath.shift(secondRow, width);
                    int firstIndex = IntMath.wrapIndex(firstShifted, firstColumn, width);
                    int secondIndex = IntMath.wrapIndex(secondShifted, secondColumn, width);
                    out[i] = alphabet[firstIndex];
                    out[i + 1] = alphabet[secondIndex];
                }
            }
        }
        return new String(out);
    }

    private int hashCodeSuper() {
        return super.hashCode();
    }
}
