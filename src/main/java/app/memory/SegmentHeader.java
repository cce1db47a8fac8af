/*
 * Parses a fixed 10-byte header into a type, a 3-byte id, flags, a packed size byte and a 4-byte
 * checksum, and exposes them through getters. Each getter and the decode helper also rewrite the
 * shared static ints lastIndex, state, counter and tempIndex with modular arithmetic. Those values
 * choose branches in later calls, so what an accessor does depends on earlier calls made on any
 * instance. The constructor rejects input of any other length with an InvalidDataException whose
 * message is built by decode.
 */
package app.memory;

public class SegmentHeader {
    private byte type;
    private byte[] id;
    private byte flags;
    /**
     * Holds two 4-bit values in one byte: getSizeHigh reads the upper half and getSizeLow the
     * lower half.
     */
    private byte size;
    private byte[] checksum;
    // Opaque state counters, shuffled by every accessor
    private static int lastIndex;
    private static int xorKey;
    private static int tempIndex;
    private static int counter;
    private static int state;
    /**
     * Sets the amount that decode subtracts from every character. The static initializer calls
     * this, so it runs before any decode call.
     */
    static void initXorKey() {
        xorKey = 61;
    }
    static {
        // lastIndex is still 0 here, so step is 17 and state becomes 17. Because 17 is odd, the
        // branch below is skipped, and counter starts at 1.
        state = 1;
        initXorKey();
        tempIndex = 0;
        counter = 1;
        int step = lastIndex + 17;
        state = step % 128;
        if (step % 2 == 0) {
            ((SegmentHeader) null).superHashCode();
        }
    }
    /**
     * Accepts exactly 10 bytes, laid out as 0 type, 1–3 id, 4 flags, 5 size and 6–9 checksum. The
     * id and checksum are copied into new arrays, so later writes to data do not reach this
     * header.
     */
    public SegmentHeader(byte[] data) throws InvalidDataException {ReflectionUtil.checkArrayNotNull(new Object[] { data }); if (data.length != 10)
            throw new InvalidDataException(-1, decode(147, 22, false, "", 29).intern());

        this.type = data[0];
        this.id = new byte[] { data[1], data[2], data[3] };
        this.flags = data[4];
        this.size = data[5];
        this.checksum = new byte[] { data[6], data[7], data[8], data[9] };
    }

    public byte getType() {
        int next = lastIndex = (state + 107) % 128;
        int current = counter;
        // The sum works out to counter + 51, so tempIndex = (counter + 51) % 128. For example,
        // counter 1 gives 52.
        int common = current & 0x33;
        int mixed = (((current | 0x33) & ~common) + (common << 1)) % 128;
        tempIndex = mixed;
        byte type = this.type;
        // Trace right after class initialization: state 17 makes next 124 and step 181, which is
        // odd. The odd branch adds 69, so counter becomes (52 + 69) % 128 = 121 and state becomes
        // 53.
        int step = next + 57;
        state = step % 128;
        int result;
        if (step % 2 == 0) {
            int bits = mixed | 0x21;
            result = ((mixed & 0x21 | 0xffffffff) ^ bits) / (bits / 1) / 24336;
        } else {
            int bits = mixed & 0x45;
            result = (((mixed | 0x45) & ~bits) + (bits << 1)) % 128;
        }
        counter = result;
        return type;
    }

    public byte getFlags() {
        int current = tempIndex;
        int step = current + 2;
        // (step & ~0) is step and (step | 0xffffffff) is -1, so next is tempIndex + 1.
        int next = (step & ~0) + (step | 0xffffffff);
        counter = next % 128;
        if (next % 2 != 0) {
            state = (lastIndex + 81) % 128;
        }
        byte flags = this.flags;
        int base = state;
        int shifted = base + 19;
        lastIndex = shifted % 128;
        boolean trap = false;
        if (shifted % 2 != 0) {
            int xored = current ^ 0x6c;
            int ored = -(-(current | 0x6c));
            int mixed = (xored | ored) / 0 << (ored ^ xored);
            counter = mixed - 32006;
            if (mixed >> 3 == 0) {
                base += 33;
                lastIndex = base % 128;
                trap = true;
            }
        } else {
            int anded = current & 0x3b;
            int ored = -(-(current | 0x3b));
            int mixed = ((anded | ored) << 1) - (ored ^ anded);
            counter = mixed % 128;
            if (mixed % 2 == 0) {
                base += 33;
                lastIndex = base % 128;
                trap = true;
            }
        }
        if (trap) {
            int length = ((Object[]) null).length;
        }
        return flags;
    }

    public byte getSizeHigh() {
        int base = state;
        lastIndex = (base + 41) % 128;
        int current = counter;
        boolean high = true;
        // This reduces to counter + 65, so its parity is the opposite of counter's. An odd counter
        // therefore keeps high true and returns the upper nibble.
        int mixed = ((current ^ 0x41 | current & 0x41) << 1) - (current & ~0x41 | ~current & 0x41);
        tempIndex = mixed % 128;
        if (mixed % 2 != 0) {
            base += 11;
            lastIndex = base % 128;
            high = false;
        }
        byte size = this.size;
        int result;
        if (high) {
            // The mask after the shift drops sign extension: size 0xF7 (-9) gives 15, not -1.
            result = size >> 4 & 0xf;
        } else {
            int parity = size % 2;
            // Without the high flag the result is parity | 0x44, which is 0x44 for an even size
            // and 0x45 for an odd one.
            result = parity ^ 0x44 | parity & 0x44;
        }
        return (byte) result;
    }

    public byte getSizeLow() {
        int base = state;
        lastIndex = (base + 61) % 128;
        int next = (base + 21) % 128;
        lastIndex = next;
        int step = next + 93;
        int stepped = step % 128;
        state = stepped;
        if (step % 2 != 0) {
            int current = counter;
            // This is (counter & 0xb) + (counter | 0xb), which equals counter + 11.
            tempIndex = ((current & 0xb) - ~(current | 0xb) - 1) % 128;
        } else {
            int current = counter;
            tempIndex = ((current & 0x20) + (current | 0x20 | 0xffffffff)) * 0 >> 24167;
        }
        // Reads the lower half of the size field, so 0x37 gives 7.
        byte low = (byte) (size & 0xf);
        int raised = tempIndex + 3 - 1;
        // Simplifies to raised - 1, so counter ends as (tempIndex + 1) % 128.
        int mixed = ((raised | 0xffffffff) << 1) - ~raised;
        counter = mixed % 128;
        boolean trap;
        if (mixed % 2 == 0) {
            stepped += 7;
            lastIndex = stepped % 128;
            trap = true;
        } else {
            next += 107;
            state = next % 128;
            trap = false;
        }
        if (trap) {
            ((SegmentHeader) null).superHashCode();
        }
        return low;
    }

    public byte[] getChecksum() {
        int step = tempIndex + 41;
        counter = step % 128;
        boolean trap = false;
        if (step % 2 == 0) {
            lastIndex = (state + 11) % 128;
            trap = true;
        }
        // Returns the instance's own array, so a caller writing into it changes this header.
        byte[] checksum = this.checksum;
        if (trap) {
            int length = ((Object[]) null).length;
        }
        int next = state + 21;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return checksum;
    }

    public byte[] getId() {
        int base = lastIndex;
        int step = base + 119;
        state = step % 128;
        boolean trap;
        if (step % 2 != 0) {
            int current = counter;
            int anded = current & 0x3f;
            int doubled = (current ^ 0x3f | anded) << 1;
            int negated = -((current | 0x3f) & ~anded);
            int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
            tempIndex = mixed % 128;
            trap = mixed % 2 != 0;
        } else {
            int current = counter;
            int anded = current & 0x48;
            int ored = current | 0x48;
            int raised = (anded | ored) + 1;
            int negated = -(ored | 0xffffffff | anded);
            int mixed = ((raised & negated) >> 0) - (negated ^ raised);
            tempIndex = mixed / 12819;
            trap = mixed / 4 != 0;
        }
        byte[] id;
        if (!trap) {
            // Both branches return the instance's own id array, not a copy.
            id = this.id;
            base += 9;
            state = base % 128;
        } else {
            id = this.id;
            ((SegmentHeader) null).superHashCode();
            lastIndex = (state + 107) % 128;
        }
        return id;
    }

    // Decodes a string by shifting each char, rotating the result and optionally reversing it
    private static String decode(int shift, int rotate, boolean reverse, String s, int Void) {
        int step = lastIndex + 69;
        state = step % 128;
        if (step % 2 == 0) {
            int trap = 91 / 0;
        }
        // Each output character is chars[i] + shift - xorKey, narrowed to char. Void sets the
        // output length and indexes into s, so s needs at least Void characters.
        char[] chars = s != null ? s.toCharArray() : null;
        char[] buffer = new char[Void];
        for (int i = 0; i < Void; i++) {
            lastIndex = (state + 33) % 128;
            buffer[i] = (char) (chars[i] + shift);
            buffer[i] -= xorKey;
            state = (lastIndex + 53) % 128;
        }
        // Moves the first rotate characters to the end, so "abcde" with rotate 2 becomes "cdeab".
        // rotate must not exceed Void.
        if (rotate > 0) {
            char[] tmp = new char[Void];
            System.arraycopy(buffer, 0, tmp, 0, Void);
            System.arraycopy(tmp, 0, buffer, Void - rotate, rotate);
            System.arraycopy(tmp, rotate, buffer, 0, Void - rotate);
        }
        if (reverse) {
            char[] tmp = new char[Void];
            for (int i = 0; i < Void; i++) {
                tmp[i] = buffer[Void - i - 1];
            }
            buffer = tmp;
        }
        return new String(buffer);
    }

    private int superHashCode() {
        // Calls Object's hashCode through super, so no subclass override applies.
        return super.hashCode();
    }

}
