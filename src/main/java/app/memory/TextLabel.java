/*
 * Holds a text value and an optional ByteSource handle behind the Labeled interface: getValue and
 * getName return the text, getHandle returns the handle, both createEncoded methods wrap the
 * handle's content in an EncodedString, and performAction forwards to the handle. Every accessor
 * also advances the static counter, pos, mode and stateSeed fields modulo 128, and their parity
 * picks among branches that end in the same return. These fields are static, so every instance
 * reads and rewrites one shared set. The static initializer sets the four cipher keys and the
 * delta table before decipher or decodeString can be reached.
 */
package app.memory;

import util.crypto.core.CharBlockCipher;

/**
 * The per-instance fields are final; all state that changes lives in static fields.
 */
public class TextLabel extends ChipIconTintBase implements Labeled {
    // Keys for the two-char block cipher used by decipher
    private static char key2;
    /**
     * Read by decodeString as a run of per-byte deltas; initTables assigns it during class
     * initialization, before any instance exists.
     */
    private static byte[] cipherTable = null;
    // counter, stateSeed, mode and pos only feed opaque branch conditions
    private static int counter = 1;
    private static char key3;
    private static char key1;
    private static int limit;
    private static char key4;
    private static int stateSeed;
    private static int mode;
    private static int pos;
    /**
     * Returned unchanged by both getValue and getName.
     */
    private final String value;
    /**
     * Either the copy made in the constructor or null; null makes both createEncoded methods
     * return null and makes performAction do nothing.
     */
    private final ByteSource handle;

    static {
        initKeys();
        initTables();
        // With counter at its initial 1, i is 18, so pos starts at 18 and the parity test that
        // follows is false.
        stateSeed = 0;
        mode = 1;
        int i = counter + 17;
        pos = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            try {
                ((TextLabel) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public TextLabel(String str, ByteSource actionHandle) {
        this.value = str;
        // Stores what actionHandle.copy() returns, not the passed object, and a null argument
        // stays null.
        this.handle = actionHandle != null ? actionHandle.copy() : null;
    }

    @Override
    public String getValue() {
        // pos becomes counter + 21 and counter becomes pos + 19, both reduced modulo 128.
        int next = (counter + 21) % 128;
        pos = next;
        counter = (next + 19) % 128;
        int seed = stateSeed;
        // flipped is seed XOR 0x3d, and carry is the shared bits doubled, so the sum on the next
        // lines equals seed + 61; for example, seed 0 gives 61, which is odd, so the counter reset
        // below is skipped.
        int flipped = seed & ~0x3d | ~seed & 0x3d;
        int carry = -(-((seed & 0x3d) << 1));
        int sum = (flipped ^ carry) + ((carry & flipped) << 1);
        int reduced = sum % 128;
        mode = reduced;
        if (sum % 2 == 0) {
            counter = (next + 51) % 128;
        }
        String value = this.value;
        next += 85;
        // This assignment replaces whatever counter the branch above set, so only next + 85
        // survives.
        counter = next % 128;
        reduced += 102;
        // AND with ~0 keeps reduced and OR with all ones gives -1, so stateSeed becomes (mode +
        // 101) % 128; mode 61 yields 162 % 128 = 34.
        stateSeed = ((reduced & ~0) + (reduced | 0xffffffff)) % 128;
        return value;
    }

    @Override
    public ByteSource getHandle() {
        // The outer try sends every throwable, checked ones included, through sneakyThrow, so the
        // method can rethrow them without declaring them.
        try {
            int current = pos;
            int next = (current + 107) % 128;
            counter = next;
            int seed = stateSeed;
            // XOR plus the doubled AND is plain addition, so sum is seed + 117; both branches
            // return this.handle, and parity only changes which counters move.
            int sum = (seed ^ 0x75) + ((seed & 0x75) << 1);
            mode = sum % 128;
            ByteSource actionHandle;
            if ((sum % 2 == 0 ? 0 : 1) != 1) {
                actionHandle = this.handle;
                next += 105;
                pos = next % 128;
                int flag = next % 2 != 0 ? 0 : 1;
                try {
                    Object result;
                    if (flag != 1) {
                        byte zero = 0;
                        result = Object.class.getMethod(decodeString(zero, zero, zero), (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    } else {
                        byte zero = 0;
                        result = Object.class.getMethod(decodeString(zero, zero, zero), (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    }
                    ((Integer) result).intValue();
                } catch (Throwable th) {
                    try {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original, and a throwable with no
                        // cause is rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
            } else {
                actionHandle = this.handle;
                current += 101;
                counter = current % 128;
            }
            return actionHandle;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public EncodedValue createEncoded() {
        try {
            int next = ((pos = (counter + 49) % 128) + 29) % 128;
            counter = next;
            int current = mode;
            // AND plus OR of the same two values equals their sum, so stateSeed becomes (mode +
            // 65) % 128.
            int sum = (current & 0x41) + (current | 0x41);
            stateSeed = sum % 128;
            int parity = sum % 2;
            int zeroFlag = 0;
            int checkHandle;
            if (parity != 0) {
                next += 63;
                pos = next % 128;
                if ((next % 2 != 0 ? 1 : 0) == 0) {
                    checkHandle = 1;
                } else {
                    checkHandle = 0;
                }
            } else {
                checkHandle = 0;
            }
            // Leaving this labeled block with break skips straight to the code that returns null;
            // it is taken whenever the handle is null, whichever branch checked it.
            found: {
                if (checkHandle != 0) {
                    ByteSource actionHandle = this.handle;
                    byte zero = 0;
                    try {
                        ((Integer) Object.class.getMethod(decodeString(zero, zero, zero), (Class<?>[]) null)
                                .invoke(null, (Object[]) null)).intValue();
                    } catch (Throwable th) {
                        try {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        } catch (Throwable th2) {
                            throw th2;
                        }
                    }
                    if (actionHandle == null) {
                        break found;
                    }
                } else if (this.handle == null) {
                    break found;
                }
                // The second constructor argument is false here, and createEncoded(String) passes
                // false in the same position.
                EncodedString encoded = new EncodedString(this.handle.getContent(), false);
                int seed = mode;
                int both = seed & 0x25;
                int either = seed | 0x25;
                // either minus the XOR equals both, so this is seed | 0x25 plus seed & 0x25, that
                // is seed + 37.
                int mixed = ((both | either) << 1) - (either ^ both);
                stateSeed = mixed % 128;
                int marker;
                if (mixed % 2 != 0) {
                    marker = 27;
                } else {
                    int step = pos + 23;
                    counter = step % 128;
                    marker = (step % 2 != 0 ? 1 : zeroFlag) != 1 ? 40 : 59;
                }
                if (marker != 59) {
                    try {
                        int length = ((Object[]) null).length;
                        return encoded;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return encoded;
            }
            // Reached only when there is no handle; the method still advances counter and mode
            // before returning null.
            counter = (pos + 93) % 128;
            int seed = stateSeed;
            int flipped = seed ^ 0xf;
            int carry = -(-((seed & 0xf) << 1));
            // flipped plus carry equals seed + 15, so mode becomes (stateSeed + 15) % 128.
            mode = ((flipped & carry) + (carry | flipped)) % 128;
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public EncodedValue createEncoded(String str) {
        int counterCopy = counter;
        pos = (counterCopy + 95) % 128;
        pos = (counterCopy + 57) % 128;
        // shifted - 1 gives mode = (stateSeed + 25) % 128, e.g. stateSeed 34 gives 59.
        int shifted = stateSeed + 26;
        int one = 1;
        int reduced = (shifted - 1) % 128;
        mode = reduced;
        if (this.handle != null) {
            // Unlike the no-argument createEncoded, this passes the caller's string between the
            // handle content and the false flag.
            EncodedString encoded = new EncodedString(this.handle.getContent(), str, false);
            int step = pos + 31;
            counter = step % 128;
            int nextSeed;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                int current = mode;
                // The doubled OR minus the XOR equals current + 75, so stateSeed becomes (mode +
                // 75) % 128.
                nextSeed = (((current | 0x4b) << 1) - (current ^ 0x4b)) % 128;
            } else {
                int current = mode;
                nextSeed = ((current | 0x55) >>> 0) % (current ^ 0x55) - 18942;
            }
            stateSeed = nextSeed;
            return encoded;
        }
        // No handle means the result is null; the OR with all ones is -1, so mixed works out to
        // mode + 51.
        reduced += 52;
        int mixed = ((reduced | 0xffffffff) << 1) - ~reduced;
        stateSeed = mixed % 128;
        int marker;
        if (mixed % 2 != 0) {
            counterCopy += 71;
            pos = counterCopy % 128;
            marker = 40;
        } else {
            counterCopy += 59;
            pos = counterCopy % 128;
            marker = (counterCopy % 2 == 0 ? 0 : one) != 0 ? 93 : 17;
        }
        if (marker != 17) {
            try {
                int quotient = 14 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    @Override
    public String getKey() {
        try {
            int step = counter + 123;
            int next = step % 128;
            pos = next;
            if ((step % 2 != 0 ? 81 : 92) != 81) {
                int seed = stateSeed;
                int both = seed & 0x79;
                int mixed = ((seed ^ 0x79 | both) << 1) - ~-((seed | 0x79) & ~both) - 1;
                mode = mixed % 128;
                if (mixed % 2 != 0) {
                    next += 11;
                    counter = next % 128;
                }
            } else {
                int seed = stateSeed;
                int both = seed & 0x53;
                int mixed = (both & both) * 1 / ~-((seed | 0x53) ^ both & ~0) - 1;
                mode = mixed << 18587;
                if (mixed - 5 != 0) {
                    next += 11;
                    counter = next % 128;
                }
            }
            // intern returns the pooled canonical instance, so keys obtained from any TextLabel
            // compare equal by reference.
            String text = decipher("").intern();
            int seed = stateSeed;
            // AND plus OR is seed + 0x56, and minus one gives seed + 85.
            int sum = (seed & 0x56) + (seed | 0x56) - 0 - 1;
            mode = sum % 128;
            int marker;
            if (sum % 2 == 0) {
                int later = pos + 87;
                counter = later % 128;
                marker = (later % 2 == 0 ? 22 : 95) != 95 ? 124 : 98;
            } else {
                marker = 45;
            }
            if (marker != 45) {
                byte zero = 0;
                try {
                    ((Integer) Object.class.getMethod(decodeString(zero, zero, zero), (Class<?>[]) null)
                            .invoke(null, (Object[]) null)).intValue();
                    return text;
                } catch (Throwable th) {
                    try {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
            }
            return text;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getName() {
        int current = mode;
        int flipped = current ^ 0x67;
        int carry = (current & 0x67) << 1;
        // flipped plus carry equals mode + 103, which becomes the new stateSeed modulo 128.
        int sum = (flipped & carry) + (carry | flipped);
        stateSeed = sum % 128;
        int position = pos;
        int parity = sum % 2;
        int zeroFlag = 0;
        int plain;
        if (parity != 0) {
            position += 121;
            counter = position % 128;
            if ((position % 2 == 0 ? 0 : 1) == 0) {
                plain = 1;
            } else {
                plain = 0;
            }
        } else {
            position += 27;
            int step = (counter = position % 128) + 101;
            pos = step % 128;
            if (step % 2 == 0) {
                plain = 1;
            } else {
                plain = 0;
            }
        }
        String value;
        if (plain != 1) {
            value = this.value;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // Both branches read the same final field, so the returned text never depends on the
            // counters.
            value = this.value;
        }
        int step = pos + 29;
        counter = step % 128;
        if ((step % 2 == 0 ? 1 : zeroFlag) != 1) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void performAction() {
        int seed = stateSeed;
        // AND plus OR gives stateSeed + 17, stored as mode before the handle runs.
        mode = ((seed & 0x11) + (seed | 0x11)) % 128;
        if (this.handle != null) {
            // The work is delegated wholly to the handle; with no handle the method only updates
            // the counters.
            this.handle.perform();
        }
        int current = stateSeed;
        // XOR plus the doubled AND is stateSeed + 55; its parity decides whether pos or counter is
        // stepped.
        int sum = (current ^ 0x37) + ((current & 0x37) << 1);
        mode = sum % 128;
        if (sum % 2 == 0) {
            pos = (counter + 75) % 128;
        } else {
            counter = (pos + 71) % 128;
        }
    }

    // Deciphers two chars at a time; the first plain char holds the length of the result.
    private static String decipher(String str) {
        // Input is read in pairs, so its length must be even, or charArray[next] runs past the
        // end.
        char[] charArray = str != null ? str.toCharArray() : null;
        char[] cArr = new char[charArray.length];
        char[] cArr2 = new char[2];
        int i = 0;
        while (true) {
            if ((i < charArray.length ? 0 : 1) != 0) {
                char c = cArr[0];
                // The first deciphered char is used as a count starting at index 1, so it must not
                // exceed the array length minus one.
                String str2 = new String(cArr, 1, c);
                int step = pos + 81;
                counter = step % 128;
                if (step % 2 == 0) {
                    try {
                        int quotient = 19 / 0;
                        return str2;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return str2;
            }
            counter = (pos + 13) % 128;
            cArr2[0] = charArray[i];
            int next = i + 1;
            cArr2[1] = charArray[next];
            // Deciphers the pair in place; the keys go in as key2, key4, key3, key1, not in their
            // numeric order.
            CharBlockCipher.decipherBlock(cArr2, key2, key4, key3, key1);
            cArr[i] = cArr2[0];
            cArr[next] = cArr2[1];
            i += 2;
        }
    }

    // Builds a string whose bytes are running sums over cipherTable.
    private static String decodeString(short base, byte start, short size) {
        int counterCopy = counter;
        pos = (counterCopy + 99) % 128;
        // The output holds size * 2 + 8 bytes, e.g. size 1 gives 10; base shifts the first byte
        // down by 4 per unit, and start moves the table index back by 4 per unit.
        int length = size * 2 + 8;
        int current = 104 - base * 4;
        int index = 4 - start * 4;
        byte[] table = cipherTable;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i;
        if ((table == null ? 0 : 1) != 1) {
            counterCopy += 61;
            pos = counterCopy % 128;
            if ((counterCopy % 2 != 0 ? 6 : 67) == 6) {
                try {
                    int tableLength = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            index++;
            // Only when no table exists, the index starts one further on and the first byte is
            // raised by last + 3.
            current = last + current + 3;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            // Each byte is the previous one plus the next table delta plus 3; the byte at index
            // last is written before the end test, so no delta is read past it.
            bytes[i] = (byte) current;
            int next = i + 1;
            if (i == last) {
                // The hibyte constructor makes each char the byte's unsigned low 8 bits with a
                // zero high byte, so no charset is involved.
                return new String(bytes, 0);
            }
            byte delta = table[index];
            pos = (counter + 87) % 128;
            index++;
            current = current + delta + 3;
            i = next;
        }
    }

    private static void initTables() {
        // Moves pos to counter + 71 and then counter to pos + 7, so these two fields change before
        // the first instance is created.
        int i = pos = (counter + 71) % 128;
        cipherTable = new byte[]{};
        limit = 226;
        counter = (i + 7) % 128;
    }

    static void initKeys() {
        // These four values feed every decipherBlock call; changing any of them changes what
        // decipher returns for the same input.
        key1 = (char) 49951;
        key2 = (char) 18804;
        key3 = (char) 18496;
        key4 = (char) 11249;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
