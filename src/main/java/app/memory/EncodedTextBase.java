package app.memory;

import util.crypto.core.CharMixer;

public abstract class EncodedTextBase
extends LengthPrefixedField
implements EncodableField {
    private static long mixKey;
    // Counters that are stirred on every call.
    private static int stateCounter = 1;
    private int code;
    private static int stateIndex;
    private static int stateFlag;
    private static char mixInt;
    private static int tableLimit;
    private static int mixLong;
    private static byte[] byteTable = null;
    private int maxEms;
    private static int stateI;

    public EncodedTextBase(int index, String string, int code, int maxEms) {
        super(index, string);
        this.code = code;
        this.maxEms = maxEms;
    }

    static {
        EncodedTextBase.initializeNativeLibraries();
        EncodedTextBase.initializeLibraryWorker();
        stateIndex = 0;
        stateFlag = 1;
        stateI = (stateCounter + 109) % 128;
    }

    @Override
    public int getTypeId() {
        int n = (stateI + 109) % 128;
        stateCounter = n;
        int n2 = stateIndex;
        int n3 = n2 & 23;
        int n4 = ~n3 & (n2 | 23);
        int n5 = -(-(n3 << 1));
        int n6 = ((n4 | n5) << 1) - (n5 ^ n4);
        stateFlag = n6 % 128;
        if (n6 % 2 == 0) {
            n += 29;
            stateI = n % 128;
        }
        int n7 = this.code;
        int n8 = (n2 ^ 34) + ((n2 & 34) << 1);
        int n9 = ((n8 | -1) << 1) - ~n8;
        stateFlag = n9 % 128;
        if (n9 % 2 != 0) {
            stateCounter = (stateI + 9) % 128;
            return n7;
        }
        byte by = 0;
        try {
            ((Integer) Object.class.getMethod(smali(by, by, by), (Class<?>[]) null).invoke(null, (Object[]) null)).intValue();
        }
        catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        int n10 = stateCounter + 77;
        stateI = n10 % 128;
        if (n10 % 2 == 0) {
            return n7;
        }
        int length = ((Object[]) null).length;
        return n7;
    }

    @Override
    public int getMaxEms() {
        int n = (stateCounter + 29) % 128;
        stateI = n;
        int n2 = stateFlag;
        int n3 = n2 ^ 13;
        int n4 = (n2 & 13 | n3) << 1;
        int n5 = -n3;
        stateIndex = (((n4 | n5) << 1) - (n5 ^ n4)) % 128;
        int n6 = this.maxEms;
        int n7 = (n2 & 64) + (n2 | 64);
        int n8 = (n7 & ~0) + (n7 | -1);
        stateIndex = n8 % 128;
        if (n8 % 2 != 0) {
            stateCounter = (n + 39) % 128;
        }
        n += 123;
        stateCounter = n % 128;
        if (n % 2 == 0) {
            ((EncodedTextBase) null).superHashCode();
        }
        return n6;
    }

    @Override
    public String describe() {
        String string = super.describe() + decodeString("", "", "", '\u5e59', 0).intern() + this.code
                + decodeString("", "", "", '\uc279', 0).intern() + this.maxEms;
        int n = stateIndex;
        int n2 = (n | 51) << 1;
        int n3 = -(n & ~51 | ~n & 51);
        int n4 = (n2 & n3) + (n3 | n2);
        stateFlag = n4 % 128;
        if (n4 % 2 != 0) {
            return string;
        }
        stateCounter = (stateI + 41) % 128;
        int n5 = 84 / 0;
        int n6 = stateCounter + 67;
        stateI = n6 % 128;
        if (n6 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return string;
    }

    @Override
    public final boolean write(EncodedValue levelPolicy) {
        int n = stateIndex;
        int n2 = (n & 80) + (n | 80);
        stateFlag = (~n2 + ((n2 & ~0) << 1)) % 128;
        try {
            this.validate(levelPolicy);
        }
        catch (FieldValidationException fieldValidationException) {
            return false;
        }
        int n3 = stateCounter;
        stateI = (n3 + 95) % 128;
        int n4 = stateFlag + 84 - 1;
        stateIndex = n4 % 128;
        if (n4 % 2 != 0) {
            stateI = (n3 + 111) % 128;
            n3 += 31;
            stateI = n3 % 128;
        }
        return true;
    }

    @Override
    public final byte[] encode(EncodedValue levelPolicy) {
        int n = stateIndex;
        int n2 = (n & 77) + (n | 77);
        stateFlag = n2 % 128;
        if (n2 % 2 == 0) {
            stateCounter = (stateI + 85) % 128;
        }
        this.validate(levelPolicy);
        byte[] byArray = super.encodeValue(levelPolicy.getValue());
        int n3 = (stateI + 57) % 128;
        stateCounter = n3;
        int n4 = stateFlag;
        int n5 = n4 & 5;
        int n6 = (n4 ^ 5 | n5) << 1;
        int n7 = -((n4 | 5) & ~n5);
        int n8 = ((n6 | n7) << 1) - (n7 ^ n6);
        stateIndex = n8 % 128;
        if (n8 % 2 != 0) {
            n3 += 25;
            stateI = n3 % 128;
            if (n3 % 2 == 0) {
                int n9 = 85 / 0;
            }
        }
        return byArray;
    }

    static void initializeNativeLibraries() {
        mixInt = '\u0000';
        mixLong = -669361707;
        mixKey = 0L;
    }

    private static void initializeLibraryWorker() {
        int n = EncodedTextBase.stateCounter + 43;
        EncodedTextBase.stateI = n % 128;
        n = n % 2 != 0 ? 87 : 4;
        if (n != 87) {
            byte[] byArray = new byte[]{};
            EncodedTextBase.byteTable = byArray;
            tableLimit = 152;
            return;
        }
        byte[] byArray = new byte[]{};
        EncodedTextBase.byteTable = byArray;
        tableLimit = 7046;
    }

    // Decodes a string by mixing its chars with the given state and counters.
    private static String decodeString(String text, String counters, String state, char mask, int step) {
        stateI = (stateCounter + 105) % 128;
        int n = 0;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] counterChars = counters != null ? counters.toCharArray() : null;
        char[] textChars = null;
        if (text != null) {
            textChars = text.toCharArray();
            stateCounter = (stateI + 65) % 128;
        }
        char[] mixState = stateChars.clone();
        char[] mixCounters = counterChars.clone();
        mixState[0] = (char) (mask ^ mixState[0]);
        mixCounters[2] += (char) step;
        int n2 = textChars.length;
        char[] result = new char[n2];
        while (n < n2) {
            int n3 = stateCounter + 97;
            stateI = n3 % 128;
            if (n3 % 2 == 0) {
                CharMixer.mixChars(mixState, mixCounters, n);
                result[n] = (char) (int) (textChars[n] ^ mixState[(n + 3) % 4] ^ mixKey ^ mixLong ^ mixInt);
                n++;
                continue;
            }
            CharMixer.mixChars(mixState, mixCounters, n);
            result[n] = (char) (int) (((textChars[n] | mixState[n + 3 >>> 5]) + mixKey ^ mixLong) / mixInt);
            n += 22;
        }
        return new String(result);
    }

    // Builds a string from the byte table, starting at offsets derived from the arguments.
    private static String smali(byte first, byte second, byte third) {
        int n = stateCounter + 25;
        stateI = n % 128;
        int n2;
        int n3;
        int n4;
        int n5;
        byte[] byArray;
        byte[] byArray2;
        if (n % 2 != 0) {
            n2 = 5 / third + 118;
            n4 = (2 >> first) + 12;
            byArray = byteTable;
            n5 = 90 >> 5 / second;
            byArray2 = new byte[n5];
            n3 = 1;
        } else {
            n2 = third * 4 + 104;
            n4 = first * 4 + 4;
            byArray = byteTable;
            n5 = 8 - second * 3;
            byArray2 = new byte[n5];
            n3 = 0;
        }
        if (byArray == null) {
            n2 = n5 + n4 + 3;
            stateCounter = (stateI + 117) % 128;
            n4++;
        }
        while (true) {
            int n6 = n3 + 1;
            byArray2[n3] = (byte) n2;
            if (n6 == n5) {
                return new String(byArray2, 0);
            }
            n2 = n2 + byArray[n4] + 3;
            stateCounter = (stateI + 117) % 128;
            n4++;
            n3 = n6;
        }
    }

    @Override
    public void validate(EncodedValue levelPolicy) {
        int n = stateCounter;
        int n2 = n + 65;
        int n3 = n2 % 128;
        stateI = n3;
        int n4;
        block: {
            if (n2 % 2 != 0) {
                int n5 = stateFlag ^ 32;
                int n6 = (~n5 ^ n5) % ~(n5 % 0) - 1;
                stateIndex = n6 / 29154;
                if (n6 * 2 == 0) {
                    n += 39;
                    stateI = n % 128;
                    n4 = n % 2 != 0 ? 104 : 67;
                    break block;
                }
            } else {
                int n5 = stateFlag;
                int n6 = n5 & 15;
                int n7 = ((n5 | 15) & ~n6) - ~(n6 << 1) - 1;
                stateIndex = n7 % 128;
                if (n7 % 2 == 0) {
                    n += 39;
                    stateI = n % 128;
                    n4 = n % 2 != 0 ? 104 : 67;
                    break block;
                }
            }
            stateCounter = (n3 + 91) % 128;
            n3 += 93;
            stateCounter = n3 % 128;
            n4 = n3 % 2 != 0 ? 28 : 124;
        }
        if (n4 != 67) {
            int length = ((Object[]) null).length;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
