/*
 * Holds a text value and an optional ByteSource built from raw bytes, and serves them through the
 * ResourceEntry methods. The constructor wraps non-null bytes in a KeyMaterial2 and otherwise
 * leaves the source null. createContent and createNamedContent turn the source's content into an
 * EncodedString and return null when there is no source, while release disposes the source.
 * getKind returns text that decodeText deciphers with CharBlockCipher and four static key chars.
 * The static seq counters are shared by every instance and method; each call moves them on, and
 * their parity picks branches, some of which make a reflective call named by buildName.
 */
package app.memory;

import util.crypto.core.CharBlockCipher;

public class TextResource extends ExpiringRecord implements ResourceEntry {
    // Counters that only steer the control flow.
    private static int seqA = 1;
    private static int seqB;
    private static int seqC;
    private static int seqD;
    private static int seqE;
    /**
     * Step bytes that buildName reads; it takes a different start while this is still null.
     */
    private static byte[] encodedBytes = null;
    /**
     * The four key chars go to CharBlockCipher.decipherBlock in the order middle, head, tail,
     * last; initKeys sets them once.
     */
    private static char keyMiddle;
    private static char keyLast;
    private static char keyTail;
    private static char keyHead;

    private String text;
    private ByteSource source;

    private static void initEncodedBytes() {
        // At class init seqA is 1, so i is 60, which is even, and the second branch sets seqB to
        // 89 while seqE becomes 60.
        int i = seqA + 59;
        seqE = i % 128;
        if (i % 2 != 0) {
            encodedBytes = new byte[]{};
            seqB = 28;
            return;
        }
        encodedBytes = new byte[]{};
        seqB = 89;
    }

    static void initKeys() {
        keyMiddle = (char) 33480;
        keyLast = 61740;
        keyHead = (char) 15230;
        keyTail = (char) 4577;
    }

    static {
        initKeys();
        initEncodedBytes();
        seqC = 0;
        seqD = 1;
        // With seqA still 1, i is 48 and even, so initialization ends with seqE at 48, seqC at 0
        // and seqD at 1.
        int i = seqA + 47;
        seqE = i % 128;
        if (i % 2 != 0) {
            ((TextResource) null).hashCode();
        }
    }

    public TextResource(String str, byte[] bArr) {
        super();
        // 84 marks that no bytes were given and 78 marks that they were; only the comparison with
        // 84 matters.
        int i = 84;
        try {
            this.text = str;
            if (bArr != null) {
                i = 78;
            }
            if (i != 84) {
                try {
                    // Non-null bytes are wrapped here; both catch blocks rethrow the throwable
                    // unchanged.
                    this.source = new KeyMaterial2(bArr, false);
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.source = null;
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public String getText() {
        int i = seqC;
        // ((i | 101) << 1) - (i ^ 101) equals i + 101, because twice the OR minus the XOR is the
        // sum.
        seqD = (((i | 101) << 1) - (i ^ 101)) % 128;
        String str = this.text;
        seqE = (seqA + 101) % 128;
        int i2 = seqD + 103;
        seqC = i2 % 128;
        if (i2 % 2 != 0) {
            seqE = (seqA + 49) % 128;
            int i3 = 38 / 0;
        } else {
            seqE = (seqA + 35) % 128;
        }
        return str;
    }

    @Override
    public ByteSource getSource() {
        try {
            int counter = seqE;
            seqA = (counter + 113) % 128;
            int i = seqD;
            int i2 = i & 71;
            boolean z = true;
            int i3 = (i2 << 1) + (i ^ 71);
            seqC = i3 % 128;
            if (i3 % 2 == 0) {
                counter += 55;
                seqA = counter % 128;
                z = counter % 2 == 0;
            }
            // The source is read before the reflective call, so it is returned even though the
            // call's result is dropped.
            ByteSource serverCallback = this.source;
            if (z) {
                // Looks up a no-argument method named by buildName on Object, invokes it with a
                // null receiver and unboxes the result as an Integer; the cause of an
                // InvocationTargetException is rethrown.
                try {
                    ((Integer) Object.class.getMethod(buildName((byte) 0, (byte) 0, (byte) 0), (Class<?>[]) null)
                            .invoke(null, (Object[]) null)).intValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            return serverCallback;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public ResourceContent createContent() {
        int i = seqD;
        int i1 = i & 81;
        // ((i | 81) & ~(i & 81)) + ((i & 81) << 1) is (i ^ 81) + 2(i & 81), which is i + 81.
        int i2 = ((i | 81) & ~i1) + (i1 << 1);
        int i3 = i2 % 128;
        seqC = i3;
        if (i2 % 2 != 0) {
            seqA = (seqE + 5) % 128;
        }
        if (this.source != null) {
            // Content is built from the source only when a source exists; otherwise the method
            // falls through and returns null.
            EncodedString content = new EncodedString(this.source.getContent(), false);
            int i4 = seqD;
            // ((i4 | 26) << 1) - (i4 ^ 26) is i4 + 26, so i6 is i4 + 25.
            int i5 = ((i4 | 26) << 1) - (i4 ^ 26);
            int i6 = i5 - 1;
            seqC = i6 % 128;
            if (i6 % 2 != 0) {
                int length = ((Object[]) null).length;
            } else {
                seqA = (seqE + 27) % 128;
                seqE = (seqA + 65) % 128;
            }
            return content;
        }
        // Without a source the counters still move on before null is returned.
        int i4 = seqE + 121;
        seqA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = (i3 & 54) + (i3 | 54);
            seqD = (~i5 + (i5 << 1)) % 128;
        } else {
            int i5 = (i3 & ~57) / (i3 ^ ~57);
            int i6 = i5 % ((i5 | -1) + 1);
            seqD = i6 + 11887;
            int i7 = i6 / 4;
        }
        return null;
    }

    @Override
    public ResourceContent createNamedContent(String str) {
        try {
            int i = (seqE + 69) % 128;
            seqA = i;
            int i1 = seqC;
            // ((i1 | 44) << 1) - (i1 ^ 44) - 1 is i1 + 43.
            int i2 = (((i1 | 44) << 1) - (i1 ^ 44) - 1) % 128;
            seqD = i2;
            if (this.source != null) {
                // Same as createContent except that str is passed along as the content's name.
                EncodedString content = new EncodedString(this.source.getContent(), str, false);
                int i3 = seqD;
                int i4 = (i3 ^ 67) + ((i3 & 67) << 1);
                seqC = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = seqA + 83;
                    seqE = i5 % 128;
                    if (i5 % 2 == 0) {
                        int i6 = 42 / 0;
                    }
                }
                return content;
            }
            // i4 is i2 + 13; when it is even, null comes back at once, and when it is odd, the
            // reflective call runs first.
            int i4 = ((i2 | 13) << 1) - (i2 ^ 13);
            seqC = i4 % 128;
            if (i4 % 2 == 0) {
                seqE = (i + 105) % 128;
                return null;
            }
            try {
                ((Integer) Object.class.getMethod(buildName((byte) 0, (byte) 0, (byte) 0), (Class<?>[]) null)
                        .invoke(null, (Object[]) null)).intValue();
                return null;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getKind() {
        int i = seqD;
        // (i ^ 115) + ((i & 115) << 1) equals i + 115.
        int i1 = (i ^ 115) + ((i & 115) << 1);
        seqC = i1 % 128;
        String intern;
        if (i1 % 2 != 0) {
            seqA = (seqE + 7) % 128;
            intern = decodeText("").intern();
            int i2 = 32 / 0;
            seqA = (seqE + 17) % 128;
        } else {
            seqA = (seqE + 67) % 128;
            // The deciphered kind is interned, so every call returns the same String instance.
            intern = decodeText("").intern();
        }
        seqD = (seqC + 45) % 128;
        return intern;
    }

    @Override
    public String getRawText() {
        int i = seqA + 21;
        int i1 = i % 128;
        seqE = i1;
        boolean skip;
        if (i % 2 == 0) {
            int i2 = seqD;
            // (i2 ^ 51) + ((i2 & 51) << 1) equals i2 + 51.
            int i3 = (i2 ^ 51) + ((i2 & 51) << 1);
            seqC = i3 % 128;
            skip = i3 % 2 != 0;
        } else {
            int i2 = seqD;
            int i3 = (i2 ^ 84) - ((i2 | 84) << 1);
            seqC = i3 + 3416;
            skip = i3 / 2 != 0;
        }
        boolean valid = false;
        if (!skip) {
            i1 += 123;
            seqA = i1 % 128;
            valid = i1 % 2 != 0;
        }
        // The stored text is read only after the counters have decided the branch.
        String str = this.text;
        if (!valid) {
            int length = ((Object[]) null).length;
        }
        seqE = (seqA + 79) % 128;
        return str;
    }

    @Override
    public void release() {
        try {
            int i = (seqE + 57) % 128;
            seqA = i;
            int i1 = seqC;
            // i2 is i1 + 121; on odd values the source is disposed directly, and on even values
            // the reflective call runs before disposal.
            int i2 = (i1 ^ 121) + ((i1 & 121) << 1);
            seqD = i2 % 128;
            if (i2 % 2 != 0) {
                if (this.source != null) {
                    seqA = (seqE + 113) % 128;
                    this.source.dispose();
                    int i3 = seqC;
                    seqD = ((i3 ^ 97) + ((i3 & 97) << 1)) % 128;
                }
            } else {
                // The null check uses this captured reference, but dispose is called on the field.
                ByteSource hostCallback = this.source;
                seqE = (i + 5) % 128;
                try {
                    ((Integer) Object.class.getMethod(buildName((byte) 0, (byte) 0, (byte) 0), (Class<?>[]) null)
                            .invoke(null, (Object[]) null)).intValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (hostCallback != null) {
                    seqA = (seqE + 103) % 128;
                    this.source.dispose();
                    int i3 = seqC;
                    seqD = ((i3 ^ 97) + ((i3 & 97) << 1)) % 128;
                }
            }
            int i4 = seqE + 31;
            seqA = i4 % 128;
            int i5;
            if (i4 % 2 == 0) {
                int i6 = seqD;
                i5 = (((i6 | 46) ^ (i6 ^ 46)) << (i6 & 46)) / 1443;
            } else {
                int i6 = seqD;
                int i7 = i6 & 9;
                // ((i6 | 9) & ~(i6 & 9)) + ((i6 & 9) << 1) is i6 + 9, kept within 0–127.
                i5 = (((i6 | 9) & ~i7) + (i7 << 1)) % 128;
            }
            seqC = i5;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Deciphers the text two chars at a time; the first decoded char holds the length.
    private static String decodeText(String str) {
        seqA = (seqE + 39) % 128;
        // str must be non-null, because the next line reads cArr.length.
        char[] cArr = str != null ? str.toCharArray() : null;
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];
        int i = 0;
        // Works on pairs, so the input length must be even or cArr[i2] goes out of bounds.
        while (i < cArr.length) {
            cArr3[0] = cArr[i];
            int i2 = i + 1;
            cArr3[1] = cArr[i2];
            // The results are read back from cArr3, so decipherBlock changes the pair in place.
            CharBlockCipher.decipherBlock(cArr3, keyMiddle, keyHead, keyTail, keyLast);
            cArr2[i] = cArr3[0];
            cArr2[i2] = cArr3[1];
            i += 2;
            seqE = (seqA + 91) % 128;
        }
        // The first decoded char is the length of the result: decoded chars {3, 'a', 'b', 'c'}
        // give "abc". This needs cArr2[0] to be at most cArr2.length - 1.
        return new String(cArr2, 1, cArr2[0]);
    }

    // Builds a name from the encoded bytes as a running sum.
    private static String buildName(byte b, byte b1, byte b2) {
        // With all arguments 0 the name has 8 bytes, the table index starts at 4 and the first
        // value is 104.
        int length = 8 - b1 * 2;
        int index = 4 - b * 3;
        int value = b2 * 4 + 104;
        byte[] table = encodedBytes;
        byte[] bArr = new byte[length];
        int last = length - 1;
        int pos = -1;
        int acc;
        int step;
        // With no table the loop's first byte is last + value + 3, which is 7 + 104 + 3 = 114 with
        // zero arguments.
        if (table == null) {
            seqA = (seqE + 49) % 128;
            acc = last;
            step = value;
        } else {
            pos++;
            // Otherwise the first byte is the value itself, and the next one is that value plus
            // table[4] plus 3.
            bArr[pos] = (byte) value;
            if (pos == last) {
                return new String(bArr, 0);
            }
            step = table[index];
            acc = value;
        }
        while (true) {
            index++;
            seqA = (seqE + 31) % 128;
            // Each further byte is the previous byte plus the table entry plus 3; for example, 104
            // with an entry of 5 gives 112.
            acc = acc + step + 3;
            pos++;
            bArr[pos] = (byte) acc;
            if (pos == last) {
                return new String(bArr, 0);
            }
            step = table[index];
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
