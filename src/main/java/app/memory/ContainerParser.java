/*
 * Turns a raw byte array into a parsed chip object. createDataSource wraps the bytes in a
 * SecureRecordParser, and parseContainer takes that source back, checks its leading byte and
 * passes the bytes to parseBytes. parseBytes reads a tag, a length and a fixed header, maps the
 * type byte to a zone code with zoneCode, rejects zones that isSupported refuses, collects
 * id/value pairs with readChips, and builds a ChipItem or a ChipConfigOverrides. Most methods also
 * advance four static counters with additions reduced modulo 128, and the parity of those counters
 * picks between branches; all instances and threads share these counters. Structural failures
 * raise DecodeException code -1 and unsupported types or zones raise code -2, with message texts
 * produced by decodeText.
 */
package app.memory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.crypto.core.CharMixer;

/**
 * Holds no instance fields, so a parser's result depends only on its input bytes and the shared
 * static counters.
 */
public class ContainerParser implements ContainerReader {
    // State counters that steer the branching below.
    private static int stateIndex = 1;
    /**
     * Character operand used in decodeText's per-character arithmetic; its value is assigned by
     * initKeys.
     */
    private static char xorKey;
    /**
     * Long operand mixed into each decodeText output character; its value is assigned by initKeys.
     */
    private static long longKey;
    /**
     * Integer operand used in decodeText's per-character arithmetic; its value is assigned by
     * initKeys.
     */
    private static int divisor;
    /**
     * Branch counter that is rewritten as (some value + a constant) % 128 throughout the class;
     * readers test its parity with % 2.
     */
    private static int flagState;
    /**
     * Companion counter to flagState, updated the same way; createDataSource, parseContainer and
     * zoneCode start their arithmetic from one of the two.
     */
    private static int modeState;
    /**
     * Passed as the text, seed and key argument of each decodeText call in this class.
     */
    private static final String EMPTY;
    /**
     * Counter that is usually paired with stateIndex, with each one set from the other plus a
     * constant, modulo 128.
     */
    private static int lastState;

    static {
        // Runs first, so the decodeText operands are assigned before any method of the class can
        // run.
        initKeys();
        flagState = 0;
        modeState = 1;
        EMPTY = "";
        // stateIndex already holds 1 here because its initializer comes before this block in the
        // source; 1 + 81 = 82, so lastState becomes 82.
        int i = stateIndex;
        int i1 = i + 81;
        lastState = i1 % 128;
        // 82 is even, so the selector yields 44 and flagState is set to 44; an odd sum would leave
        // flagState at 0.
        if ((i1 % 2 != 0 ? 70 : 44) != 44) {
            flagState = 0;
        } else {
            flagState = 44;
        }
        // 1 + 27 = 28, so lastState ends at 28; 28 % 2 is 0, so the block below is not entered
        // when the class loads.
        i += 27;
        lastState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            try {
                int i2 = 46 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public DataSource createDataSource(byte[] data) throws DecodeException {
        // The data array is wrapped in a one-element array before the null check.
        ReflectionUtil.checkNotNull(new Object[]{data});
        // parseContainer casts its argument back to SecureRecordParser, so the object returned
        // here is the kind of source it expects.
        SecureRecordParser secureRecordParser = new SecureRecordParser(data);
        int flag = flagState;
        int i = flag & 0x59;
        // The bit expression equals flag + 0x59; with flagState 44 after class load it gives 44 +
        // 89 = 133, so modeState becomes 133 % 128 = 5 and the odd result skips the branch below.
        int i1 = ((flag ^ 0x59 | i) << 1) - ~-((flag | 0x59) & ~i) - 1;
        modeState = i1 % 128;
        // On an even sum this only moves lastState, and only the second assignment, (stateIndex +
        // 93) % 128, remains.
        if (i1 % 2 == 0) {
            int i2 = stateIndex;
            lastState = (i2 + 29) % 128;
            lastState = (i2 + 93) % 128;
        }
        return secureRecordParser;
    }

    /**
     * Validates a source from createDataSource and parses its bytes; a source that is not a
     * SecureRecordParser fails at the cast below.
     */
    @Override
    public ChipBase parseContainer(DataSource source) throws DecodeException {
        int flag = flagState;
        // (flag ^ 0x4e) + ((flag & 0x4e) << 1) equals flag + 0x4e, so i is flag + 77; from
        // flagState 44 this gives 121.
        int i = (flag ^ 0x4e) + ((flag & 0x4e) << 1) - 0 - 1;
        modeState = i % 128;
        int i1;
        // Example from class-load state: 121 is odd, lastState becomes (1 + 87) % 128 = 88, and i2
        // = 159, so stateIndex becomes 31; 159 is odd, so the selector is 94 and i1 = 1, which
        // takes the leading-byte check below.
        if (i % 2 != 0) {
            int i2 = (lastState = (stateIndex + 87) % 128) + 71;
            stateIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 59 : 94) != 59) {
                i1 = 1;
            } else {
                i1 = 0;
            }
        } else {
            i1 = 0;
        }
        valid: {
            byte[] data;
            if (i1 != 0) {
                ReflectionUtil.checkNotNull(source);
                // getData supplies the same array that parseBytes will read from its first byte.
                data = ((SecureRecordParser) source).getData();
                int i2;
                // The first byte is compared unsigned against 209; a mismatch sets i2 to 90 and
                // leaves the labelled block, which ends in the DecodeException after it.
                if ((data[0] & 0xff) == 209) {
                    lastState = (stateIndex + 51) % 128;
                    i2 = 72;
                } else {
                    i2 = 90;
                }
                if (i2 != 72) {
                    break valid;
                }
            } else {
                Object[] args = new Object[1];
                args[1] = source;
                ReflectionUtil.checkNotNull(args);
                data = ((SecureRecordParser) source).getData();
                int i2;
                if ((data[1] & 0x48b7) == 13407) {
                    stateIndex = (lastState + 113) % 128;
                    i2 = 66;
                } else {
                    i2 = 29;
                }
                if (i2 != 66) {
                    break valid;
                }
            }
            // parseBytes re-reads the array from index 0, so the byte checked above is also the
            // tag that parseBytes skips.
            ChipBase chip = parseBytes(data);
            int flag1 = flagState;
            int i2 = flag1 & 0x71;
            // i2 + ((flag1 ^ 0x71) | i2) equals flag1 + 0x71, so modeState becomes (flagState +
            // 113) % 128.
            int i3 = i2 + (flag1 ^ 0x71 | i2);
            modeState = i3 % 128;
            int i4;
            if (i3 % 2 == 0) {
                int i5 = lastState + 73;
                stateIndex = i5 % 128;
                i4 = (i5 % 2 == 0 ? 1 : 0) != 1 ? 59 : 53;
            } else {
                i4 = 82;
            }
            if (i4 != 59) {
                return chip;
            }
            try {
                int i5 = 55 / 0;
                return chip;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only through break valid, when the leading-byte check fails; the caller gets
        // code -1 with an interned message string.
        throw new DecodeException(-1, decodeText(EMPTY, EMPTY, EMPTY, '\ud210', 1991376234).intern());
    }

    /**
     * Decodes one record: tag byte, length, bounds check, fixed header, name, zone check, then the
     * chip list. It is protected, so parseContainer reaches it through virtual dispatch and a
     * subclass override replaces the whole body parse.
     */
    protected ChipBase parseBytes(byte[] data) throws DecodeException {
        stateIndex = (lastState + 17) % 128;
        ReflectionUtil.checkNotNull(new Object[]{data});
        try {
            // The counter is placed under the decoder, so header size and record end are both
            // measured with its getCount.
            CountingInputStream countingInputStream = new CountingInputStream(new ByteArrayInputStream(data));
            DecodingInputStream decodingInputStream = new DecodingInputStream(countingInputStream);
            // The first byte is read and discarded; start captures the count after it, so
            // headerLength below covers only the length field.
            decodingInputStream.read();
            long start = countingInputStream.getCount();
            // Integer.MAX_VALUE is the upper bound passed to readLength for the declared content
            // length.
            int contentLength = ByteReader2.readLength(decodingInputStream, Integer.MAX_VALUE);
            int headerLength = (int) (countingInputStream.getCount() - start);
            int i1 = contentLength & 1;
            int i2 = ~i1 & (contentLength | 1);
            // i9 is contentLength + 1: for 10, i1 = 0 and i2 = 11, giving 11; for 11, i1 = 1 and
            // i2 = 10, giving 10 + 2 = 12.
            int i9 = i2 + (i1 << 1);
            // i3 is headerLength, and (i9 & i3) + (i9 | i3) equals i9 + i3, so the check needs at
            // least 1 + headerLength + contentLength bytes; for example, content 10 with a 1-byte
            // length field needs 12.
            int i3 = -(-headerLength);
            // The declared record must fit into the input.
            if (data.length < (i9 & i3) + (i9 | i3)) {
                throw new DecodeException(-1, decodeText(EMPTY, EMPTY, EMPTY, '\ud210', 1991376234).intern());
            }
            // These reads happen in a fixed order (marker, 8-byte value, flags byte, type byte),
            // so reordering them would shift every later field.
            int marker = decodingInputStream.read() & 0xff;
            long fixedValue = ByteReader2.readFixed64(decodingInputStream.readBytes(8));
            byte flagsByte = decodingInputStream.readByte();
            int typeByte = decodingInputStream.readByte() & 0xff;
            // The high nibble selects the chip type and the low nibble is the subtype; a type byte
            // 0x23 gives typeCode 2 and subtype 3.
            int typeCode = typeByte >> 4 & 0xf;
            int subtype = typeByte & 0xf;
            ChipType chipType;
            // Each branch only advances a counter; the bit expressions reduce to modeState + 0x67,
            // flagState + 0x4d and flagState + 0x1b.
            if (typeCode == 1) {
                chipType = ChipType.ONE;
                int i8 = modeState;
                flagState = (((i8 ^ 0x67 | i8 & 0x67) << 1) - ~-(~i8 & 0x67 | i8 & ~0x67) - 1) % 128;
            } else if (typeCode == 2) {
                chipType = ChipType.TWO;
                int flag = flagState;
                modeState = ((flag & ~0x4d | ~flag & 0x4d) + ((flag & 0x4d) << 1)) % 128;
            } else if (typeCode == 3) {
                chipType = ChipType.THREE;
                int flag = flagState;
                modeState = ((flag & 0x1b) + (flag | 0x1b)) % 128;
            } else {
                // Any high nibble other than 1, 2 or 3 leaves chipType null.
                chipType = null;
            }
            // For type TWO with subtype 3, zoneCode returns 35.
            int zoneCode = zoneCode(chipType, subtype);
            // The byte after the type byte must equal 12; any other value, or -1 at the end of the
            // stream, raises code -1.
            if (decodingInputStream.read() != 12) {
                throw new DecodeException(-1, decodeText(EMPTY, EMPTY, EMPTY, '\ud210', 1991376234).intern());
            }
            byte[] nameBytes = decodingInputStream.readBytes(ByteReader2.readLength(decodingInputStream, Integer.MAX_VALUE));
            // The name length is read as a length prefix, and the charset name comes from
            // decodeText; an UnsupportedEncodingException is an IOException, so the catch below
            // maps it to code -1.
            String name = new String(nameBytes, decodeText(EMPTY, EMPTY, EMPTY, '\u79cc', 384015509).intern());
            // i8 + i10 equals contentLength + 1: for 10, i8 = 11 << 1 = 22 and i10 = -11; for 11,
            // i8 = 11 << 1 = 22 and i10 = -10.
            int i8 = (contentLength ^ 1 | i1) << 1;
            int i10 = -i2;
            // The zone from the example above, 35, is refused because TWO accepts only 32 to 34;
            // type ONE with subtype 4 gets zone 20 and is refused too, both with code -2.
            if (!isSupported(chipType, zoneCode)) {
                lastState = (stateIndex + 63) % 128;
                throw new DecodeException(-2, decodeText(EMPTY, EMPTY, EMPTY, '\ud983', 0).intern());
            }
            // The end argument works out to (contentLength + 1) + headerLength, the absolute count
            // where the record ends; for content 10 and a 1-byte length field that is 12.
            List<Chip> chips = readChips(zoneCode, countingInputStream, decodingInputStream,
                    ((i8 | i10) << 1) - (i8 ^ i10) - ~i3 - 1);
            // ChipItem and ChipConfigOverrides take the same arguments in the same order, and only
            // the type decides which one is built.
            if (chipType == ChipType.ONE) {
                ChipItem chipItem = new ChipItem(chipType, subtype, flagsByte, name, fixedValue, chips, marker, typeByte);
                int i11 = stateIndex;
                lastState = (i11 + 83) % 128;
                int flag = flagState;
                int i12 = flag & 0x75;
                int i13 = (flag | 0x75) & ~i12;
                int i14 = -(-(i12 << 1));
                modeState = (((i13 | i14) << 1) - (i13 ^ i14)) % 128;
                lastState = (i11 + 17) % 128;
                return chipItem;
            }
            // isSupported returns true only for ONE and TWO, and ONE has already returned, so this
            // throw covers any other type that reaches this point.
            if (chipType != ChipType.TWO) {
                throw new DecodeException(-2, decodeText(EMPTY, EMPTY, EMPTY, '\0', 0).intern());
            }
            // Type TWO records become ChipConfigOverrides; the lines after this one only advance
            // the counters before the object is returned.
            ChipConfigOverrides overrides = new ChipConfigOverrides(chipType, subtype, flagsByte, name, fixedValue, chips, marker, typeByte);
            int i11 = lastState = (stateIndex + 59) % 128;
            int i12 = modeState;
            int i13 = (i12 & 0x36) + (i12 | 0x36);
            int i14 = 1;
            int i15 = ((i13 | 0xffffffff) << 1) - ~i13;
            flagState = i15 % 128;
            int i16 = i11 + 63;
            int i17;
            if (i15 % 2 != 0) {
                stateIndex = i16 % 128;
                i17 = 38;
            } else {
                stateIndex = i16 % 128;
                i17 = (i16 % 2 != 0 ? 0 : i14) != 0 ? 60 : 78;
            }
            if (i17 != 78) {
                try {
                    ((ContainerParser) null).superHashCode();
                    return overrides;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return overrides;
        } catch (IOException e) {
            // Read failures and charset failures from the block above are reported as code -1, and
            // the original IOException is not attached.
            throw new DecodeException(-1, decodeText(EMPTY, EMPTY, EMPTY, '\ud210', 1991376234).intern());
        }
    }

    // Reads chips until the stream reaches the given end; data chips with id 227 or 40759 are rejected.
    private List<Chip> readChips(int zoneCode, CountingInputStream countingInputStream,
            DecodingInputStream decodingInputStream, long end) throws IOException, DecodeException {
        Object[] args = new Object[2];
        args[0] = countingInputStream;
        int i1 = 1;
        args[1] = decodingInputStream;
        // Both streams are null-checked together through one argument array.
        ReflectionUtil.checkNotNull(args);
        ArrayList<Chip> list = new ArrayList<>();
        int i2 = modeState;
        int i3 = i2 & ~0x39 | ~i2 & 0x39;
        int i4 = (i2 & 0x39) << 1;
        flagState = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        // end is compared with the absolute count from the start of the array, and only at the top
        // of each pass, so a pair that runs past end is still read and kept.
        while (countingInputStream.getCount() < end) {
            // Each pair starts with a varint id bounded by Integer.MAX_VALUE.
            int id = ByteReader2.readVarint(decodingInputStream, Integer.MAX_VALUE);
            // The value length is a single unsigned byte, so a value holds 0 to 255 bytes; a
            // length byte of 0x80 reads 128 bytes.
            byte[] bytes = decodingInputStream.readBytes(decodingInputStream.readByte() & 0xff);
            Chip chip = new ByteMapping(id, wrapBytes(bytes));
            int i6;
            // Only chips whose state is DATA enter the id check below; other states are added
            // without it.
            if (chip.getState() == Chip.ChipState.DATA) {
                stateIndex = (lastState + 53) % 128;
                i6 = 1;
            } else {
                lastState = (stateIndex + 125) % 128;
                i6 = 0;
            }
            int i7;
            if (i6 != 1) {
                int i8 = modeState;
                flagState = ((i8 & 0x1f) + (i8 | 0x1f)) % 128;
                i7 = 0;
            } else {
                int i8 = modeState;
                int i9 = ((i8 & 7) + (i8 | 7)) % 128;
                flagState = i9;
                modeState = ((i9 & 0x13) + (i9 | 0x13)) % 128;
                i7 = 1;
            }
            check: {
                if ((i7 != 0 ? 34 : 60) != 60) {
                    int flag = flagState;
                    int i8 = flag & 0x15;
                    int i9 = -(-(flag ^ 0x15 | i8));
                    int i10 = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                    modeState = i10;
                    int i11;
                    // Id 227 sets i11 to 0 and goes straight to the throw; any other id must then
                    // also differ from 40759 to reach break check.
                    if (id != 227) {
                        i11 = 1;
                    } else {
                        lastState = (stateIndex + 33) % 128;
                        i11 = 0;
                    }
                    if (i11 != 0) {
                        i10 += 51;
                        int i12 = i10 - 1;
                        flagState = (((i12 | 0xffffffff) << 1) - ~i12) % 128;
                        if (id != 40759) {
                            stateIndex = (lastState + 75) % 128;
                            break check;
                        }
                    }
                    throw new DecodeException(-1, decodeText(EMPTY, EMPTY, EMPTY, '\uae52', 1189657970).intern());
                }
            }
            // Accepted chips are kept in stream order, and repeated ids are not merged.
            list.add(chip);
            int flag = flagState;
            int i8 = flag & 0x13;
            modeState = (i8 + (flag ^ 0x13 | i8)) % 128;
        }
        // This only advances the counters after the loop; the list is returned as built.
        stateIndex = (lastState + 67) % 128;
        int i5 = modeState;
        int i6 = (i5 & 0x26) + (i5 | 0x26) - 1;
        flagState = i6 % 128;
        if ((i6 % 2 != 0 ? 0 : i1) != 0) {
            return list;
        }
        try {
            int i7 = 14 / 0;
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Maps a chip type and its subtype nibble to a zone code. For ONE, subtypes 0 to 4 give 16 to
     * 20; for TWO, subtypes 0 to 10 give 32 to 42; for THREE, subtype 0 gives 48 and 1 gives 49;
     * other subtypes and other types give -1. The counter updates along the way do not change
     * these values.
     */
    private static int zoneCode(ChipType chipType, int i) {
        int i1 = modeState;
        int i2 = 1;
        int i3 = ((i1 | 0x2f) << 1) - (i1 ^ 0x2f);
        flagState = i3 % 128;
        int i4;
        if (i3 % 2 != 0) {
            i4 = 0;
        } else {
            stateIndex = (lastState + 43) % 128;
            i4 = 1;
        }
        int i5 = 44;
        typeOne: {
            if (i4 != 1) {
                Object[] args = new Object[0];
                args[0] = chipType;
                ReflectionUtil.checkNotNull(args);
                if ((chipType == ChipType.ONE ? 0 : 1) == 1) {
                    break typeOne;
                }
            } else {
                ReflectionUtil.checkNotNull(chipType);
                if ((chipType == ChipType.ONE ? 0 : 1) == 1) {
                    break typeOne;
                }
            }
            int i6 = modeState;
            flagState = (((i6 | 0x63) << 1) - (i6 ^ 0x63)) % 128;
            // The nested comparisons test subtype 0, 1, 2, 3 and 4 in turn, returning 16, 17, 18,
            // 19 and 20; any other subtype falls to the innermost branch, which returns -1.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        int i7 = 19;
                        if (i != 3) {
                            if (i != 4) {
                                int i8 = stateIndex + 57;
                                lastState = i8 % 128;
                                if ((i8 % 2 != 0 ? 0 : 1) != 0) {
                                    flagState = (i6 + 36 - 1) % 128;
                                } else {
                                    flagState = i6 - 1 >>> 0 << 3395;
                                }
                                return -1;
                            }
                            // Subtype 4 of type ONE lands here and returns 20, which isSupported
                            // later refuses.
                            i6 += 120;
                            int i8 = ~i6 + ((i6 & ~0) << 1);
                            flagState = i8 % 128;
                            if ((i8 % 2 == 0 ? 18 : i7) != 18) {
                                try {
                                    int i9 = 17 / 0;
                                    return 20;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            return 20;
                        }
                        int i8 = i6 + 42;
                        int i9 = ~i8 + ((i8 & ~0) << 1);
                        flagState = i9 % 128;
                        if (i9 % 2 == 0) {
                            stateIndex = (lastState + 101) % 128;
                            i5 = 35;
                        }
                        if (i5 != 35) {
                            try {
                                ((ContainerParser) null).superHashCode();
                                return 19;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return 19;
                    }
                    int i7 = ((i6 ^ 0xf | i6 & 0xf) << 1) - (i6 & ~0xf | ~i6 & 0xf);
                    flagState = i7 % 128;
                    if ((i7 % 2 != 0 ? 62 : 48) != 48) {
                        try {
                            int length = ((Object[]) null).length;
                            return 18;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return 18;
                }
                return 17;
            }
            stateIndex = (lastState + 51) % 128;
            int i7 = i6 & 0x27;
            int i8 = i6 | 0x27;
            flagState = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
            return 16;
        }
        // For type TWO, the switch returns 32 plus the subtype for subtypes 0 to 10, and -1 for
        // the rest.
        if ((chipType == ChipType.TWO ? 1 : 0) != 0) {
            int i6 = modeState;
            int i7 = i6 & 0x17;
            int i8 = (i7 + (i6 ^ 0x17 | i7)) % 128;
            flagState = i8;
            switch (i) {
                case 0:
                    {
                        i6 += 3;
                        int i9 = i6 - 1;
                        int i10 = (i9 & ~0) + (i9 | 0xffffffff);
                        flagState = i10 % 128;
                        if ((i10 % 2 == 0 ? 0 : i2) != 0) {
                            try {
                                int i11 = 91 / 0;
                                return 32;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return 32;
                    }
                case 1:
                    stateIndex = (lastState + 57) % 128;
                    modeState = ((i8 & ~0x3f | ~i8 & 0x3f) - ~((i8 & 0x3f) << 1) - 1) % 128;
                    return 33;
                case 2:
                    {
                        i8 += 27;
                        int i9 = i8 - 1;
                        int i10 = ~i9 + ((i9 & ~0) << 1);
                        modeState = i10 % 128;
                        int i11;
                        if (i10 % 2 == 0) {
                            int i12 = lastState + 9;
                            stateIndex = i12 % 128;
                            i11 = i12 % 2 == 0 ? 49 : 87;
                        } else {
                            i11 = 10;
                        }
                        if (i11 != 87) {
                            return 34;
                        }
                        try {
                            int length = ((Object[]) null).length;
                            return 34;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                case 3:
                    {
                        int i9 = ((i8 | 0x2b) << 1) - (i8 ^ 0x2b);
                        modeState = i9 % 128;
                        if ((i9 % 2 == 0 ? 0 : i2) != 0) {
                            return 35;
                        }
                        try {
                            ((ContainerParser) null).superHashCode();
                            return 35;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                case 4:
                    {
                        int i9 = i6 & 0x43;
                        int i10 = (i6 | 0x43) & ~i9;
                        int i11 = i9 << 1;
                        int i12 = (i10 & i11) + (i10 | i11);
                        flagState = i12 % 128;
                        if ((i12 % 2 != 0 ? 0 : i2) != 0) {
                            return 36;
                        }
                        try {
                            int i13 = 59 / 0;
                            return 36;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                case 5:
                    {
                        stateIndex = (lastState + 25) % 128;
                        int i9 = i8 & 0x11;
                        int i10 = i8 | 0x11;
                        int i11 = ((i9 | i10) << 1) - (i9 ^ i10);
                        modeState = i11 % 128;
                        if ((i11 % 2 == 0 ? 69 : 59) != 59) {
                            try {
                                ((ContainerParser) null).superHashCode();
                                return 37;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return 37;
                    }
                case 6:
                    return 38;
                case 7:
                    {
                        int i9 = i8 ^ 9;
                        int i10 = (i8 & 9 | i9) << 1;
                        int i11 = -i9;
                        int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
                        modeState = i12 % 128;
                        if ((i12 % 2 == 0 ? 72 : 44) != 44) {
                            try {
                                int length = ((Object[]) null).length;
                                return 39;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return 39;
                    }
                case 8:
                    {
                        int i9 = (i6 | 0x27) << 1;
                        int i10 = -(i6 & ~0x27 | ~i6 & 0x27);
                        flagState = ((i9 & i10) + (i10 | i9)) % 128;
                        return 40;
                    }
                case 9:
                    {
                        int i9 = i8 & 0x2f;
                        int i10 = -(-(i8 ^ 0x2f | i9));
                        modeState = (((i9 | i10) << 1) - (i9 ^ i10)) % 128;
                        return 41;
                    }
                case 10:
                    i8 += 15;
                    modeState = i8 % 128;
                    if ((i8 % 2 == 0 ? 68 : 10) != 68) {
                        return 42;
                    }
                    try {
                        int i9 = 54 / 0;
                        return 42;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    return -1;
            }
        }
        int i6;
        // i6 is 0 only for type THREE, so only THREE reaches the firstZone block below.
        if (chipType == ChipType.THREE) {
            i6 = 0;
        } else {
            stateIndex = (lastState + 17) % 128;
            i6 = 1;
        }
        if (i6 != 1) {
            int i7 = flagState + 60 - 0 - 1;
            modeState = i7 % 128;
            int i8;
            if (i7 % 2 == 0) {
                i8 = 58;
            } else {
                lastState = (stateIndex + 99) % 128;
                i8 = 86;
            }
            firstZone: {
                if (i8 != 58) {
                    // Subtype 0 leaves firstZone and returns 48 after it; subtype 1 returns 49;
                    // any other subtype falls through to the -1 return.
                    if (i == 0) {
                        break firstZone;
                    }
                    if (i == 1) {
                        flagState = (modeState + 99) % 128;
                        return 49;
                    }
                } else {
                    try {
                        ((ContainerParser) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i == 0) {
                        break firstZone;
                    }
                    if (i == 1) {
                        flagState = (modeState + 99) % 128;
                        return 49;
                    }
                }
                lastState = (stateIndex + 101) % 128;
                int i9 = modeState;
                int i10 = (i9 ^ 0x43 | i9 & 0x43) << 1;
                int i11 = -(i9 & ~0x43 | ~i9 & 0x43);
                flagState = ((i10 & i11) + (i11 | i10)) % 128;
                return -1;
            }
            int i9 = modeState;
            int i10 = (i9 ^ 0x6f | i9 & 0x6f) << 1;
            int i11 = -(i9 & ~0x6f | ~i9 & 0x6f);
            int i12 = (i10 & i11) + (i11 | i10);
            flagState = i12 % 128;
            if ((i12 % 2 != 0 ? 96 : 75) != 96) {
                return 48;
            }
            try {
                ((ContainerParser) null).superHashCode();
                return 48;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Types other than ONE, TWO and THREE, null included, end here with -1.
        int flag = flagState;
        modeState = (((flag | 0x53) << 1) - (flag ^ 0x53)) % 128;
        return -1;
    }

    /**
     * Decides whether a type and zone code may be parsed. ONE accepts zones 16 to 19, TWO accepts
     * 32 to 34, and no path returns true for THREE or for any other type.
     */
    private static boolean isSupported(ChipType chipType, int i) {
        int i1 = (stateIndex + 45) % 128;
        lastState = i1;
        int i2 = flagState + 125;
        int i3 = 1;
        int i4 = i2 - 1;
        int i5 = (i4 & ~0) + (i4 | 0xffffffff);
        modeState = i5 % 128;
        int i6;
        if (i5 % 2 == 0) {
            i1 += 63;
            stateIndex = i1 % 128;
            if ((i1 % 2 == 0 ? 7 : 95) == 95) {
                i6 = 1;
            } else {
                i6 = 0;
            }
        } else {
            i6 = 0;
        }
        typeOne: {
            if (i6 != 0) {
                Object[] args = new Object[0];
                args[0] = chipType;
                ReflectionUtil.checkNotNull(args);
                if ((chipType == ChipType.ONE ? 56 : 95) == 95) {
                    break typeOne;
                }
            } else {
                ReflectionUtil.checkNotNull(chipType);
                if ((chipType == ChipType.ONE ? 39 : 47) == 47) {
                    break typeOne;
                }
            }
            // Zone 20, which zoneCode gives ONE subtype 4, falls to default and returns false, as
            // does -1.
            switch (i) {
                case 16:
                case 17:
                case 18:
                case 19:
                    {
                        int i7 = modeState;
                        int i8 = i7 & 0x59;
                        int i9 = i7 ^ 0x59 | i8;
                        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                        flagState = i10 % 128;
                        if ((i10 % 2 != 0 ? 6 : 64) != 64) {
                            try {
                                ((ContainerParser) null).superHashCode();
                                return true;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return true;
                    }
                default:
                    {
                        int i7 = (stateIndex + 1) % 128;
                        lastState = i7;
                        int i8 = modeState;
                        int i9 = ((i8 | 0x1d) << 1) - ~-(i8 & ~0x1d | ~i8 & 0x1d) - 1;
                        flagState = i9 % 128;
                        if (i9 % 2 != 0) {
                            i7 += 97;
                            stateIndex = i7 % 128;
                        } else {
                            i3 = 0;
                        }
                        if (i3 != 0) {
                            try {
                                ((ContainerParser) null).superHashCode();
                                return false;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return false;
                    }
            }
        }
        int i7;
        int i8;
        if ((chipType == ChipType.TWO ? 65 : 70) != 65) {
            int i9;
            // THREE sets i9 to 93 and goes to a branch that ends with return false; other types
            // set i9 to 2 and reach the return false at the end of the method.
            if (chipType == ChipType.THREE) {
                int i10 = lastState = (stateIndex + 17) % 128;
                i9 = 93;
                stateIndex = (i10 + 89) % 128;
            } else {
                stateIndex = (lastState + 25) % 128;
                i9 = 2;
            }
            if (i9 != 2) {
                int i10 = modeState;
                int i11 = ((i10 & 0x21) + (i10 | 0x21)) % 128;
                flagState = i11;
                int i12 = lastState + 23;
                stateIndex = i12 % 128;
                if (i12 % 2 == 0) {
                    int i13 = i11 | 0x27;
                    int i14 = (i11 & 0x27) >> 1;
                    modeState = ((i13 | i14) - (i13 ^ i14) % 0) % 28424;
                } else {
                    int i13 = i11 ^ 0x55;
                    int i14 = (i11 & 0x55) << 1;
                    modeState = ((i13 ^ i14) + ((i13 & i14) << 1)) % 128;
                }
                return false;
            }
            int flag = flagState;
            int i10 = flag & 0x71;
            i7 = (flag | 0x71) & ~i10;
            i8 = i10 << 1;
        } else {
            int i9 = modeState;
            int i10 = i9 ^ 0x1b;
            int i11 = -(-((i9 & 0x1b) << 1));
            int i12 = ((i10 ^ i11) + ((i10 & i11) << 1)) % 128;
            flagState = i12;
            // TWO accepts only zones 32, 33 and 34, which come from subtypes 0 to 2; the other
            // zones zoneCode produces for TWO (35 to 42) and -1 go to default.
            switch (i) {
                case 32:
                case 33:
                case 34:
                    stateIndex = (lastState + 91) % 128;
                    flagState = ((i9 & ~0x5f | ~i9 & 0x5f) + ((i9 & 0x5f) << 1)) % 128;
                    return true;
                default:
                    lastState = (stateIndex + 45) % 128;
                    i7 = i12 & 0x7d;
                    i8 = i12 ^ 0x7d | i7;
                    break;
            }
        }
        // The code here only moves modeState, and every case that reaches it is refused.
        int i9 = -(-i8);
        modeState = (((i7 | i9) << 1) - (i7 ^ i9)) % 128;
        return false;
    }

    /**
     * Wraps one chip value in an EncodedString, passing false as the second constructor argument;
     * readChips calls it once per pair.
     */
    private static EncodedString wrapBytes(byte[] bytes) {
        stateIndex = (lastState + 65) % 128;
        Object[] args = new Object[1];
        int i = 0;
        args[0] = bytes;
        ReflectionUtil.checkNotNull(args);
        EncodedString encodedString = new EncodedString(bytes, false);
        int i1 = flagState + 72 - 1;
        modeState = i1 % 128;
        if (i1 % 2 == 0) {
            stateIndex = ((lastState = (stateIndex + 37) % 128) + 15) % 128;
            i = 1;
        } else {
            int i2 = stateIndex + 93;
            lastState = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) == 0) {
                i = 1;
            }
        }
        if (i != 1) {
            return encodedString;
        }
        try {
            int length = ((Object[]) null).length;
            return encodedString;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the first chip in list order whose ByteMapping id equals i, or null when none
     * matches or the list is empty. Each element is cast to ByteMapping, so the list must hold
     * only ByteMapping chips.
     */
    protected static Chip findChip(List<Chip> list, int i) {
        int i1 = modeState + 23;
        flagState = i1 % 128;
        int i2;
        if (i1 % 2 != 0) {
            stateIndex = (lastState + 7) % 128;
            i2 = 0;
        } else {
            stateIndex = (lastState + 125) % 128;
            i2 = 1;
        }
        if (i2 != 0) {
            ReflectionUtil.checkNotNull(list);
        } else {
            Object[] args = new Object[1];
            args[1] = list;
            ReflectionUtil.checkNotNull(args);
        }
        Iterator<Chip> iterator = list.iterator();
        flagState = (modeState + 46 - 1) % 128;
        while (true) {
            if (!iterator.hasNext()) {
                int flag = flagState;
                int i3 = flag & 0x3d;
                int i4 = -(-(flag ^ 0x3d | i3));
                modeState = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
                int i5 = lastState + 91;
                stateIndex = i5 % 128;
                if ((i5 % 2 == 0 ? 20 : 47) != 47) {
                    try {
                        int i6 = 10 / 0;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return null;
            }
            int flag = flagState;
            modeState = ((flag ^ 0x1b) + ((flag & 0x1b) << 1)) % 128;
            Chip chip = iterator.next();
            // The selector is 49 on an id match; any other id goes on to the next element.
            if ((((ByteMapping) chip).getId() == i ? 49 : 41) != 49) {
                int i3 = modeState + 31 - 1 - 0 - 1;
                flagState = i3 % 128;
                if (i3 % 2 != 0) {
                    continue;
                }
                lastState = (stateIndex + 93) % 128;
                continue;
            }
            int flag1 = flagState;
            int i3 = (flag1 & 0x59) + (flag1 | 0x59);
            modeState = i3 % 128;
            if ((i3 % 2 == 0 ? 81 : 98) != 98) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return chip;
        }
    }

    /**
     * Builds a new list of every chip whose ByteMapping id equals i, in input order; the input
     * list is not changed, and a list with no match yields an empty result.
     */
    protected static List<Chip> filterChips(List<Chip> list, int i) {
        ReflectionUtil.checkNotNull(list);
        List<Chip> result = new ArrayList<>();
        Iterator<Chip> iterator = list.iterator();
        int flag = flagState;
        int i1 = flag & 0x59;
        int i2 = flag | 0x59;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        modeState = i3 % 128;
        if (i3 % 2 != 0) {
            lastState = (stateIndex + 25) % 128;
        }
        while (true) {
            int i4;
            if (iterator.hasNext()) {
                i4 = 97;
            } else {
                int i5 = stateIndex + 15;
                lastState = i5 % 128;
                i4 = (i5 % 2 != 0 ? 65 : 30) != 65 ? 21 : 31;
            }
            if (i4 != 97) {
                int flag1 = flagState;
                int i5 = ((flag1 | 0x32) << 1) - (flag1 ^ 0x32);
                int i6 = (i5 & ~0) + (i5 | 0xffffffff);
                modeState = i6 % 128;
                if ((i6 % 2 == 0 ? 74 : 60) != 60) {
                    try {
                        ((ContainerParser) null).superHashCode();
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
            int i5 = modeState;
            int i6 = i5 & 0x41;
            int i7 = -(-(i5 ^ 0x41 | i6));
            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
            flagState = i8 % 128;
            int i9;
            if (i8 % 2 != 0) {
                int i10 = stateIndex + 13;
                lastState = i10 % 128;
                i9 = (i10 % 2 != 0 ? 1 : 0) != 0 ? 90 : 14;
            } else {
                i9 = 78;
            }
            Chip chip;
            if (i9 != 78) {
                chip = iterator.next();
                int i10 = ((ByteMapping) chip).getId();
                int i11;
                try {
                    ((ContainerParser) null).superHashCode();
                    i11 = i10 == i ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (i11 != 0) {
                    flagState = (modeState + 45) % 128;
                    result.add(chip);
                    flagState = (modeState + 51) % 128;
                }
            } else {
                chip = iterator.next();
                int i10;
                // Only matching chips are appended; the flagState writes around each add only
                // advance the counter.
                if (((ByteMapping) chip).getId() == i) {
                    i10 = 2;
                } else {
                    stateIndex = (lastState + 63) % 128;
                    i10 = 62;
                }
                if (i10 == 2) {
                    flagState = (modeState + 45) % 128;
                    result.add(chip);
                    flagState = (modeState + 51) % 128;
                }
            }
            int flag1 = flagState;
            modeState = ((flag1 & 0x4d) + (flag1 | 0x4d)) % 128;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(String text, String seed, String key, char keyMask, int seedOffset) {
        Object keySource = key;
        Object seedSource = seed;
        Object textSource = text;
        int i1 = stateIndex + 63;
        lastState = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 1;
        int index = 0;
        if ((i2 != 0 ? 1 : 0) != 1) {
            // Non-null key and seed strings are turned into char arrays; text is converted the
            // same way just below.
            if ((key != null ? 26 : i3) == 26) {
                keySource = key.toCharArray();
            }
        } else {
            int i5;
            try {
                ((ContainerParser) null).superHashCode();
                i5 = key != null ? 0 : i3;
            } catch (Throwable e) {
                throw e;
            }
            if (i5 == 0) {
                keySource = key.toCharArray();
            }
        }
        char[] keyChars = (char[]) keySource;
        if (seed != null) {
            int i5 = stateIndex + 49;
            lastState = i5 % 128;
            int i6 = i5 % 2;
            seedSource = seed.toCharArray();
            if (i6 != 0) {
                try {
                    ((ContainerParser) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] seedChars = (char[]) seedSource;
        char[] textChars = (char[]) (text != null ? text.toCharArray() : textSource);
        // mixChars works on keyCopy and seedCopy, so each call starts from fresh copies and
        // changes made while mixing one string do not carry into the next call.
        char[] keyCopy = keyChars.clone();
        char[] seedCopy = seedChars.clone();
        // keyMask is XORed into the first key character and seedOffset is added to the third seed
        // character before any output character is produced.
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        seedCopy[2] += (char) seedOffset;
        int length = textChars.length;
        char[] result = new char[length];
        // Before each output character, mixChars gets the key copy, the seed copy and the current
        // index; the parity of lastState + 111 chooses the branch, and the odd branch XORs the
        // text character with keyCopy[(index + 3) % 4], longKey, divisor and xorKey, then advances
        // one position.
        while (index < length) {
            int i5 = lastState + 111;
            stateIndex = i5 % 128;
            if (i5 % 2 == 0) {
                CharMixer.mixChars(keyCopy, seedCopy, index);
                result[index] = (char) (int) (((textChars[index] & keyCopy[index * 5 >>> 5]) - longKey) / divisor
                        % xorKey);
                index += 15;
            } else {
                CharMixer.mixChars(keyCopy, seedCopy, index);
                result[index] = (char) (int) (textChars[index] ^ keyCopy[(index + 3) % 4] ^ longKey ^ divisor
                        ^ xorKey);
                index++;
            }
            stateIndex = (lastState + 9) % 128;
        }
        // The result array has the same length as the text, and any position the loop does not
        // write stays '\0'.
        return new String(result);
    }

    /**
     * Sets the three operands that decodeText reads. The static initializer calls it before
     * anything else, and it is package-private, so code in the same package can call it again and
     * reset them.
     */
    static void initKeys() {
        xorKey = '\uf960';
        divisor = 0;
        longKey = 0L;
    }

    /**
     * A private method inside a class with no superclass other than Object, so this returns
     * Object's identity hash code for the instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
