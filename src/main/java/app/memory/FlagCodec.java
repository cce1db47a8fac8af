/*
 * Converts a descriptor to and from a single flag byte. encode starts from 0x80 or 0 and ORs in
 * one bit per property of the descriptor's spec. create reads the same bits back into a nullable
 * flag, an array flag and a list of TypeSpec flags, then builds a new ReflectionProbe around the
 * supplied bytes. Both methods also advance two static counters that every call shares.
 */
package app.memory;

import java.util.ArrayList;
import java.util.List;

public final class FlagCodec {

    // State that only drives the parity checks scattered through both methods.
    private static int counter;
    /**
     * counter starts at 0 and lastState at 1. Every update adds a positive constant and then takes
     * the result mod 128, so both values stay within 0..127.
     */
    private static int lastState = 1;

    /**
     * Packs a descriptor into one byte: 0x80 flagged, 0x01 array (or enabled),
     * 0x02 wrapper, 0x04 type info, 0x08 element present.
     */
    public static byte encode(DescriptorPair typeInfo) {
        byte flags;
        int i = counter;
        // The pattern ((a|b)<<1) - (a^b) equals a+b, so this line computes (counter+71)%128.
        // Starting from counter 0, lastState becomes 71.
        lastState = (((i | 71) << 1) - (71 ^ i)) % 128;
        TypeSpec spec = typeInfo.getSpec();
        if ((typeInfo.isFlagged() ? 'X' : 7) == 'X') {
            int i2 = lastState;
            counter = (((i2 | 99) << 1) - (i2 ^ 99)) % 128;
            // As a signed byte, -128 is the bit pattern 0x80, which create reads back as
            // isNullable.
            flags = (byte) -128;
            int i3 = i2 & 39;
            int i4 = ((i2 ^ 39) | i3) << 1;
            int i5 = -((i2 | 39) & ~i3);
            counter = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
        } else {
            flags = 0;
        }
        if (!(spec instanceof ReflectionProbe)) {
            int i3 = lastState;
            counter = ((((i3 | 87) << 1) - ((i3 & -88) | ((~i3) & 87))) % 128);
            if (AppUtils.isEnabled()) {
                int i4 = counter;
                int i5 = (i4 & ~123) | (~i4 & 123);
                int i6 = -(-((i4 & 123) << 1));
                int i7 = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
                lastState = i7;
                // These three lines set bit 0 whether or not it was already set. If bit 0 is
                // clear, the xor yields flags|1 and the mask is 0. If bit 0 is set, the xor yields
                // flags unchanged.
                int i8 = (flags & ~1) | (~flags & 1);
                int i9 = flags & 1;
                flags = (byte) ((i8 ^ i9) | (i9 & i8));
                counter = (((i7 | 91) << 1) - (i7 ^ 91)) % 128;
            }
        } else if (((ReflectionProbe) spec).isArray()) {
            int i5 = counter;
            int i6 = (i5 ^ 87) + ((i5 & 87) << 1);
            int i7 = i6 % 128;
            lastState = i7;
            int bits;
            // Both branches set bit 0 here, because bit 0 is still clear at this point; the parity
            // of i6 only chooses which formula is used. For example, with flags 0x80 either path
            // yields 0x81.
            if ((i6 % 2 == 0 ? ':' : '@') != ':') {
                int i8 = (flags & ~1) | (~flags & 1);
                int i9 = flags & 1;
                bits = (i9 ^ i8) | (i9 & i8);
            } else {
                int i8 = flags & 1;
                bits = ((flags ^ 1) | i8) & ((i8 | -1) & ~(i8 & ~0));
            }
            flags = (byte) bits;
            i7 += 51;
            counter = i7 % 128;
        }
        if (!(!spec.has(TypeSpec.TypeFlag.WRAPPER))) {
            int i6 = lastState;
            int i7 = i6 ^ 108;
            counter = (((i6 | 108) << 1) - i7 - 0 - 1) % 128;
            // Sets bit 1 (0x02) whatever its previous state.
            flags = (byte) ((~flags & 2) | (flags & ~2) | (flags & 2));
            int i8 = i7 + ((i6 & 108) << 1);
            counter = ((i8 & ~0) + (i8 | -1)) % 128;
        }
        if (!(!spec.has(TypeSpec.TypeFlag.TYPE_INFO))) {
            int i7 = counter;
            int i8 = (((i7 & ~29) | (~i7 & 29)) - ~(-(-((i7 & 29) << 1))) - 1) % 128;
            lastState = i8;
            int i9 = (flags & ~4) | (~flags & 4);
            int i10 = flags & 4;
            flags = (byte) ((i9 ^ i10) | (i10 & i9));
            int i11 = i8 & 101;
            counter = (((i8 | 101) & ~i11) + (i11 << 1)) % 128;
        }
        // The result is '-' exactly when the spec has an element, and only then is 0x08 set.
        if ((spec.getElement() != null ? '-' : '!') != '!') {
            int i8 = lastState;
            int i9 = counter = ((((i8 ^ 45) | (i8 & 45)) << 1) - ~(-((i8 & ~45) | (~i8 & 45))) - 1) % 128;
            int i10 = flags ^ 8;
            int i11 = flags & 8;
            flags = (byte) ((i10 ^ i11) | (i10 & i11));
            int i12 = i9 + 83 - 1;
            lastState = (((i12 | -1) << 1) - ~i12) % 128;
        }
        int i13 = lastState + 37;
        counter = i13 % 128;
        if ((i13 % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((FlagCodec) null).superHashCode();
                return flags;
            } catch (Throwable e) {
                throw e;
            }
        }
        return flags;
    }

    /** Rebuilds a descriptor from the data and a byte produced by {@link #encode}. */
    public static DescriptorPair create(byte[] awtMarker, byte encodedByte) {
        List<TypeSpec.TypeFlag> activeFlags = new ArrayList<>();
        boolean isNullable;
        // The byte is sign-extended to int, so masking off the low seven bits leaves exactly -128
        // when bit 7 was set. For example, (byte)0x81 is -127, and -127 & ~127 is -128. Any byte
        // from 0 to 127 gives 0.
        if (((encodedByte & ~127) == -128 ? 1 : 0) != 0) {
            int i = lastState;
            int i1 = i + 93 - 1;
            counter = (~i1 + ((i1 & ~0) << 1)) % 128;
            int i2 = i & 49;
            int i3 = -(-(i | 49));
            counter = ((i2 & i3) + (i3 | i2)) % 128;
            isNullable = true;
        } else {
            int i = lastState;
            int i1 = ((i ^ 49) | (i & 49)) << 1;
            int i2 = -((i & ~49) | (~i & 49));
            counter = ((i1 & i2) + (i2 | i1)) % 128;
            isNullable = false;
        }
        boolean isArray;
        // Bit 0 always decodes as isArray. A byte that encode produced for a non-probe spec with
        // AppUtils enabled therefore also reads back as an array.
        if (((encodedByte & 1) == 1 ? 26 : 44) != 26) {
            isArray = false;
        } else {
            int i = counter;
            int i1 = i ^ 7;
            lastState = ((((i & 7) | i1) << 1) - i1) % 128;
            int i2 = i + 86;
            lastState = (((i2 | -1) << 1) - ~i2) % 128;
            isArray = true;
        }
        // Bit 1 decodes to WRAPPER, and bit 2 below decodes to TYPE_INFO. Flags are added in that
        // fixed order.
        if (((encodedByte & 2) == 2 ? 0 : 1) == 0) {
            counter = (lastState + 2 - 1) % 128;
            activeFlags.add(TypeSpec.TypeFlag.WRAPPER);
            int i = lastState;
            int i1 = i & 33;
            counter = ((((i ^ 33) | i1) << 1) - ((i | 33) & ~i1)) % 128;
        }
        if (((encodedByte & 4) == 4 ? 18 : 22) == 18) {
            int i = counter;
            int i1 = (i & 103) + (i | 103);
            lastState = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : 0) != 0) {
                activeFlags.add(TypeSpec.TypeFlag.TYPE_INFO);
                try {
                    int trap = 46 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                activeFlags.add(TypeSpec.TypeFlag.TYPE_INFO);
            }
            lastState = (counter + 120 - 1) % 128;
        }
        // With a zero-length array, List.toArray allocates a TypeFlag array sized to the list.
        TypeSpec.TypeFlag[] createTypes = new TypeSpec.TypeFlag[0];
        // Bit 0x08 is not read back. The rebuilt probe carries awtMarker together with the decoded
        // array flag and type flags.
        DescriptorPair result = new DescriptorPair(isNullable, new ReflectionProbe(isArray, awtMarker, activeFlags.toArray(createTypes)));
        int i = lastState + 57 - 1;
        counter = ((i & ~0) + (i | -1)) % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
