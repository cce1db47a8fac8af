/*
 * Maps integer options to cipher implementations. create returns a CipherProvider for 1 or 2 and a
 * PacketCodec for 3. selectByte returns CipherProvider.getTypeInfo() for 1 or 2 and
 * PacketCodec.versionByte() for 3 or 4. Other values raise IllegalArgumentException with a message
 * from decodeString. Both methods advance shared static counters mod 128, and in selectByte their
 * parity decides whether the codec path returns or throws; the static initializer runs initTables
 * before any decoding.
 */
package app.memory;

public final class CipherFactory3 {
    private static int flagState;
    private static int sequenceState;
    private static int tableIndex;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int baseOffset;
    private static int nextSlot;
    private static int slotCursor;
    private static int tableKey;
    static {
        slotCursor = 1;
        initTables();
        sequenceState = 0;
        flagState = 1;
        int q = nextSlot + 23;
        slotCursor = q % 128;
        // nextSlot is still 0 at class load, so q is 23 and slotCursor becomes 23; the odd q skips
        // the division by zero.
        if (q % 2 == 0) {
            try {
                int trap = 55 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
    }
    public static CipherProvider2 create(int option) {
        int q = CipherFactory3.flagState + 86;
        // q | -1 is -1, so the expression is q - 1 and sequenceState becomes (flagState + 85) %
        // 128; from flagState 1 that is 86.
        sequenceState = (((q | -1) << 1) - ~q) % 128;

        CipherProvider2 value;
        if (option != 1 && option != 2) {
            if (option != 3) {
                throw new IllegalArgumentException(CipherFactory3.decodeString(151396371, 1629781383, -38, (short) -34, (byte) 0).intern());
            }
            value = new PacketCodec();
            int r = CipherFactory3.flagState;
            // This bit mix equals r + 31, so sequenceState becomes (flagState + 31) % 128.
            int ai = ((r & ~31) | (~r & 31)) - ~((r & 31) << 1) - 1;
            sequenceState = ai % 128;
            if (ai % 2 == 0) {
                nextSlot = (slotCursor + 119) % 128;
            }
        } else {
            CipherProvider provider = new CipherProvider(option);
            // nextSlot and slotCursor advance by 61 and then 107, and the parity of the second sum
            // picks which formula sets flagState.
            int locationSlot = (nextSlot = (slotCursor + 61) % 128) + 107;
            slotCursor = locationSlot % 128;
            if (locationSlot % 2 == 0) {
                int sequenceStateCopy = sequenceState;
                flagState = ((sequenceStateCopy & 126) - 0) * (sequenceStateCopy ^ 126) + 2706;
            } else {
                int sequenceStateCopy = sequenceState;
                flagState = (((sequenceStateCopy | 51) << 1) - (sequenceStateCopy ^ 51)) % 128;
            }
            value = provider;
        }
        int sequenceStateCopy = sequenceState;
        int a = (sequenceStateCopy | 89) << 1;
        int b = -(sequenceStateCopy ^ 89);
        // a + b is 2 * (s | 89) - (s ^ 89), which is s + 89, so every accepted option leaves
        // flagState at (sequenceState + 89) % 128.
        flagState = ((a & b) + (b | a)) % 128;
        return value;
    }
    public static byte selectByte(byte bwi) {
        int q = slotCursor;
        nextSlot = (q + 49) % 128;
        nextSlot = (q + 117) % 128;
        int selector = sequenceState;
        int andPart = selector & 5;
        int bitwiseEx = -(-((selector ^ 5) | andPart));
        flagState = ((andPart & bitwiseEx) + (bitwiseEx | andPart)) % 128;
        // The mapping differs from create: here both 3 and 4 select the codec byte.
        if (bwi != 1 && bwi != 2) {
            if (bwi != 3 && bwi != 4) {
                throw new IllegalArgumentException(CipherFactory3.decodeString(151396371, 1629781383, -38, (short) -34, (byte) 0).intern());
            }
            byte wrapperByte = PacketCodec.versionByte();
            int stateSequence = sequenceState;
            int stateMasking = stateSequence & 125;
            // This reduces to sequenceState + 125, so an even sequenceState, such as 86 giving
            // 211, returns the byte normally. An odd sequenceState leads to marker 18 and the
            // division by zero, whose ArithmeticException is rethrown.
            int resultFlag = (((stateSequence ^ 125) | stateMasking) << 1) - ((stateSequence | 125) & ~stateMasking);
            flagState = resultFlag % 128;
            int marker;
            if (resultFlag % 2 == 0) {
                nextSlot = (slotCursor + 47) % 128;
                marker = 18;
            } else {
                int slotSequence = nextSlot + 55;
                slotCursor = slotSequence % 128;
                marker = (slotSequence % 2 == 0 ? 44 : 69) != 44 ? 36 : 109;
            }
            if (marker != 18) {
                return wrapperByte;
            }
            try {
                int trap = 76 / 0;
                return wrapperByte;
            } catch (Throwable t) {
                throw t;
            }
        }
        byte typeByte = CipherProvider.getTypeInfo();
        int flag = flagState;
        int sum = (flag ^ 120) + ((flag & 120) << 1);
        // sum is flag + 120, and adding sum | -1 subtracts one, so sequenceState becomes
        // (flagState + 119) % 128.
        sequenceState = ((sum & ~0) + (sum | -1)) % 128;
        return typeByte;
    }
    // Decodes an obfuscated string from the lookup tables.
    private static String decodeString(int start, int firstChar, int lengthBias, short delta, byte mask) {
        StringBuilder strLen = new StringBuilder();
        // The length is lengthBias + baseOffset. A result of exactly -1 means the length is
        // instead read from the table entry at tableIndex + start plus baseOffset, from byteTable
        // when it is non-null and shortTable otherwise.
        int u = baseOffset;
        int translated = lengthBias + u;
        int lengthFromTable;
        if (translated == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }

        if (lengthFromTable != 0) {
            int variableT = nextSlot + 99;
            slotCursor = variableT % 128;
            // An even variableT hits the division by zero before any table read, so only the odd
            // branch yields a length from the table.
            if (variableT % 2 == 0) {
                byte[] bytesParam = byteTable;
                try {
                    int trap = 58 / 0;
                } catch (Throwable t) {
                    throw t;
                }
                if (bytesParam == null) {
                    translated = (short) (shortTable[tableIndex + start] + u);
                } else {
                    translated = (byte) (byteTable[tableIndex + start] + u);
                }
            } else if (byteTable == null) {
                translated = (short) (shortTable[tableIndex + start] + u);
            } else {
                translated = (byte) (byteTable[tableIndex + start] + u);
            }
        }

        if (translated > 0) {
            int index = tableIndex;
            int perm;
            if (lengthFromTable == 0) {
                slotCursor = (nextSlot + 49) % 128;
                perm = 0;
            } else {
                nextSlot = (slotCursor + 99) % 128;
                perm = 1;
            }

            // Characters are read backwards from this offset; perm adds one when the length came
            // from the table.
            int totalOffset = start + translated - 2 + index + perm;
            // The first character uses no table entry: it is firstChar plus tableKey, truncated to
            // a char.
            char lastChar = (char) (firstChar + tableKey);
            strLen.append(lastChar);
            int setCount = 1;
            while (setCount < translated) {
                byte[] bytes = byteTable;
                int nextOffset;
                short b;
                if (bytes != null) {
                    nextOffset = totalOffset - 1;
                    b = (byte) (bytes[totalOffset] + delta);
                } else {
                    short[] shorts = shortTable;
                    nextOffset = totalOffset - 1;
                    b = (short) (shorts[totalOffset] + delta);
                }
                // Each later character is the previous one plus (entry + delta) ^ mask, so one
                // entry shifts every character after it.
                lastChar += b ^ mask;
                strLen.append(lastChar);
                setCount++;
                totalOffset = nextOffset;
            }
        }
        return strLen.toString();
    }
    static void initTables() {
        byteTable = new byte[]{};
        // baseOffset, tableIndex and tableKey are the fixed offsets decodeString adds to its
        // arguments. A non-null byteTable makes it read bytes rather than shorts.
        baseOffset = 79;
        tableIndex = -151396371;
        tableKey = -1629781298;
    }
}
