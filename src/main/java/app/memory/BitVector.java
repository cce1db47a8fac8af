/*
 * Packs bits most significant first into a byte array that grows as bits are appended. bitLength
 * counts the valid bits, and any read or write outside [0, bitLength) is ignored or returns false,
 * 0 or null. Numbers go in by appending them at a fixed binary width with setLong or fillRange.
 * They come back out by reading a bit range as a number with getLong or findBit, or as packed
 * bytes with extract or get.
 */
package app.memory;

/**
 * A memory-dense bit-vector backed by byte array with bit manipulation semantics.
 */
class BitVector {
    private byte[] data = null;
    private int bitLength = 0; // valid bits (can only increase for append)

    public BitVector() {}

    /**
     * Copies the bytes only when they can hold numBits; otherwise the vector stays empty with
     * bitLength 0.
     */
    public BitVector(byte[] bytes, int numBits) {
        if (bytes == null) return;
        if (numBits <= 0) return;
        if (bytes.length * 8 < numBits) return;
        data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) data[i] = bytes[i];
        bitLength = numBits;
    }

    public BitVector(String s, int numBits) {
        long val;
        try {
            val = Long.parseLong(s);
        } catch (NumberFormatException e) {
            return;
        }
        // A width of 0 means the length of val's binary form, for example 5 gives "101" and 3
        // bits; negative values parse, but setLong then appends nothing.
        setLong(val, numBits == 0 ? Long.toString(val, 2).length() : numBits);
    }

    public String toLongString() {
        return Long.toString(getLong(0, bitLength));
    }

    public int getSize() {
        return bitLength;
    }

    // Bits are stored most significant first within each byte.
    public boolean get(int n) {
        if (n < 0 || n >= bitLength) return false;
        byte b = data[n / 8];
        // Bit n lives in byte n/8 at shift 7 - n%8, so n=10 is byte 1, shift 5, mask 0x20.
        int off = 7 - n % 8;
        return (byte) ((byte) (b >> off) & 1) > 0;
    }

    public void set(int n, boolean r) {
        if (n < 0 || n >= bitLength) return;
        byte bb = data[n / 8];
        byte ba = (byte) (1 << (7 - n % 8));
        // Clearing ANDs with the inverted mask so the other seven bits of the byte are kept.
        byte br = r ? (byte) (bb | ba) : (byte) (~ba & bb);
        data[n / 8] = br;
    }

    public BitVector get(int off, int len) {
        byte[] arr = extract(off, len);
        if (arr == null) {
            return null;
        }
        return new BitVector(arr, len);
    }

    public byte[] extract(int off, int len) {
        if (off < 0 || off >= bitLength || len <= 0 || off + len > bitLength) {
            return null;
        }
        BitVector bits = new BitVector();
        // Rebuilding through appendBit moves bit off to position 0 of a fresh, zeroed buffer.
        for (int i = 0; i < len; i++) {
            bits.appendBit(get(off + i));
        }
        // The byte count rounds up, so len 10 gives 2 bytes; unused trailing bits of the last byte
        // stay zero.
        int n = len / 8;
        if (len % 8 != 0) {
            n++;
        }
        byte[] r = new byte[n];
        for (int i = 0; i < n; i++) {
            r[i] = bits.data[i];
        }
        return r;
    }

    public int findBit(int off, int len) {
        if (off < 0 || off >= bitLength || len <= 0 || off + len > bitLength) {
            return 0;
        }
        if (len > 32) {
            return 0;
        }
        int r = 0;
        for (int i = 0; i < len; i++) {
            if (get(off + i)) {
                // The first bit of the range becomes the highest, so bits 1,0,1 give 4+1=5; with
                // len 32 the first bit lands on the sign bit.
                r += 1 << (len - i - 1);
            }
        }
        return r;
    }

    public long getLong(int off, int len) {
        if (off < 0 || off >= bitLength || len <= 0 || off + len > bitLength) {
            return 0;
        }
        if (len > 64) {
            return 0;
        }
        long r = 0;
        for (int i = 0; i < len; i++) {
            if (get(off + i)) {
                // Same weighting as findBit; with len 64 the first bit sets the sign, giving a
                // negative result.
                r += 1L << (len - i - 1);
            }
        }
        return r;
    }

    public void fillRange(int off, int len) {
        if (off < 0) return;
        if (len <= 0) return;
        // off is the value to append, written as len bits most significant first; fillRange(5, 4)
        // appends 0,1,0,1, and a value too wide for len bits is rejected.
        if (off > lowMask(len)) return;
        for (int i = 0; i < len; i++) {
            appendBit((1 << (len - 1 - i) & off) != 0);
        }
    }

    public void setLong(long val, int len) {
        if (val < 0) return;
        if (len <= 0) return;
        if (val > lowMask(len)) return;
        for (int i = 0; i < len; i++) {
            appendBit((1L << (len - 1 - i) & val) != 0);
        }
    }

    public void appendBit(boolean b) {
        if (data == null) {
            // The first append allocates 256 bits; a full buffer grows by 16 bytes and keeps its
            // contents.
            data = new byte[32];
        }
        if (bitLength == data.length * 8) {
            byte[] nd = new byte[data.length + 16];
            for (int i = 0; i < data.length; i++) {
                nd[i] = data[i];
            }
            data = nd;
        }
        // bitLength is raised first because set ignores any index at or beyond it.
        bitLength++;
        set(bitLength - 1, b);
    }

    public void appendAll(BitVector o) {
        for (int i = 0; i < o.getSize(); i++) {
            appendBit(o.get(i));
        }
    }

    // Value with the lowest len bits set.
    private long lowMask(int len) {
        // Shifts in a one len-1 times, so len 3 gives 0b111 = 7.
        long m = 1L;
        for (int i = 0; i < len - 1; i++) {
            m = (m << 1) + 1L;
        }
        return m;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(decodeString("").intern());
        for (int i = 0; i < bitLength; i++) {
            if (get(i)) {
                sb.append(decodeString("").intern());
            } else {
                sb.append(decodeString("").intern());
            }
        }
        return sb.toString();
    }

    private static String decodeString(String s) {
        char[] ch = s != null ? s.toCharArray() : null;
        char k = ch[0];
        char[] r = new char[ch.length - 1];
        for (int i = 1; i < ch.length; i++) {
            r[i - 1] = (char) (int) (ch[i] ^ i * k ^ xorKey);
        }
        return new String(r);
    }

    private static long xorKey;
    static {
        initXorKey();
    }
    static void initXorKey() {
        xorKey = -3195588145996453109L;
    }
}
