/*
 * Validates and unpacks a raw record held in a byte array. The constructor checks a 10-byte
 * SegmentHeader and the type byte at offset 10, and verifies a SHA-256 elliptic-curve signature in
 * the last 70 bytes when the key id is positive. It then either decrypts the body through
 * parseBody or copies the bytes from offset 10 as the payload. verifyTag relies on parseHeader to
 * load the two signature integers into first and second. The static counters stateCounter,
 * fieldIndex, modeFlag and guardState are shared by all instances, are rewritten as methods run,
 * and choose between internal branches. Errors surface as ParseFailure with negative codes.
 */
package app.memory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import memory.ByteStream;
import util.crypto.core.CharPermuter;

/**
 * An instance does all of its parsing, signature checking and decryption in its constructor, so a
 * failed check leaves no instance; afterwards the class only exposes the header, kind and payload.
 */
class SecureRecordParser implements DataSource {
    // Decodes an obfuscated string constant.
    private static java.lang.String decode(java.lang.String encoded) {
        // chars starts as the input String and is replaced by its char array when encoded is
        // non-null, which the char[] cast below needs.
        java.lang.Object chars = encoded;
        // step updates fieldIndex and picks which branch converts the string.
        int step = stateCounter + 21;
        fieldIndex = step % 128;
        if (step % 2 == 0) {
            int missing;
            try {
                ((SecureRecordParser) null).baseHashCode();
                missing = encoded != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (missing == 0) {
                chars = encoded.toCharArray();
            }
        } else if (encoded != null) {
            chars = encoded.toCharArray();
        }
        char[] encodedChars = (char[]) chars;
        // CharPermuter.permute reorders the chars under keyValues; the first four chars of its
        // result then serve as a repeating mask for the rest and are not part of the output.
        char[] decodedChars = CharPermuter.permute(keyValues, encodedChars);
        for (int index = 4; index < decodedChars.length; index++) {
            fieldIndex = (stateCounter + 15) % 128;
            // Each char from index 4 on is XORed with the mask char at index % 4 and with (index -
            // 4) * keyValues cut to 16 bits; index 6, for example, uses decodedChars[2] and 2 *
            // keyValues. Chars 0 to 3 are never changed, so later indexes still read the original
            // mask.
            decodedChars[index] = (char) (int) (decodedChars[index] ^ decodedChars[index % 4] ^ (index - 4) * keyValues);
        }
        // Skips the four mask chars, so a permuted array of length n yields a string of n - 4
        // chars.
        return new java.lang.String(decodedChars, 4, decodedChars.length - 4);
    }

    /**
     * Byte table read by decodeRaw, one delta per output byte after the first; initCachedBytes
     * fills it during class initialization.
     */
    private static byte[] cachedBytes = null;
    private static int cachedCount;
    // Counters that drive the obfuscated control flow.
    private static int stateCounter;
    /**
     * Seed used by decode both for the permutation and for the per-index XOR term; initDecodeSeed
     * sets it at the start of the static initializer, before decode can be called.
     */
    private static long keyValues;
    private static int fieldIndex;
    private static int modeFlag;
    private static int guardState;
    /**
     * Expected magic: the constructor rejects any header whose getMagic() differs from this array
     * under Arrays.equals, which compares length and content.
     */
    private static byte[] emptyBytes;

    /**
     * First signature integer, read by parseHeader from the record's trailer and passed to
     * cipher.verify together with second; verifyTag wipes both once it has an answer.
     */
    private ByteSource first;
    /**
     * Record kind, mapped by kindOf from the first payload byte.
     */
    private RecordKind kind;
    /**
     * Header built from a copy of bytes 0 to 9 of the raw record.
     */
    private SegmentHeader header;
    /**
     * The raw record; parseBody, verifyTag and the unflagged payload copy all read from it.
     */
    private byte[] data;
    private ByteSource second;
    /**
     * Record body: decrypted by parseBody for flagged records, otherwise copied from data starting
     * at offset 10.
     */
    private byte[] payload;

    static {
        // Set before initCachedBytes, which derives its branch and stateCounter from fieldIndex.
        fieldIndex = 1;
        // Must run before anything calls decode, which reads keyValues.
        initDecodeSeed();
        initCachedBytes();
        // With fieldIndex 1, initCachedBytes leaves stateCounter at 6, so step is 73, which is
        // odd, and the else branch sets modeFlag 0 and guardState 1.
        int counter = stateCounter;
        int step = counter + 67;
        fieldIndex = step % 128;
        // The branches differ only in modeFlag and guardState; both set emptyBytes to a new empty
        // array.
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            modeFlag = 1;
            guardState = 0;
            emptyBytes = new byte[]{};
        } else {
            modeFlag = 0;
            guardState = 1;
            emptyBytes = new byte[]{};
        }
        fieldIndex = (counter + 109) % 128;
        int mode = modeFlag;
        int mixed = mode ^ 0x75;
        // This equals mode + 117 (0x75): the OR of the two terms is mode | 0x75, and doubling it
        // then subtracting mode ^ 0x75 leaves the sum. With modeFlag 0, sum is 117, which is odd,
        // so marker becomes 65.
        int sum = ((mode & 0x75 | mixed) << 1) - ~-mixed - 1;
        guardState = sum % 128;
        int marker;
        if (sum % 2 == 0) {
            counter += 21;
            fieldIndex = counter % 128;
            marker = 24;
        } else {
            marker = 65;
        }
        if (marker != 65) {
            try {
                int trap = 97 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Every check runs before any decryption, in this order: length, version, magic, flags, type
     * byte, then the optional signature. Each failure throws ParseFailure: -1 for malformed bytes,
     * -3 for an unsupported version or flags, -5 for a bad signature, and -4 for a missing payload
     * or an unknown kind.
     */
    protected SecureRecordParser(byte[] rawData) throws ParseFailure {
        Preconditions.checkNotNull(new java.lang.Object[]{rawData});
        // Needs at least 11 bytes, the 10-byte header plus the type byte at offset 10; a 10-byte
        // input fails here with code -1.
        if (rawData.length < 11) {
            throw new ParseFailure(-1, decode("").intern());
        }
        header = new SegmentHeader(Arrays.copyOfRange(rawData, 0, 10));
        // Keeps a reference to the caller's array rather than a copy; every later read in the
        // constructor goes through this field.
        data = rawData;
        if (header.getVersion() != 3) {
            throw new ParseFailure(-3, decode("").intern());
        }
        if (!Arrays.equals(emptyBytes, header.getMagic())) {
            throw new ParseFailure(-1, decode("").intern());
        }
        if (header.getFlags() != 1) {
            throw new ParseFailure(-3, decode("").intern());
        }
        // Read as unsigned, so a stored 0xD0 compares equal to 208.
        int type = data[10] & 0xff;
        // Flagged records (header.peekByte() > 0) accept only type 208; the rest accept 209 or
        // 242, the two values kindOf maps.
        if (isFlagged()) {
            if (type != 208) throw new ParseFailure(-1, decode("").intern());
        } else if (type != 209 && type != 242) {
            throw new ParseFailure(-1, decode("").intern());
        }
        // The entry table is fetched before the signature step because both verifyTag's token and
        // parseBody's key source come from it; a lookup result of another type fails the cast.
        EntryList tab = (EntryList) TabState.getEntries().lookup(decode("").intern());
        // Because of the &&, verifyTag only runs when checkState finds a positive key id; records
        // whose key id is 0 or a negative signed byte skip the signature check.
        if (checkState() && verifyTag(tab.findToken(getHeader().getKeyId())) != 1) {
            throw new ParseFailure(-5, decode("").intern());
        }
        if (isFlagged()) {
            // The byte from peekByte selects which key source the table opens; parseBody then sets
            // payload.
            parseBody(tab.open(getHeader().peekByte()));
        } else {
            byte[] source = this.data;
            int end;
            // With a positive key id the last 70 bytes hold the signature trailer, so they are
            // left out of the payload.
            if (checkState()) {
                int length = this.data.length;
                int mixed = length ^ 0xffffffba;
                // This works out to length - 70. With m = ~0x45, (length & m | length ^ m) is
                // length | m, and doubling that then subtracting length ^ m leaves length + m. For
                // a 100-byte record, end is 30.
                end = ((length & ~0x45 | mixed) << 1) - mixed;
            } else {
                end = this.data.length;
            }
            // Starts at offset 10, so payload[0] is the type byte already checked above; a
            // 100-byte signed record gives bytes 10 to 29.
            payload = Arrays.copyOfRange(source, 10, end);
        }
        // Guards the flagged path, where payload holds whatever parseBody's decrypt returned.
        if (payload == null) {
            throw new ParseFailure(-4, decode("").intern());
        }
        // For unflagged records the first payload byte is the type byte; for flagged ones it is
        // the first decrypted byte, which must also be 209 or 242.
        kind = kindOf(this.payload[0] & 0xff);
    }

    /**
     * Returns the payload field itself, not a copy, so a caller's writes to it show up in every
     * later getBytes call.
     */
    public byte[] getBytes() {
        // The chained assignment writes stateCounter first and then derives fieldIndex from it.
        int step = ((stateCounter = (fieldIndex + 73) % 128) + 39) % 128;
        fieldIndex = step;
        int mix = guardState + 14 - 1;
        modeFlag = mix % 128;
        int marker;
        if (mix % 2 != 0) {
            marker = 61;
        } else {
            step += 21;
            stateCounter = step % 128;
            marker = (step % 2 != 0 ? 22 : 30) != 30 ? 99 : 80;
        }
        byte[] result;
        if (marker != 80) {
            result = payload;
            try {
                int trap = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = payload;
        }
        int next = stateCounter + 45;
        fieldIndex = next % 128;
        if ((next % 2 == 0 ? 60 : 17) != 60) {
            return result;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Maps the unsigned byte to a kind: 209 gives WRAPPED, 242 gives PLAIN, and any other value
     * throws ParseFailure -4, so 208 taken from a flagged type byte would be rejected here.
     */
    protected static RecordKind kindOf(int flags) throws ParseFailure {
        fieldIndex = (stateCounter + 119) % 128;
        int mode = modeFlag;
        // (mode & 0x4c) + (mode | 0x4c) equals mode + 0x4c.
        int sum = (mode & 0x4c) + (mode | 0x4c);
        // ~sum + 2 * sum is sum - 1, so guardState becomes (modeFlag + 75) % 128; modeFlag 0 gives
        // 75.
        guardState = (~sum + ((sum & ~0) << 1)) % 128;
        // 242 is handled inside this block; 209 skips it and reaches the WRAPPED code below.
        if (flags != 209) {
            if (flags != 242) {
                throw new ParseFailure(-4, decode("").intern());
            }
            RecordKind recordKind = RecordKind.PLAIN;
            int step = stateCounter + 121;
            fieldIndex = step % 128;
            int marker;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                int current = modeFlag;
                int mixed = (current ^ 0x7e ^ (current | 0x7e | 0xffffffff))
                        & -(-((current & 0x7e) / 0));
                int shifted = mixed >>> mixed;
                guardState = shifted * 19891;
                if (shifted << 2 != 0) {
                    marker = 73;
                } else {
                    marker = 13;
                }
            } else {
                int current = modeFlag;
                int low = current & 0x1f;
                int rest = (current | 0x1f) & ~low;
                int doubled = -(-(low << 1));
                // total is modeFlag + 31: rest is current ^ 0x1f, and adding twice current & 0x1f
                // completes the sum.
                int total = (rest & doubled) + (rest | doubled);
                guardState = total % 128;
                if (total % 2 != 0) {
                    marker = 73;
                } else {
                    marker = 13;
                }
            }
            if (marker != 73) {
                try {
                    int trap = 65 / 0;
                    return recordKind;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return recordKind;
        }
        RecordKind recordKind = RecordKind.WRAPPED;
        // step is guardState + 31, and its parity picks which counters advance.
        int step = guardState + 32 - 1;
        modeFlag = step % 128;
        int marker;
        if (step % 2 != 0) {
            fieldIndex = (stateCounter + 11) % 128;
            marker = 92;
        } else {
            // Updates fieldIndex first, then derives stateCounter from the new fieldIndex.
            stateCounter = ((fieldIndex = (stateCounter + 27) % 128) + 25) % 128;
            marker = 4;
        }
        if (marker != 4) {
            try {
                ((SecureRecordParser) null).baseHashCode();
                return recordKind;
            } catch (Throwable e) {
                throw e;
            }
        }
        return recordKind;
    }

    /**
     * Returns the kind set in the constructor; the arithmetic around it only updates the shared
     * counters.
     */
    @Override
    public RecordKind getKind() {
        int counter = stateCounter;
        fieldIndex = (counter + 121) % 128;
        int guard = guardState;
        int common = guard & 0x35;
        int either = guard ^ 0x35 | common;
        // sum is guardState + 53 (0x35); guardState 1 gives 54, which is even and takes the marker
        // 1 path.
        int sum = ((common | either) << 1) - (either ^ common);
        modeFlag = sum % 128;
        int marker;
        if (sum % 2 != 0) {
            marker = 0;
        } else {
            counter += 9;
            fieldIndex = counter % 128;
            marker = 1;
        }
        RecordKind result;
        if (marker != 1) {
            result = kind;
            try {
                ((SecureRecordParser) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = kind;
        }
        int latest = guardState;
        int latestCommon = latest & 0x13;
        // modeFlag becomes (guardState + 19) % 128, since AND plus OR is the sum.
        modeFlag = (latestCommon + (latest ^ 0x13 | latestCommon)) % 128;
        return result;
    }

    /**
     * Answers true when header.peekByte() is positive, and false for 0 and for stored bytes 0x80
     * to 0xFF, which are negative as Java bytes.
     */
    protected boolean isFlagged() {
        int index = fieldIndex;
        stateCounter = (index + 19) % 128;
        stateCounter = (index + 95) % 128;
        int mode = modeFlag;
        int toggled = mode & ~0x4f | ~mode & 0x4f;
        int doubled = -(-((mode & 0x4f) << 1));
        // guardState becomes (modeFlag + 79) % 128, since XOR plus twice the AND is the sum.
        guardState = ((toggled ^ doubled) + ((doubled & toggled) << 1)) % 128;
        byte marker = header.peekByte();
        int zero = 0;
        int branch;
        if (marker > 0) {
            branch = 1;
        } else {
            stateCounter = (fieldIndex + 31) % 128;
            branch = 0;
        }
        boolean flagged;
        if (branch != 1) {
            int current = modeFlag;
            // sum is modeFlag + 93 (0x5d), written as twice the OR minus the XOR.
            int sum = ((current | 0x5d) << 1) - (current ^ 0x5d);
            guardState = sum % 128;
            if (sum % 2 == 0) {
                stateCounter = (fieldIndex + 95) % 128;
            }
            flagged = false;
        } else {
            int current = modeFlag;
            // sum is modeFlag + 7.
            int sum = (current & 8) + (current | 8) - 1;
            int reduced = sum % 128;
            guardState = reduced;
            if (sum % 2 == 0) {
                fieldIndex = (stateCounter + 81) % 128;
            }
            int reducedToggled = reduced & ~0x41 | ~reduced & 0x41;
            int reducedDoubled = (reduced & 0x41) << 1;
            // reducedToggled plus reducedDoubled is reduced + 65, so modeFlag becomes (reduced +
            // 65) % 128.
            modeFlag = (((reducedToggled | reducedDoubled) << 1) - (reducedDoubled ^ reducedToggled)) % 128;
            flagged = true;
        }
        int latest = modeFlag;
        int mixed = latest ^ 0x1b;
        // total is modeFlag + 27 (0x1b).
        int total = ((latest & 0x1b | mixed) << 1) - mixed;
        guardState = total % 128;
        if ((total % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return flagged;
            } catch (Throwable e) {
                throw e;
            }
        }
        return flagged;
    }

    /**
     * Answers whether header.getKeyId() is positive; in the constructor this decides whether the
     * signature is checked, and in parseBody whether the length check reserves extra space.
     */
    protected boolean checkState() {
        int step = stateCounter + 41;
        fieldIndex = step % 128;
        int marker;
        if ((step % 2 == 0 ? 1 : 41) != 1) {
            int mode = modeFlag;
            int common = mode & 0x35;
            int either = -(-(mode ^ 0x35 | common));
            int sum = ((common | either) << 1) - (either ^ common);
            guardState = sum % 128;
            if (sum % 2 != 0) {
                marker = 46;
            } else {
                marker = 94;
            }
        } else {
            int mode = modeFlag;
            int common = mode & 0x24;
            int either = -(-(mode ^ 0x24 ^ common)) | common;
            int diff = either + 0 - either;
            guardState = diff << 31225;
            if (diff + 3 != 0) {
                marker = 46;
            } else {
                marker = 94;
            }
        }
        boolean bl = false;
        // The labeled blocks route control: a non-positive key id breaks out of notSet to the code
        // after it and leaves bl false, while a positive one sets bl and breaks out of done past
        // that code.
        done: {
            notSet: {
                if (marker != 46) {
                    byte keyId = header.getKeyId();
                    int missing;
                    try {
                        ((SecureRecordParser) null).baseHashCode();
                        missing = keyId > 0 ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (missing != 0) {
                        break notSet;
                    }
                } else if ((header.getKeyId() > 0 ? 1 : 0) == 0) {
                    break notSet;
                }
                int guard = guardState;
                int either = guard | 0x5f;
                // sum is guardState + 95: ~-x is x - 1, and ~(guard & 0x5f) & either is guard ^
                // 0x5f.
                int sum = (either << 1) - ~-(~(guard & 0x5f) & either) - 1;
                modeFlag = sum % 128;
                if (sum % 2 != 0) {
                    fieldIndex = (stateCounter + 107) % 128;
                }
                bl = true;
                break done;
            }
            int mode = modeFlag;
            int common = mode & 0x25;
            int rest = (mode | 0x25) & ~common;
            int doubled = -(-(common << 1));
            // rest plus doubled is modeFlag + 37 (0x25).
            int sum = ((rest | doubled) << 1) - (rest ^ doubled);
            guardState = sum % 128;
            if (sum % 2 != 0) {
                stateCounter = (fieldIndex + 11) % 128;
            }
        }
        int guard = guardState;
        int left = (guard ^ 0x71 | guard & 0x71) << 1;
        int right = -(guard & ~0x71 | ~guard & 0x71);
        // left is twice guard | 0x71 and right is minus guard ^ 0x71, so total is guardState +
        // 113.
        int total = (left ^ right) + ((right & left) << 1);
        modeFlag = total % 128;
        if ((total % 2 != 0 ? 64 : 39) != 64) {
            return bl;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return bl;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Checks the record's tag against the token; returns 1 when it matches.
    protected int verifyTag(CacheToken token) throws ParseFailure {
        // parseHeader must run before cipher.verify because it fills first and second, which
        // verify reads.
        stateCounter = (fieldIndex + 107) % 128;
        int finalBranch = 0;
        int failBranch = 1;
        boolean verified;
        try {
            byte[] source = data;
            int length = source.length;
            int masked = length & ~0x45;
            int merged = -(-(length | 0xffffffba));
            // The trailer starts at length - 70: the XOR-and-carry sum is (length & ~0x45) +
            // (length | ~0x45), which is length + ~0x45. A 200-byte record passes bytes 130 to 199
            // to parseHeader.
            parseHeader(Arrays.copyOfRange(source, (masked ^ merged) + ((merged & masked) << 1),
                    source.length));
            byte[] whole = data;
            int wholeLength = whole.length;
            int same = wholeLength & 0x45 | ~wholeLength & ~0x45;
            int doubled = (wholeLength & ~0x45) << 1;
            // The signed range ends at the same point: same is length ^ ~0x45 and doubled is twice
            // length & ~0x45, so the bound is length - 70. A 200-byte record hashes bytes 0 to
            // 129, header and type byte included.
            byte[] arrby = Arrays.copyOfRange(whole, 0, ((same | doubled) << 1) - (doubled ^ same));
            EllipticCipher cipher = new EllipticCipher();
            BigInteger x = CryptoHelper.toBigInteger(token.getX());
            BigInteger y = CryptoHelper.toBigInteger(token.getY());
            BigInteger z = CryptoHelper.toBigInteger(token.getZ());
            BigInteger key = CryptoHelper.toBigInteger(token.getKey());
            // The cipher's parameters are built from the token's X, Y, Z and key values, each
            // turned into a BigInteger by CryptoHelper.
            cipher.init(false, new CipherParams(key, new KeyMaterial(x, y, z)));
            Sha256Digest digest = new Sha256Digest();
            // The digest covers only the signed range, so the trailer itself is never hashed.
            digest.update(arrby, 0, arrby.length);
            byte[] arrby2 = new byte[digest.getDigestSize()];
            digest.doFinal(arrby2, 0);
            // The two integers parsed from the trailer are checked against the SHA-256 hash of the
            // signed range.
            verified = cipher.verify(arrby2, CryptoHelper.toBigInteger(first), CryptoHelper.toBigInteger(second));
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            // An unavailable algorithm is reported as 0, the same result as a failed check, after
            // the signature integers are wiped.
            first.wipe();
            second.wipe();
            int guard = guardState;
            int mixed = guard ^ 0x2f;
            int sum = ((guard & 0x2f | mixed) << 1) - ~-mixed - 1;
            modeFlag = sum % 128;
            if (sum % 2 != 0) {
                fieldIndex = (stateCounter + 59) % 128;
            } else {
                failBranch = 0;
            }
            if (failBranch != 0) {
                try {
                    int trap = 40 / 0;
                    return 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            fieldIndex = (stateCounter + 63) % 128;
            return 0;
        } catch (Throwable throwable) {
            // first is still null if parseHeader failed before assigning it; in every case the
            // original exception propagates unchanged.
            if (first != null) {
                first.wipe();
                second.wipe();
            }
            throw throwable;
        }
        int resultBranch;
        // Only a successful verify yields 1; a result of 0 makes the constructor throw
        // ParseFailure -5.
        if (verified) {
            resultBranch = 1;
        } else {
            fieldIndex = (stateCounter + 65) % 128;
            resultBranch = 0;
        }
        int outcome;
        if (resultBranch != 1) {
            modeFlag = (guardState + 73) % 128;
            outcome = 0;
        } else {
            // sum is modeFlag + 115.
            int sum = modeFlag + 117 - 1 - 0 - 1;
            guardState = sum % 128;
            fieldIndex = (sum % 2 == 0 ? stateCounter + 67 : stateCounter + 43) % 128;
            outcome = 1;
        }
        // Both integers are wiped once the outcome is known, before the method returns.
        first.wipe();
        second.wipe();
        int mode = modeFlag;
        // sum is modeFlag + 71 (0x47), written as twice the OR minus the XOR.
        int sum = ((mode | 0x47) << 1) - (mode & ~0x47 | ~mode & 0x47);
        guardState = sum % 128;
        if (sum % 2 != 0) {
            stateCounter = (fieldIndex + 83) % 128;
            finalBranch = 1;
        }
        if (finalBranch != 1) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return outcome;
            } catch (Throwable e) {
                throw e;
            }
        }
        return outcome;
    }

    // Derives the content key from the source key and decrypts the body.
    protected void parseBody(ByteSource source) throws ParseFailure {
        // The outer catch passes every Throwable to sneakyThrow, so checked exceptions from the
        // reflective call below leave this method although its throws clause lists only
        // ParseFailure.
        try {
            fieldIndex = (stateCounter + 27) % 128;
            Exception failure;
            // Two labeled blocks route failures: crypto exceptions break out of cryptoFailed to
            // the reflective message lookup, and I/O exceptions break out of ioFailed to
            // ParseFailure -1.
            cryptoFailed: {
                ioFailed: {
                    int bodyLength;
                    int prefixLength;
                    int length;
                    int doubled;
                    int negated;
                    boolean state;
                    IOException ioFailure;
                    try {
                        if (false) {
                            throw (GeneralSecurityException) null;
                        }
                        if (false) {
                            throw (CipherDataException) null;
                        }
                        CountingInputStream countingInputStream = new CountingInputStream(new ByteArrayInputStream(this.data));
                        DecodingInputStream decodingInputStream = new DecodingInputStream(countingInputStream);
                        // Skips the 10-byte header and the type byte so the reader sits on the
                        // body length.
                        decodingInputStream.readBytes(11);
                        long start = countingInputStream.getPosition();
                        // bodyLength is the encoded body length, and prefixLength is the number of
                        // bytes that length took, measured by the counting stream's position.
                        bodyLength = ByteReader2.readBoundedValue(decodingInputStream, Integer.MAX_VALUE);
                        prefixLength = (int) (countingInputStream.getPosition() - start);
                        length = this.data.length;
                        // doubled and negated are kept for the length check below, where their sum
                        // equals prefixLength + 1.
                        int mixed = prefixLength ^ 1;
                        doubled = (prefixLength & 1 | mixed) << 1;
                        negated = -mixed;
                        state = checkState();
                    } catch (GeneralSecurityException | CipherDataException | CipherStateException exception) {
                        failure = exception;
                        break cryptoFailed;
                    } catch (IOException iOException) {
                        ioFailure = iOException;
                        break ioFailed;
                    }
                    int extra;
                    if (!state) {
                        int step = fieldIndex + 109;
                        stateCounter = step % 128;
                        if (step % 2 != 0) {
                            int guard = guardState;
                            modeFlag = ((guard ^ 0xe) << ((guard & 0xe) >> 0)) - 3801;
                        } else {
                            int guard = guardState;
                            modeFlag = ((guard ^ 0x75) + ((guard & 0x75) << 1)) % 128;
                        }
                        // Without a key id, no extra space is reserved.
                        extra = 0;
                    } else {
                        int guard = guardState;
                        int sum = ((guard ^ 0x29 | guard & 0x29) << 1) - (guard & ~0x29 | ~guard & 0x29);
                        int reduced = sum % 128;
                        modeFlag = reduced;
                        int marker;
                        if (sum % 2 != 0) {
                            marker = 98;
                        } else {
                            int step = stateCounter + 49;
                            fieldIndex = step % 128;
                            marker = (step % 2 == 0 ? 1 : 0) != 0 ? 37 : 97;
                        }
                        // With a key id, the length check reserves 127 or 70 extra bytes depending
                        // on the counter branch.
                        extra = marker != 97 ? 127 : 70;
                        guardState = ((reduced & ~0x27 | ~reduced & 0x27) + ((reduced & 0x27) << 1)) % 128;
                    }
                    // Requires data.length >= bodyLength + prefixLength + 11 + extra; a one-byte
                    // length of 32 with no key id needs at least 44 bytes. A shorter record falls
                    // through to ParseFailure -1.
                    if (length >= (doubled ^ negated) + ((negated & doubled) << 1) + bodyLength + 10 + extra) {
                        byte[] body;
                        byte[] contentKey;
                        try {
                            if (false) {
                                throw (GeneralSecurityException) null;
                            }
                            if (false) {
                                throw (CipherDataException) null;
                            }
                            if (false) {
                                throw (IOException) null;
                            }
                            byte[] raw = this.data;
                            int prefix = -(-prefixLength);
                            int low = prefix & 1;
                            int offset = ((prefix | 1) & ~low) - ~-(-(low << 1)) - 1;
                            int lengthMix = bodyLength ^ 1;
                            int lengthDoubled = (bodyLength & 1 | lengthMix) << 1;
                            int lengthNegated = -lengthMix;
                            int total = (lengthDoubled & lengthNegated) + (lengthDoubled | lengthNegated);
                            int totalMix = total ^ prefixLength;
                            // The body runs from prefixLength + 11 up to, but not including,
                            // prefixLength + bodyLength + 11: offset works out to prefixLength +
                            // 1, the XOR-and-carry adds 10, and the end is prefixLength +
                            // (bodyLength + 1) + 10. With prefixLength 1 and bodyLength 32 that is
                            // bytes 12 to 43.
                            body = Arrays.copyOfRange(raw,
                                    (offset & ~0xa | ~offset & 0xa) + ((offset & 0xa) << 1),
                                    ((prefixLength & total | totalMix) << 1) - totalMix + 11 - 1);
                            // Key block built from the header's key bytes and their complements.
                            byte[] block = new byte[16];
                            // Reads header key bytes 0 to 3; key bytes 01 02 03 04 yield the block
                            // 01 02 03 04 FE FD FC FB 04 03 02 01 FB FC FD FE.
                            block[0] = getHeader().getKeyBytes()[0];
                            block[1] = getHeader().getKeyBytes()[1];
                            block[2] = getHeader().getKeyBytes()[2];
                            block[3] = getHeader().getKeyBytes()[3];
                            byte in4 = getHeader().getKeyBytes()[0];
                            int bits4 = in4 & 0xff;
                            // Reduces to the complement of key byte 0: the second factor is
                            // ~bits4, and the low eight bits of (in4 ^ 0xff) & ~bits4 are ~in4.
                            block[4] = (byte) ((in4 ^ 0xff | bits4) & ((bits4 | 0xffffffff) & ~(bits4 & ~0)));
                            byte in5 = getHeader().getKeyBytes()[1];
                            block[5] = (byte) (in5 & ~0xff | ~in5 & 0xff);
                            byte in6 = getHeader().getKeyBytes()[2];
                            int high6 = in6 & ~0xff;
                            int low6 = (in6 | 0xffffffff) & ~(in6 & ~0) & 0xff;
                            // low6 is ~in6 & 0xff, and ORing in high6 changes nothing that the
                            // byte cast keeps, which leaves the complement of key byte 2; bytes 7
                            // and 12 to 15 follow the same pattern.
                            block[6] = (byte) (low6 & high6 | low6 ^ high6);
                            byte in7 = getHeader().getKeyBytes()[3];
                            int high7 = in7 & ~0xff;
                            int low7 = (in7 & 0 | ~in7 & ~0) & 0xff;
                            block[7] = (byte) (low7 & high7 | low7 ^ high7);
                            block[8] = getHeader().getKeyBytes()[3];
                            block[9] = getHeader().getKeyBytes()[2];
                            block[10] = getHeader().getKeyBytes()[1];
                            block[11] = getHeader().getKeyBytes()[0];
                            byte in12 = getHeader().getKeyBytes()[3];
                            int bits12 = in12 & 0xff;
                            block[12] = (byte) (~(bits12 & ~0) & (bits12 | 0xffffffff) & (in12 ^ 0xff | bits12));
                            byte in13 = getHeader().getKeyBytes()[2];
                            int high13 = in13 & ~0xff;
                            int low13 = ~in13 & 0xff;
                            block[13] = (byte) (high13 ^ low13 | low13 & high13);
                            byte in14 = getHeader().getKeyBytes()[1];
                            int high14 = in14 & ~0xff;
                            int low14 = (in14 & 0 | ~in14 & ~0) & 0xff;
                            block[14] = (byte) (low14 ^ high14 | low14 & high14);
                            byte in15 = getHeader().getKeyBytes()[0];
                            int high15 = in15 & ~0xff;
                            int low15 = (in15 | 0xffffffff) & ~(in15 & ~0) & 0xff;
                            block[15] = (byte) (low15 & high15 | low15 ^ high15);
                            contentKey = new byte[16];
                            // The key source opened from the entry table supplies the key used to
                            // turn the block into contentKey.
                            byte[] wrappingKey = source.getBytes();
                            BlockBuffer cipher = new BlockBuffer(new BufferedCodec(new AesEngine()));
                            cipher.init(true,
                                    new CipherParamSpec(new KeyParameter(wrappingKey),
                                    new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}));
                            // processBytes reports how many bytes it wrote, and doFinal continues
                            // from that offset in contentKey.
                            int written = cipher.processBytes(block, 0, 16, contentKey, 0);
                            try {
                                cipher.doFinal(contentKey, written);
                            } catch (Exception e) {
                                // contentKey is wiped before the failure is wrapped, so a partial
                                // key does not stay in the array.
                                Preconditions.wipe(contentKey);
                                throw new DecryptionException(decode("").intern(), e);
                            }
                        } catch (GeneralSecurityException | CipherDataException | CipherStateException exception) {
                            failure = exception;
                            break cryptoFailed;
                        } catch (IOException iOException) {
                            ioFailure = iOException;
                            break ioFailed;
                        }
                        int guard = guardState;
                        // reduced is (guardState + 31) % 128.
                        int reduced = ((guard ^ 0x1f) + ((guard & 0x1f) << 1)) % 128;
                        modeFlag = reduced;
                        int sum = ((reduced | 0x74) << 1) - (reduced ^ 0x74);
                        // sum is reduced + 116, and guardState becomes (sum - 1) % 128.
                        guardState = (~sum + ((sum & ~0) << 1)) % 128;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            byte[] iv = new byte[16];
                            // The IV repeats the header key bytes at offsets 0, 4, 8 and 12, which
                            // fills 16 bytes when there are four key bytes; 01 02 03 04 gives that
                            // group four times.
                            Preconditions.copy(getHeader().getKeyBytes(), 0, iv, 0, getHeader().getKeyBytes().length);
                            Preconditions.copy(getHeader().getKeyBytes(), 0, iv, 4, getHeader().getKeyBytes().length);
                            Preconditions.copy(getHeader().getKeyBytes(), 0, iv, 8, getHeader().getKeyBytes().length);
                            Preconditions.copy(getHeader().getKeyBytes(), 0, iv, 12, getHeader().getKeyBytes().length);
                            // payload is set only here; a null result is rejected by the
                            // constructor with -4.
                            payload = CryptoHelper.decrypt(body, iv, contentKey);
                        } catch (GeneralSecurityException | CipherDataException | CipherStateException exception) {
                            failure = exception;
                            break cryptoFailed;
                        } catch (IOException iOException) {
                            ioFailure = iOException;
                            break ioFailed;
                        }
                        int index = (stateCounter + 77) % 128;
                        fieldIndex = index;
                        int mode = modeFlag;
                        // next is modeFlag + 69.
                        int next = (mode & 0x46) + (mode | 0x46) - 1;
                        int current = next % 128;
                        guardState = current;
                        if (next % 2 == 0) {
                            stateCounter = (index + 97) % 128;
                        }
                        int step = index + 89;
                        stateCounter = step % 128;
                        int updated;
                        if ((step % 2 != 0 ? 1 : 0) != 1) {
                            current += 49;
                            updated = current % 128;
                        } else {
                            updated = current / 55 - 200;
                        }
                        modeFlag = updated;
                        index += 39;
                        stateCounter = index % 128;
                        if (index % 2 != 0) {
                            try {
                                int trap = 84 / 0;
                                return;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return;
                    }
                    try {
                        if (false) {
                            throw (GeneralSecurityException) null;
                        }
                        if (false) {
                            throw (CipherDataException) null;
                        }
                        if (false) {
                            throw (IOException) null;
                        }
                        throw new ParseFailure(-1, decode("").intern());
                    } catch (GeneralSecurityException | CipherDataException | CipherStateException exception) {
                        failure = exception;
                        break cryptoFailed;
                    } catch (IOException iOException) {
                        ioFailure = iOException;
                    }
                }
                throw new ParseFailure(-1, decode("").intern());
            }
            // Reached only through cryptoFailed: the message is read from failure by reflection,
            // using a method name from decodeRaw, and an exception raised inside that call is
            // unwrapped to its cause before being rethrown.
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            java.lang.String string;
            try {
                string = (java.lang.String) Exception.class.getMethod(decodeRaw(zero, zeroCopy, (byte) zeroCopy), null)
                        .invoke(failure, null);
            } catch (Throwable throwable) {
                Throwable throwable2 = throwable.getCause();
                if (throwable2 != null) {
                    throw throwable2;
                }
                throw throwable;
            }
            // Crypto failures become ParseFailure -6, carrying the text that the reflective call
            // returned.
            throw new ParseFailure(-6, string);
        } catch (Throwable undeclared) {
            // Rethrows whatever was caught, checked or not, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the header field; the arithmetic around it updates the shared counters.
     */
    protected SegmentHeader getHeader() {
        int counter = stateCounter;
        fieldIndex = (counter + 33) % 128;
        int guard = guardState;
        int common = guard & 0x31;
        int either = -(-(guard ^ 0x31 | common));
        int one = 1;
        // sum is guardState + 49 (0x31), written as XOR plus twice the AND of common and either.
        int sum = (common ^ either) + ((either & common) << 1);
        modeFlag = sum % 128;
        int marker;
        if (sum % 2 != 0) {
            counter += 5;
            fieldIndex = counter % 128;
            marker = (counter % 2 == 0 ? 80 : 74) != 74 ? 97 : 50;
        } else {
            counter += 91;
            fieldIndex = counter % 128;
            marker = (counter % 2 != 0 ? 0 : one) != 0 ? 117 : 67;
        }
        SegmentHeader result;
        if (marker != 50) {
            result = header;
        } else {
            result = header;
            try {
                ((SecureRecordParser) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int shifted = guardState + 62;
        // Adding shifted & ~0 and shifted | -1 gives shifted - 1, so next is guardState + 61.
        int next = (shifted & ~0) + (shifted | 0xffffffff);
        modeFlag = next % 128;
        if ((next % 2 != 0 ? 25 : 10) != 10) {
            try {
                ((SecureRecordParser) null).baseHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Parses the signature trailer: a 241 tag byte, a length that must match the rest of the
     * array, then two elements each introduced by a 2 byte and a one-byte length; their bytes
     * become first and second.
     */
    protected void parseHeader(byte[] wrapped) throws ParseFailure {
        // The message is computed once and reused by every failure in this method.
        java.lang.String string = decode("").intern();
        stateCounter = (fieldIndex + 91) % 128;
        int zero = 0;
        failed: {
            CountingInputStream countingInputStream;
            DecodingInputStream decodingInputStream;
            IOException failure;
            try {
                countingInputStream = new CountingInputStream(new ByteArrayInputStream(wrapped));
                decodingInputStream = new DecodingInputStream(countingInputStream);
                if (decodingInputStream.read() != 241) {
                    throw new ParseFailure(-1, string);
                }
            } catch (IOException iOException) {
                failure = iOException;
                break failed;
            }
            stateCounter = (fieldIndex + 81) % 128;
            try {
                long l = countingInputStream.getPosition();
                int n2 = ByteReader2.readBoundedValue(decodingInputStream, Integer.MAX_VALUE);
                int n = (int) (countingInputStream.getPosition() - l);
                int n3 = wrapped.length;
                int low = n2 & 1;
                int sum = low + (n2 ^ 1 | low);
                int prefix = -(-n);
                int mixed = sum ^ prefix;
                int carry = -(-((prefix & sum) << 1));
                // The array must hold exactly the tag byte, the length bytes and n2 content bytes:
                // sum is n2 + 1 and the XOR-and-carry adds n. A 70-byte trailer with a one-byte
                // length therefore declares 68.
                if (n3 != (mixed ^ carry) + ((carry & mixed) << 1)) {
                    throw new ParseFailure(-1, string);
                }
                if (decodingInputStream.read() != 2) {
                    throw new ParseFailure(-1, string);
                }
                // Each element's length is a single value from read(), and readBytes then takes
                // that many bytes.
                int firstLength = decodingInputStream.read();
                ByteStream keyMaterial2 = new ByteStream(decodingInputStream.readBytes(firstLength), true);
                if (decodingInputStream.read() != 2) {
                    throw new ParseFailure(-1, string);
                }
                int secondLength = decodingInputStream.read();
                ByteStream keyMaterial2a = new ByteStream(decodingInputStream.readBytes(secondLength), true);
                // The fields are assigned only after both elements parse, so a malformed trailer
                // leaves first and second untouched.
                first = keyMaterial2;
                second = keyMaterial2a;
            } catch (IOException iOException) {
                failure = iOException;
                break failed;
            }
            int index = fieldIndex;
            int step = index + 49;
            stateCounter = step % 128;
            int branch = step % 2 != 0 ? 1 : zero;
            int mode = modeFlag;
            if (branch != 1) {
                // (mode & 0x4f) + (mode | 0x4f) is modeFlag + 79.
                guardState = ((mode & 0x4f) + (mode | 0x4f)) % 128;
            } else {
                int toggled = mode ^ 5;
                guardState = (toggled - toggled) / 30077;
            }
            index += 69;
            stateCounter = index % 128;
            int latest = modeFlag;
            // guardState ends as (modeFlag + 23) % 128, since subtracting ~x and 1 adds x.
            guardState = ((latest ^ 0x17) - ~((latest & 0x17) << 1) - 1) % 128;
            return;
        }
        // An IOException while reading ends here as ParseFailure -1, the same code as a malformed
        // trailer.
        throw new ParseFailure(-1, string);
    }

    /**
     * Sets the seed read by decode; the static initializer calls it before anything else.
     */
    static void initDecodeSeed() {
        keyValues = -37157432286224978L;
    }

    /**
     * Both branches store an empty table and differ only in cachedCount. With the initializer's
     * fieldIndex of 1, step is 14 and the else branch runs, which gives cachedCount 133 and leaves
     * stateCounter at 6.
     */
    private static void initCachedBytes() {
        int index = fieldIndex;
        int step = index + 13;
        stateCounter = step % 128;
        int count;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            cachedBytes = new byte[]{};
            count = 26403;
        } else {
            cachedBytes = new byte[]{};
            count = 133;
        }
        cachedCount = count;
        index += 5;
        stateCounter = index % 128;
        if ((index % 2 != 0 ? 67 : 76) != 76) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Builds a string from the cached byte table.
    private static java.lang.String decodeRaw(int sizeKey, short indexKey, int valueKey) {
        // The parity of fieldIndex + 33 picks how sizeKey, indexKey and valueKey set the output
        // length, the starting table index and the first byte.
        int step = fieldIndex + 33;
        stateCounter = step % 128;
        int parity = step % 2;
        int position = -1;
        int index;
        int value;
        byte[] table;
        byte[] out;
        int last;
        if (parity != 0) {
            index = 5 / (2 >>> indexKey);
            int size = sizeKey * 3 * 25;
            value = valueKey + 5 + 38;
            table = cachedBytes;
            out = new byte[size];
            last = size + 100;
            if ((table == null ? 0 : 1) != 1) {
                position = -1;
                value = value + -last - 7;
            }
        } else {
            index = 3 - indexKey * 2;
            int size = 10 - sizeKey * 2;
            value = valueKey * 4 + 103;
            table = cachedBytes;
            out = new byte[size];
            last = size - 1;
            if (table == null) {
                position = -1;
                value = value + -last - 7;
            }
        }
        // Writes the current value and stops once position reaches last; otherwise it derives the
        // next byte by subtracting the next table byte and 7. In the even-parity branch last is
        // size - 1, so the loop fills out exactly.
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses the int as the high byte of each char,
                // so with 0 every byte becomes the char with that unsigned value.
                return new java.lang.String(out, 0);
            }
            index++;
            byte delta = table[index];
            fieldIndex = (stateCounter + 11) % 128;
            value = value + -delta - 7;
        }
    }

    /**
     * The cast to T is unchecked under erasure, so the original Throwable is thrown as is; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The class extends no other type, so this is Object's hashCode for the instance, bypassing
     * any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
