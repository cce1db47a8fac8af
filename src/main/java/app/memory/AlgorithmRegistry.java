package app.memory;

import util.crypto.core.IntMath;

class AlgorithmRegistry {
    private static int index;
    private static char xorKey;
    private static char[] table;
    private static int flag;
    private static int counter;
    private static int phase;

    static {
        AlgorithmRegistry.phase = 1;
        initTables();
        AlgorithmRegistry.flag = 0;
        AlgorithmRegistry.counter = 1;
        int step = AlgorithmRegistry.index + 45;
        AlgorithmRegistry.phase = step % 128;
        if (step % 2 == 0) {
            ((AlgorithmRegistry) null).baseHashCode();
        }
    }

    public static SecureValue get() {
        AlgorithmRegistry.index = (AlgorithmRegistry.phase + 37) % 128;
        EncodedString encoded = new EncodedString(decodeName("", 40, (byte) 32).intern());
        AlgorithmRegistry.index = (AlgorithmRegistry.phase + 83) % 128;
        int current = AlgorithmRegistry.counter;
        int common = current & 0x11;
        int either = current ^ 0x11 | common;
        AlgorithmRegistry.flag = ((common ^ either) + ((either & common) << 1)) % 128;
        return encoded;
    }

    public static SecureValue[] values() {
        final SecureValue[] array = { new EncodedString(decodeName("", 40, (byte) 32).intern()) };
        int marker = 81;
        int step = (AlgorithmRegistry.index + 81) % 128;
        AlgorithmRegistry.phase = step;
        int nextStep = AlgorithmRegistry.counter + 74 - 1;
        AlgorithmRegistry.flag = nextStep % 128;
        if (nextStep % 2 != 0) {
            step += 59;
            AlgorithmRegistry.index = step % 128;
            if (step % 2 != 0) {
                marker = 118;
            }
        } else {
            marker = 8;
        }
        if (marker != 8) {
            int failure = 30 / 0;
            return array;
        }
        return array;
    }

    public static CipherTransform forName(final String str) throws ConfigException {
        int step = (AlgorithmRegistry.index + 123) % 128;
        AlgorithmRegistry.phase = step;
        int current = AlgorithmRegistry.counter;
        int common = current & 0x23;
        int sum = common + (current ^ 0x23 | common);
        AlgorithmRegistry.flag = sum % 128;
        int marker;
        if (sum % 2 != 0) {
            marker = 82;
        } else {
            step += 21;
            AlgorithmRegistry.index = step % 128;
            marker = 27;
        }
        match: {
            if (marker != 27) {
                boolean equal = str.equalsIgnoreCase(decodeName("", 40, (byte) 32).intern());
                int length = ((Object[]) null).length;
                if (!equal) {
                    break match;
                }
            } else if (!str.equalsIgnoreCase(decodeName("", 40, (byte) 32).intern())) {
                break match;
            }
            Base64Transform base64Transform;
            try {
                base64Transform = new Base64Transform();
            } catch (Exception ex) {
                final String intern = decodeName("", 45, (byte) 9).intern();
                throw new ConfigException(1, str + intern);
            }
            int nextStep = (AlgorithmRegistry.index + 33) % 128;
            AlgorithmRegistry.phase = nextStep;
            int previous = AlgorithmRegistry.flag;
            int mixed = (AlgorithmRegistry.counter = (((previous | 0x34) << 1) - (previous ^ 0x34) - 1) % 128) + 125;
            AlgorithmRegistry.flag = mixed % 128;
            int branch;
            if (mixed % 2 != 0) {
                nextStep += 115;
                AlgorithmRegistry.index = nextStep % 128;
                branch = nextStep % 2 != 0 ? 103 : 2;
            } else {
                nextStep += 63;
                AlgorithmRegistry.index = nextStep % 128;
                branch = 84;
            }
            if (branch == 2) {
                ((AlgorithmRegistry) null).baseHashCode();
            }
            int shifted = AlgorithmRegistry.counter + 113 - 1;
            int reduced = (shifted & ~0) + (shifted | 0xffffffff);
            AlgorithmRegistry.flag = reduced % 128;
            if (reduced % 2 != 0) {
                int failure = 22 / 0;
                return base64Transform;
            }
            return base64Transform;
        }
        final String intern2 = decodeName("", 45, (byte) 9).intern();
        throw new ConfigException(1, str + intern2);
    }

    // Decodes a string with a digraph substitution over the lookup table.
    private static String decodeName(final String s, int fodder, final byte offset) {
        Object source = s;
        int step = AlgorithmRegistry.index + 9;
        AlgorithmRegistry.phase = step % 128;
        if (step % 2 == 0) {
            int failure = 85 / 0;
            if (s != null) {
                source = s.toCharArray();
            }
        } else if (s != null) {
            source = s.toCharArray();
        }
        final char[] array = (char[]) source;
        final char[] table = AlgorithmRegistry.table;
        final char xorKey = AlgorithmRegistry.xorKey;
        final char[] array2 = new char[fodder];
        if (fodder % 2 != 0) {
            int current = AlgorithmRegistry.index;
            AlgorithmRegistry.phase = (current + 65) % 128;
            fodder--;
            array2[fodder] = (char) (array[fodder] - offset);
            AlgorithmRegistry.phase = (current + 87) % 128;
        }
        if (fodder > 1) {
            int current = AlgorithmRegistry.index;
            AlgorithmRegistry.phase = (current + 117) % 128;
            AlgorithmRegistry.phase = (current + 87) % 128;
            for (int i = 0; i < fodder; i += 2) {
                final char c = array[i];
                final int next = i + 1;
                final char c2 = array[next];
                if (c == c2) {
                    array2[i] = (char) (c - offset);
                    array2[next] = (char) (c2 - offset);
                } else {
                    final int firstRow = IntMath.rowOf(c, xorKey);
                    final int firstColumn = IntMath.columnOf(c, xorKey);
                    final int secondRow = IntMath.rowOf(c2, xorKey);
                    final int secondColumn = IntMath.columnOf(c2, xorKey);
                    if (firstColumn == secondColumn) {
                        final int wrappedFirst = IntMath.wrapIndex(firstRow, xorKey);
                        final int wrappedSecond = IntMath.wrapIndex(secondRow, xorKey);
                        final int linear = IntMath.linear(wrappedFirst, firstColumn, xorKey);
                        final int linear2 = IntMath.linear(wrappedSecond, secondColumn, xorKey);
                        array2[i] = table[linear];
                        array2[next] = table[linear2];
                    } else if (firstRow == secondRow) {
                        AlgorithmRegistry.index = (AlgorithmRegistry.phase + 125) % 128;
                        final int wrappedFirst = IntMath.wrapIndex(firstColumn, xorKey);
                        final int wrappedSecond = IntMath.wrapIndex(secondColumn, xorKey);
                        final int linear3 = IntMath.linear(firstRow, wrappedFirst, xorKey);
                        final int linear4 = IntMath.linear(secondRow, wrappedSecond, xorKey);
                        array2[i] = table[linear3];
                        array2[next] = table[linear4];
                    } else {
                        final int linear5 = IntMath.linear(firstRow, secondColumn, xorKey);
                        final int linear6 = IntMath.linear(secondRow, firstColumn, xorKey);
                        array2[i] = table[linear5];
                        array2[next] = table[linear6];
                    }
                }
            }
        }
        final String s2 = new String(array2);
        int lastStep = AlgorithmRegistry.phase + 57;
        AlgorithmRegistry.index = lastStep % 128;
        if (lastStep % 2 != 0) {
            ((AlgorithmRegistry) null).baseHashCode();
            return s2;
        }
        return s2;
    }

    static void initTables() {
        AlgorithmRegistry.xorKey = '\u0007';
        AlgorithmRegistry.table = new char[] {};
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
