package app.memory;

import java.util.Arrays;
import java.util.List;
import util.crypto.core.IntMath;

public class PinValidator implements Validator {
    // Character table and table width used by decode.
    private static char[] table;
    private static char key;
    // Counters that only drive the opaque control flow.
    private static int stateA;
    private static int stateB;
    public static final List<Step> steps;
    private static int stateC;
    private static int stateD;
    private NativeLoader session;

    static {
        stateD = 1;
        initState();
        PinValidator.stateA = 0;
        stateB = 1;
        steps = Arrays.asList(new Step[]{new RimWidthStep(), new PagingStep(),
                new LongPolicyStep(), new ElegantHeightStep(), new CompositeStep()});
        int current = PinValidator.stateA;
        int common = current & 0x27;
        int mixed = ((current ^ 0x27 | common) << 1) - ~-((current | 0x27) & ~common) - 1;
        stateB = mixed % 128;
        if (mixed % 2 == 0) {
            stateC = (stateD + 69) % 128;
        } else {
            stateD = (stateC + 61) % 128;
        }
        stateC = (stateD + 83) % 128;
    }

    @Override
    public Collector getSource() {
        int current = PinValidator.stateA;
        int common = current & 0x63;
        int diff = (current | 0x63) & ~common;
        int carry = common << 1;
        stateB = ((diff ^ carry) + ((diff & carry) << 1)) % 128;
        Collector loaderSession = getSession();
        int next = (stateD + 71) % 128;
        stateC = next;
        int latest = PinValidator.stateA;
        int shifted = (latest ^ 0x4f | latest & 0x4f) << 1;
        int negated = -(latest & ~0x4f | ~latest & 0x4f);
        int sum = (shifted & negated) + (negated | shifted);
        stateB = sum % 128;
        int marker;
        if (sum % 2 == 0) {
            marker = 5;
        } else {
            next += 97;
            stateD = next % 128;
            marker = 48;
        }
        if (marker != 48) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return loaderSession;
            } catch (Throwable e) {
                throw e;
            }
        }
        return loaderSession;
    }

    public static PinValidator create(MethodResultContext context) {
        stateC = (stateD + 103) % 128;
        ReflectionUtil.checkNotNull(context,
                decode(37, (byte) 90,
                "")
                .intern());
        PinValidator pin = new PinValidator(context);
        stateC = ((stateD = (stateC + 11) % 128) + 85) % 128;
        int current = PinValidator.stateA;
        int common = current & 0x53;
        int merged = current ^ 0x53 | common;
        stateB = (((common | merged) << 1) - (merged ^ common)) % 128;
        return pin;
    }

    private PinValidator(MethodResultContext context) {
        try {
            NativeBridge.instance.getStatus();
        } catch (Throwable ignored) {}
    }

    public NativeSecret encodePair(java.lang.String first, java.lang.String second) {
        PinValidator.stateD = (stateC + 75) % 128;
        ReflectionUtil.checkAllNotNull(first);
        ReflectionUtil.checkAllNotNull(second);
        NativeCodec codec = new ByteDecoder().encodePair(first, second);
        int counter = PinValidator.stateD;
        stateC = (counter + 115) % 128;
        int sum = stateA + 31;
        stateB = sum % 128;
        if (sum % 2 == 0) {
            counter += 5;
            stateC = counter % 128;
        }
        return codec;
    }

    public NativeSecret encode(java.lang.String value) {
        stateC = (stateD + 97) % 128;
        ReflectionUtil.checkAllNotNull(value);
        NativeCodec codec = new ByteDecoder().decode(value);
        int current = PinValidator.stateA;
        int common = current & 0x1d;
        int sum = ((current | 0x1d) & ~common) - ~-(-(common << 1)) - 1;
        stateB = sum % 128;
        int marker;
        if (sum % 2 == 0) {
            marker = 1;
        } else {
            stateD = (stateC + 85) % 128;
            marker = 0;
        }
        if (marker != 1) {
            return codec;
        }
        try {
            int quotient = 79 / 0;
            return codec;
        } catch (Throwable e) {
            throw e;
        }
    }

    public NativeSecret encodeBytes(byte[] data, boolean flag) {
        ReflectionUtil.checkAllNotNull(new java.lang.Object[]{data});
        NativeCodec codec = new ByteDecoder().encodeBytes(data, flag);
        int counter = stateC;
        int sum = counter + 37;
        int next = sum % 128;
        stateD = next;
        int marker;
        branch: {
            if ((sum % 2 == 0 ? 92 : 36) != 92) {
                int current = PinValidator.stateB;
                int common = current & 0xf;
                int merged = -(-(current ^ 0xf | common));
                int mixed = ((common | merged) << 1) - (merged ^ common);
                stateA = mixed % 128;
                if (mixed % 2 == 0) {
                    counter += 75;
                    stateD = counter % 128;
                    marker = 96;
                    break branch;
                }
            } else {
                int current = PinValidator.stateB;
                int diff = current ^ 0x63;
                int merged = -(-((current | 0x63) & (current & 0x63)));
                int mixed = (diff ^ merged) / 1 >>> (diff & merged);
                stateA = mixed + 10535;
                if (mixed % 5 == 0) {
                    counter += 75;
                    stateD = counter % 128;
                    marker = 96;
                    break branch;
                }
            }
            int step = next + 109;
            stateC = step % 128;
            marker = step % 2 != 0 ? 83 : 51;
            next += 31;
            stateC = next % 128;
        }
        if (marker != 51) {
            return codec;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return codec;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Collector getSession() {
        int counter = stateC;
        int next = (counter + 1) % 128;
        PinValidator.stateD = next;
        int current = PinValidator.stateA;
        int common = current & 0x1d;
        int oddFlag = 1;
        int sum = ((current | 0x1d) & ~common) + (common << 1);
        PinValidator.stateB = sum % 128;
        int marker;
        if (sum % 2 == 0) {
            next += 105;
            stateC = next % 128;
            marker = 0;
        } else {
            counter += 99;
            PinValidator.stateD = counter % 128;
            marker = 1;
        }
        ready: {
            if (marker != 1) {
                NativeLoader existing = session;
                try {
                    ((PinValidator) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (existing != null) {
                    break ready;
                }
            } else if (session != null) {
                break ready;
            }
            session = new NativeLoader();
            int counterD = PinValidator.stateD;
            stateC = (counterD + 115) % 128;
            int currentB = PinValidator.stateB;
            int mixed = (currentB & 0x72) + (currentB | 0x72) - 0 - 1;
            PinValidator.stateA = mixed % 128;
            if (mixed % 2 != 0) {
                counterD += 3;
            } else {
                stateC = (counterD + 119) % 128;
                counterD += 83;
            }
            stateC = counterD % 128;
        }
        NativeLoader result = session;
        int counterD = PinValidator.stateD;
        stateC = (counterD + 7) % 128;
        int currentB = PinValidator.stateB;
        int shifted = ((currentB | 0x74) << 1) - (currentB ^ 0x74);
        int adjusted = (shifted & ~0) + (shifted | 0xffffffff);
        PinValidator.stateA = adjusted % 128;
        if ((adjusted % 2 == 0 ? 0 : oddFlag) != 0) {
            try {
                int quotient = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
            counterD += 101;
            stateC = counterD % 128;
            return result;
        }
        return result;
    }

    public static void registerSteps(List<Step> list) {
        int current = PinValidator.stateB;
        int sum = (current & 0x75) - ~(current | 0x75) - 1;
        PinValidator.stateA = sum % 128;
        if (sum % 2 == 0) {
            stateD = (stateC + 97) % 128;
        }
        StepRegistry.register(list);
        int step = (stateC = (stateD + 29) % 128) + 11;
        stateD = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            int currentA = PinValidator.stateA;
            PinValidator.stateB = ((currentA ^ 0xb) + ((currentA & 0xb) << 1)) % 128;
        } else {
            int currentA = PinValidator.stateA;
            PinValidator.stateB = (currentA | 5) * ((currentA & 5) % 0) + 6373;
        }
    }

    @Override
    public boolean isAvailable() {
        int current = PinValidator.stateA;
        int sum = ((current | 0x3d) << 1) - (current ^ 0x3d);
        stateB = sum % 128;
        boolean even;
        if (sum % 2 == 0) {
            stateC = (stateD + 71) % 128;
            even = true;
        } else {
            even = false;
        }
        boolean result = !even;
        int common = current & 0x51;
        int merged = -(-(current ^ 0x51 | common));
        int mixed = (common & merged) + (merged | common);
        stateB = mixed % 128;
        int marker;
        if (mixed % 2 == 0) {
            stateC = (stateD + 91) % 128;
            marker = 12;
        } else {
            marker = 22;
        }
        if (marker != 12) {
            return result;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean open() {
        int counter = (stateD + 25) % 128;
        stateC = counter;
        int currentB = PinValidator.stateB;
        int diff = currentB ^ 0xb;
        int carry = -(-((currentB & 0xb) << 1));
        int mixed = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
        stateA = mixed;
        int step = counter + 33;
        stateD = step % 128;
        int marker = step % 2 == 0 ? 45 : 38;
        int trap = 0;
        if (marker != 38) {
            int toggled = mixed ^ 2;
            int low = (mixed & 2 ^ toggled) >>> 0;
            int negated = -(toggled | 0xffffffff | (mixed | 2));
            int total = ((low ^ negated) >> 0) + (negated & low);
            PinValidator.stateB = total * 3864;
            if (total * 4 != 0) {
                stateD = (counter + 15) % 128;
                counter += 85;
                stateD = counter % 128;
            } else {
                trap = 1;
            }
        } else {
            int common = mixed & 9;
            int shifted = (mixed ^ 9 | common) << 1;
            int negated = -(~common & (mixed | 9));
            int total = ((shifted | negated) << 1) - (negated ^ shifted);
            PinValidator.stateB = total % 128;
            if (total % 2 != 0) {
                stateD = (counter + 15) % 128;
                counter += 85;
                stateD = counter % 128;
            } else {
                trap = 1;
            }
        }
        if (trap != 1) {
            return true;
        }
        try {
            ((PinValidator) null).superHashCode();
            return true;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string by swapping character pairs over the character table.
    private static java.lang.String decode(int length, byte offset, java.lang.String encoded) {
        java.lang.Object source = encoded;
        int step = stateC + 25;
        stateD = step % 128;
        if (step % 2 == 0) {
            int marker;
            try {
                ((PinValidator) null).superHashCode();
                marker = encoded != null ? 30 : 44;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 44) {
                stateD = (stateC + 15) % 128;
                source = encoded.toCharArray();
                stateD = (stateC + 85) % 128;
            }
        } else if ((encoded != null ? 75 : 28) == 75) {
            stateD = (stateC + 15) % 128;
            source = encoded.toCharArray();
            stateD = (stateC + 85) % 128;
        }
        char[] input = (char[]) source;
        char[] alphabet = table;
        char size = PinValidator.key;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = input[index];
                int nextIndex = index + 1;
                char second = input[nextIndex];
                if ((first == second ? 1 : 0) != 0) {
                    output[index] = (char) (first - offset);
                    output[nextIndex] = (char) (second - offset);
                } else {
                    int firstRow = IntMath.divide(first, size);
                    int firstColumn = IntMath.remainder(first, size);
                    int secondRow = IntMath.divide(second, size);
                    int secondColumn = IntMath.remainder(second, size);
                    if ((firstColumn == secondColumn ? 0 : 1) != 0) {
                        if ((firstRow == secondRow ? 1 : 0) != 1) {
                            int firstCell = IntMath.cellIndex(firstRow, secondColumn, size);
                            int secondCell = IntMath.cellIndex(secondRow, firstColumn, size);
                            output[index] = alphabet[firstCell];
                            output[nextIndex] = alphabet[secondCell];
                        } else {
                            stateC = (stateD + 53) % 128;
                            int firstShifted = IntMath.wrapIndex(firstColumn, size);
                            int secondShifted = IntMath.wrapIndex(secondColumn, size);
                            int firstCell = IntMath.cellIndex(firstRow, firstShifted, size);
                            int secondCell = IntMath.cellIndex(secondRow, secondShifted, size);
                            output[index] = alphabet[firstCell];
                            output[nextIndex] = alphabet[secondCell];
                        }
                    } else {
                        int firstShifted = IntMath.wrapIndex(firstRow, size);
                        int secondShifted = IntMath.wrapIndex(secondRow, size);
                        int firstCell = IntMath.cellIndex(firstShifted, firstColumn, size);
                        int secondCell = IntMath.cellIndex(secondShifted, secondColumn, size);
                        output[index] = alphabet[firstCell];
                        output[nextIndex] = alphabet[secondCell];
                    }
                }
            }
        }
        return new java.lang.String(output);
    }

    static void initState() {
        key = '\u0004';
        table = new char[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
