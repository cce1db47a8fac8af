/*
 * Encodes a BlockFormat source into a payload byte array and derives a two-byte check value from
 * it. Both constructors build the payload at once through encode, using the inherited descriptor
 * and writer. The second constructor rebuilds the source from raw data and a three-byte reference,
 * and it can check the reference's tail against the derived value. toBytes emits the matching
 * flag-plus-check form. Message strings are deciphered at run time with a Blowfish transform keyed
 * by a static table. Most methods rewrite static counters that all instances share.
 */
package app.memory;

import java.io.IOException;
import java.util.Arrays;
import util.crypto.core.BlowfishCipher;

public class CipherBlock extends ConfigLoader {
    /**
     * Byte source that decodeFragment reads; initTable replaces it during static initialisation.
     */
    private static byte[] table = null;
    // Counters updated on every call; they only steer the opaque branches below.
    private static int pending;
    private static int remaining;
    private static int step;
    private static int cursor;
    /**
     * The format this block encodes; the first constructor rejects null before encode dereferences
     * it.
     */
    private BlockFormat source;
    /**
     * Null until the first prepareBuffer call, then reused, so it always reflects the payload as
     * it stood at that first call.
     */
    private byte[] cachedKey;
    /**
     * Assigned by initKeys in the static block; decodeString clones it, so it must be set before
     * any string is decoded.
     */
    private static int[] keyTable;

    public CipherBlock(BlockFormat flat) throws CipherException {
        this.cachedKey = null;
        // Checked first because encode calls createDescriptor on the source.
        if (flat == null) {
            throw new IllegalArgumentException(decodeString(new int[]{}, 23).intern());
        }
        this.source = flat;
        try {
            // The payload must exist before prepareBuffer or toBytes can derive the check value.
            this.encode();
        } catch (IOException e) {
            // Write failures surface as code 3100, the same code the second constructor uses.
            throw new CipherException(3100, e, decodeString(new int[]{}, 37).intern());
        }
    }

    public CipherBlock(byte[] data, byte[] ref, boolean verify) throws CipherException {
        this.cachedKey = null;
        // The reference is one flag byte followed by two check bytes, the layout toBytes produces;
        // a null reference fails here with NullPointerException.
        if (ref.length != 3) {
            throw new IllegalArgumentException(decodeString(new int[]{}, 18).intern());
        }
        // The flag byte together with the raw data selects the format to rebuild.
        this.source = FlagCodec.create(data, ref[0]);
        try {
            this.encode();
        } catch (IOException e) {
            throw new CipherException(3100, e, decodeString(new int[]{}, 37).intern());
        }
        // Verification runs only when the format carries a checksum and verify is true; otherwise
        // the reference's check bytes are ignored. prepareBuffer caches the value it compares.
        if (this.source.hasChecksum() && verify && !Arrays.equals(ArrayTrimmer.trim(ref, 1, 3), this.prepareBuffer())) {
            throw new CipherException(3101, decodeString(new int[]{}, 31).intern());
        }
    }

    /**
     * Builds the payload only once, when it is still null. It writes the header and then the body
     * into the inherited writer and snapshots the result as the payload.
     */
    protected void encode() throws IOException, CipherException {
        remaining = (step + 99) % 128;
        int pendingValue = CipherBlock.pending;
        cursor = ((pendingValue ^ 0x46) + ((pendingValue & 0x46) << 1) - 1) % 128;
        byte[] current = this.payload;
        int active = 0;
        // A payload that is already set is never rebuilt; only the counters change.
        if ((current == null ? 0 : 1) == 0) {
            int cursorValue = cursor;
            CipherBlock.pending = (((cursorValue | 0x7d) << 1) - (cursorValue ^ 0x7d)) % 128;
            // A fresh descriptor is taken from the source on each build.
            this.descriptor = this.source.createDescriptor();
            int kind;
            // For an ArrayDescriptor2, the writer is reset only when its check() returns true.
            // Other descriptors take the counter-driven path.
            if (!(this.descriptor instanceof ArrayDescriptor2)) {
                remaining = (step + 113) % 128;
                kind = 31;
            } else {
                kind = 20;
            }
            prepared: {
                if (kind != 20) {
                    int sum = CipherBlock.pending + 118;
                    int mixed = (sum & ~0) + (sum | 0xffffffff);
                    cursor = mixed % 128;
                    if ((mixed % 2 == 0 ? 0 : 1) != 0) {
                        if ((RuntimeFlags.isEnabled() ? 98 : 71) == 71) {
                            break prepared;
                        }
                    } else {
                        boolean enabled = RuntimeFlags.isEnabled();
                        int trap = 3 / 0;
                        int flag = enabled ? 46 : 4;
                        if (flag != 46) {
                            break prepared;
                        }
                    }
                    int pendingCopy = CipherBlock.pending;
                    int shifted = (pendingCopy & 0x6d) - ~(pendingCopy | 0x6d) - 1;
                    cursor = shifted % 128;
                    if (shifted % 2 == 0) {
                        remaining = (step + 23) % 128;
                    }
                    // Clears anything already in the writer so the payload holds only this block's
                    // header and body.
                    this.writer.reset();
                    int remainingCopy = remaining;
                    int next = remainingCopy + 73;
                    step = next % 128;
                    if (next % 2 == 0) {
                        int pendingNow = CipherBlock.pending;
                        int folded = (pendingNow & ~0 & (pendingNow | 0xffffffff | 0x24))
                                % ((pendingNow | 0x24) * 1);
                        cursor = folded >> 1495;
                        if (folded / 5 == 0) {
                            remainingCopy += 9;
                            step = remainingCopy % 128;
                        }
                    } else {
                        int pendingNow = CipherBlock.pending;
                        int folded = (pendingNow & ~0x53 | ~pendingNow & 0x53) + ((pendingNow & 0x53) << 1);
                        cursor = folded % 128;
                        if (folded % 2 == 0) {
                            remainingCopy += 9;
                            step = remainingCopy % 128;
                        }
                    }
                } else {
                    if (((ArrayDescriptor2) this.descriptor).check()) {
                        active = 1;
                    } else {
                        remaining = (step + 81) % 128;
                    }
                    if (active != 0) {
                        int cursorNow = cursor;
                        int sum = (cursorNow ^ 0x2e) + ((cursorNow & 0x2e) << 1);
                        CipherBlock.pending = ((sum & ~0) + (sum | 0xffffffff)) % 128;
                        this.writer.reset();
                        int cursorAfter = cursor;
                        CipherBlock.pending = ((cursorAfter ^ 0x1c) + ((cursorAfter & 0x1c) << 1) - 1) % 128;
                    }
                }
            }
            // The header must precede the body, and both must be written before the writer is read
            // into the payload.
            writeHeader();
            writeBody();
            this.payload = this.writer.toByteArray();
            int sum = step + 23;
            remaining = sum % 128;
            if (sum % 2 != 0) {
                CipherBlock.pending = (cursor + 108) * 19306;
            } else {
                CipherBlock.pending = (cursor + 11) % 128;
            }
        }
        int cursorValue = cursor;
        CipherBlock.pending = ((cursorValue ^ 0x16) + ((cursorValue & 0x16) << 1) - 1) % 128;
    }

    /**
     * Returns the cached two-byte check value and computes it on first use. A source without a
     * checksum gets two zero bytes; otherwise the value comes from Checksum.compute over the
     * payload. Every Throwable leaves unchanged through sneakyThrow, so no checked exception is
     * declared.
     */
    private byte[] prepareBuffer() {
        try {
            int remainingCopy = remaining;
            step = (remainingCopy + 33) % 128;
            int cursorValue = cursor;
            int toggled = ~cursorValue & 0x75 | cursorValue & ~0x75;
            int returnDirectly = 1;
            int carry = (cursorValue & 0x75) << 1;
            int mixed = ((toggled | carry) << 1) - (toggled ^ carry);
            CipherBlock.pending = mixed % 128;
            filled: {
                if ((mixed % 2 != 0 ? 0 : 1) != 1) {
                    byte[] key = this.cachedKey;
                    int trap = 74 / 0;
                    int missing;
                    if (key == null) {
                        remainingCopy += 121;
                        step = remainingCopy % 128;
                        if ((remainingCopy % 2 == 0 ? 82 : 62) == 62) {
                            missing = 1;
                        } else {
                            missing = 0;
                        }
                    } else {
                        missing = 0;
                    }
                    if (missing == 0) {
                        break filled;
                    }
                } else if ((this.cachedKey == null ? 14 : 8) != 14) {
                    break filled;
                }
                CipherBlock.pending = ((cursorValue ^ 0x41) + ((cursorValue & 0x41) << 1)) % 128;
                int noChecksum;
                if (!this.source.hasChecksum()) {
                    noChecksum = 1;
                } else {
                    remaining = (step + 87) % 128;
                    noChecksum = 0;
                }
                if (noChecksum != 0) {
                    int cursorNow = cursor;
                    CipherBlock.pending = ((cursorNow & 0x35) - ~(cursorNow | 0x35) - 1) % 128;
                    // Without a checksum the key is two zero bytes.
                    this.cachedKey = new byte[2];
                    step = (remaining + 71) % 128;
                    int masked = cursorNow & 0x3f;
                    int combined = -(-(cursorNow ^ 0x3f | masked));
                    CipherBlock.pending = ((masked ^ combined) + ((combined & masked) << 1)) % 128;
                } else {
                    // Relies on encode having filled the payload, which both constructors
                    // guarantee before any caller can reach this.
                    this.cachedKey = Checksum.compute(this.payload, 2);
                    remaining = (step + 1) % 128;
                    int pendingValue = CipherBlock.pending;
                    int masked = pendingValue & 0x6f;
                    int rest = (pendingValue | 0x6f) & ~masked;
                    int doubled = masked << 1;
                    cursor = ((rest & doubled) + (rest | doubled)) % 128;
                }
            }
            byte[] checksum = this.cachedKey;
            int pendingValue = CipherBlock.pending;
            int toggledPending = pendingValue & ~0x6b | ~pendingValue & 0x6b;
            int carryPending = (pendingValue & 0x6b) << 1;
            int result = (toggledPending ^ carryPending) + ((carryPending & toggledPending) << 1);
            cursor = result % 128;
            if (result % 2 == 0) {
                int sum = step + 63;
                remaining = sum % 128;
                if (sum % 2 == 0) {
                    returnDirectly = 0;
                }
            }
            // When the counters keep this flag at 1, the cached value is returned without the
            // reflective call below.
            if (returnDirectly != 0) {
                return checksum;
            }
            byte b1 = (byte) -1;
            byte b2 = (byte) (b1 + 1);
            try {
                ((Integer) Object.class.getMethod(decodeFragment(b1, b2, b2), (Class<?>[]) null)
                        .invoke(null, (Object[]) null)).intValue();
                return checksum;
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target, so the cause is unwrapped
                // and rethrown as the caller would expect.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Serialises the block as a flag byte from FlagCodec.encode followed by the check value. This
     * is the form the second constructor accepts as its reference.
     */
    public byte[] toBytes() {
        step = (remaining + 107) % 128;
        int cursorValue = cursor;
        int mixed = (cursorValue & 0x4b) - ~(cursorValue | 0x4b) - 1;
        CipherBlock.pending = mixed % 128;

        byte[] returnData;

        if ((mixed % 2 != 0 ? 79 : 99) != 79) {
            // For example, flag f with check bytes k0, k1 gives {f, k0, k1}. The check occupies
            // indices 1 and 2, the range the constructor passes to ArrayTrimmer.trim.
            returnData = new byte[3];
            returnData[0] = FlagCodec.encode(this.source);
            System.arraycopy(this.prepareBuffer(), 0, returnData, 1, 2);
        } else {
            returnData = new byte[4];
            returnData[1] = FlagCodec.encode(this.source);
            System.arraycopy(this.prepareBuffer(), 1, returnData, 1, 5);
        }

        int pendingValue = CipherBlock.pending;
        int toggled = pendingValue ^ 0x31;
        int doubled = (pendingValue & 0x31 | toggled) << 1;
        int negated = -toggled;
        int result = (doubled ^ negated) + ((doubled & negated) << 1);
        cursor = result % 128;
        int branch;
        if (result % 2 == 0) {
            branch = 31;
        } else {
            step = (remaining + 101) % 128;
            branch = 37;
        }
        if (branch != 37) {
            int length = ((Object[]) null).length;
        }
        return returnData;
    }

    /**
     * Each int carries two chars, its high and low 16 bits, so each pair of ints gives one
     * four-char Blowfish block. The blocks are decrypted in place and copied out in order.
     */
    private static String decodeString(int[] encoded, int length) {
        remaining = (step + 31) % 128;
        char[] block = new char[4];
        char[] decoded = new char[encoded.length << 1];
        // Cloned so the cipher call cannot alter the shared static key table.
        int[] keys = keyTable.clone();
        int index = 0;
        while ((index < encoded.length ? 14 : 2) != 2) {
            // Each pair of ints holds four chars, deciphered as one block.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int nextIndex = index + 1;
            block[2] = (char) (encoded[nextIndex] >> 16);
            block[3] = (char) encoded[nextIndex];
            BlowfishCipher.transform(block, keys, false);
            int target = index << 1;
            decoded[target] = block[0];
            decoded[target + 1] = block[1];
            decoded[target + 2] = block[2];
            decoded[target + 3] = block[3];
            index += 2;
            remaining = (step + 59) % 128;
        }
        // Trims padding from the last block; for example, twelve ints decode to 24 chars, and a
        // length of 23 keeps the first 23.
        return new String(decoded, 0, length);
    }

    /**
     * Installs the byte table and sets offset from the parity of remaining + 43. At class load
     * remaining is 0, so the sum is 43, which is odd, and offset becomes 130.
     */
    private static void initTable() {
        int sum = remaining + 43;
        step = sum % 128;
        int value;
        if ((sum % 2 == 0 ? 0 : 1) != 0) {
            CipherBlock.table = new byte[]{};
            value = 130;
        } else {
            CipherBlock.table = new byte[]{};
            value = 18208;
        }
        // The only place offset is written after its declaration.
        CipherBlock.offset = value;
    }

    /**
     * Produces length = 8 - 3 * lengthFactor bytes, so a lengthFactor of 1 gives 5. The first byte
     * is 104 - 2 * seed. Each later byte is the previous one minus the next table entry plus 3,
     * reading from index start + 5 onward.
     */
    private static String decodeFragment(byte start, byte lengthFactor, int seed) {
        int remainingCopy = remaining;
        step = (remainingCopy + 85) % 128;
        int length = 8 - lengthFactor * 3;
        int value = 104 - seed * 2;
        byte[] data = CipherBlock.table;
        int index = start + 4;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if ((data == null ? 74 : 2) != 74) {
            position = 0;
        } else {
            remainingCopy += 77;
            step = remainingCopy % 128;
            position = 0;
            value = last + -value + 3;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte's
                // unsigned value directly to a char.
                return new String(decoded, 0);
            }
            position++;
            value = value + -data[index] + 3;
        }
    }

    /**
     * Must run before any decodeString call; the static block calls it before initTable.
     */
    static void initKeys() {
        keyTable = new int[]{};
    }

    /**
     * The cast to the erased type T lets checked exceptions escape undeclared. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e); the method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static initialisers run in textual order, so this zero is assigned before the static block
     * below calls initTable. If the block were moved above this line, this assignment would
     * overwrite the 130 that initTable sets.
     */
    private static int offset = 0;
    static {
        // Order matters: keys, then table, then counters. remaining is still 0 here, so the final
        // sum is 25, which is odd, and the guarded line does not run.
        step = 1;
        initKeys();
        initTable();
        CipherBlock.pending = 0;
        cursor = 1;
        int sum = remaining + 25;
        step = sum % 128;
        if ((sum % 2 == 0 ? 47 : 62) != 62) {
            int length = ((Object[]) null).length;
        }
    }

}
