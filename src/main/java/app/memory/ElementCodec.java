/*
 * Builds result objects whose values are derived from a message digest over bytes encoded from an
 * element's name and a closure's entries. The public isWrapperType entry point checks the
 * requested kind and looks up the element's writer by the index from setSplitTrack.Memory. When a
 * closure is given, it checks that the closure's entries line up with the writer's binders, then
 * calls encode. encode writes an optional length-prefixed name, then each entry's body bytes, puts
 * a tag header in front and hashes the result. parseValues turns the first twenty digest bytes
 * into five formatted text values, and every message text comes from decode over a shared static
 * character table.
 */
package app.memory;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ElementCodec implements LazilyParsedNumber {
    /**
     * Writers keyed by the index that setSplitTrack.Memory returns; read by typeInfoField(int)
     * and, through it, by LastErrorException.
     */
    private final Map<Integer, JsonTreeWriter> writersById;
    /**
     * Binders looked up by name in Memory(String), where the cast to T is unchecked, so a wrong
     * type only fails at the caller's use site.
     */
    private final Map<String, setAdjustViewBounds> bindersByName;
    private static char[] textChars;
    private static long xorKey;

    public ElementCodec(Map<Integer, JsonTreeWriter> map, Map<String, setAdjustViewBounds> map2) {
        // Both maps must be non-null; the references are stored as given, so later changes the
        // caller makes to the maps are seen here.
        Preconditions.checkNotNull(new Object[]{map});
        Preconditions.checkNotNull(new Object[]{map2});
        this.writersById = map;
        this.bindersByName = map2;
    }

    @Override
    public JsonTreeWriter LastErrorException(setLabelVisibilityMode setlabelvisibilitymode) throws CollapsingToolbarLayout$OffsetUpdateListener {
        // A negative index means no writer and gives null; a non-negative index can still give
        // null when the map has no entry for it.
        int index = setSplitTrack.Memory(setlabelvisibilitymode);
        if (index > -1) {
            return typeInfoField(index);
        }
        return null;
    }

    @Override
    public JsonTreeWriter typeInfoField(int i) {
        return writersById.get(i);
    }

    @Override
    public <T extends setAdjustViewBounds> T Memory(String str) {
        return (T) bindersByName.get(str);
    }

    @Override
    public nElementCreate2 isWrapperType(setLabelVisibilityMode setlabelvisibilitymode, JsonTreeWriter.typeInfoField typeinfofield, nElementCreate2.Memory memory, rsnClosureCreate rsnclosurecreate) throws CollapsingToolbarLayout$OffsetUpdateListener {
        // Null is rejected up front because a switch on a null enum would otherwise throw
        // NullPointerException.
        if (memory == null) {
            throw new IllegalArgumentException(decode(0, '\0', 23).intern());
        }
        switch (memory) {
            case typeInfoField: {
                byte[] encode;
                if (setlabelvisibilitymode != null) {
                    // The writer may be null; encode then skips the binder-order path, and the
                    // closure check below counts it as a mismatch.
                    JsonTreeWriter writer = LastErrorException(setlabelvisibilitymode);
                    encode = encode(setlabelvisibilitymode.toString(), typeinfofield, rsnclosurecreate, writer);
                    if (rsnclosurecreate != null) {
                        // The closure must belong to the requested element and match the writer's binders one by one.
                        boolean mismatch = rsnclosurecreate.isWrapperType().isWrapperType() != setSplitTrack.Memory(setlabelvisibilitymode);
                        // Positions are compared pairwise. A null writer, a null binder list or
                        // binder, or a different id at the same position sets mismatch, while
                        // binders beyond the closure's size are not checked.
                        for (int i = 0; i < rsnclosurecreate.LastErrorException().size(); i++) {
                            int id = ((rsnClosureCreate.LastErrorException) rsnclosurecreate.LastErrorException().get(i)).Memory().setIconSize();
                            if (writer == null || writer.typeInfoField() == null || writer.typeInfoField().get(i) == null
                                    || id != ((setAdjustViewBounds) writer.typeInfoField().get(i)).setIconSize()) {
                                mismatch = true;
                                break;
                            }
                        }
                        if (mismatch) {
                            // This runs after encode has already produced the digest, so the
                            // digest is dropped when the check fails.
                            throw new IllegalStateException(decode(39, '\ub3e2', 77).intern());
                        }
                    }
                } else {
                    // Without an element, no name or writer is used, so only the closure entries
                    // and the tag header reach the digest.
                    encode = encode(null, typeinfofield, rsnclosurecreate, null);
                }
                return new nElementCreate2(memory, setlabelvisibilitymode, null, null, parseValues(encode));
            }
            default:
                throw new IllegalArgumentException(decode(23, '\u0ef1', 16).intern());
        }
    }

    @Override
    public nElementCreate2 isWrapperType(JsonTreeWriter.typeInfoField typeinfofield, nElementCreate2.Memory memory, rsnClosureCreate rsnclosurecreate) throws CollapsingToolbarLayout$OffsetUpdateListener {
        // Same as the four-argument form with a null element.
        return isWrapperType(null, typeinfofield, memory, rsnclosurecreate);
    }

    private byte[] encode(String str, JsonTreeWriter.typeInfoField typeinfofield, rsnClosureCreate rsnclosurecreate, JsonTreeWriter jsonTreeWriter) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Without a name, only the typeInfoField and Memory kinds pass; with a name, any kind
        // passes here and tagBytes decides.
        if (str == null && typeinfofield != JsonTreeWriter.typeInfoField.typeInfoField) {
            if (typeinfofield != JsonTreeWriter.typeInfoField.Memory) {
                throw new IllegalArgumentException(decode(116, '\ud29c', 58).intern());
            }
        }
        if (str != null) {
            byte[] encodeString = encodeString(str);
            byteArrayOutputStream.write(encodeString, 0, encodeString.length);
        }
        if (jsonTreeWriter != null && jsonTreeWriter.isWrapperType() != 0 && rsnclosurecreate != null) {
            // Encode the values in the order of the writer's binders.
            for (setAdjustViewBounds setadjustviewbounds : jsonTreeWriter.typeInfoField()) {
                for (rsnClosureCreate.LastErrorException lastErrorException : rsnclosurecreate.LastErrorException()) {
                    // Entries are matched to binders with equals. Every match is written, so an
                    // entry matching twice is written twice, and entries with no matching binder
                    // are left out.
                    if (lastErrorException.Memory().equals(setadjustviewbounds)) {
                        setLabelVisibilityMode isWrapperType = lastErrorException.isWrapperType();
                        byte[] encodeBody = ((ByteEncoder) setadjustviewbounds).encodeBody(isWrapperType);
                        byteArrayOutputStream.write(encodeBody, 0, encodeBody.length);
                    }
                }
            }
        } else if (rsnclosurecreate != null) {
            // previous starts one below the range, so 57201 must come first: 57201 then 57202
            // passes, while a leading 57202 fails because 57200 is not 57201.
            int previous = 57200;
            boolean open = false;
            for (rsnClosureCreate.LastErrorException lastErrorException : rsnclosurecreate.LastErrorException()) {
                int id = lastErrorException.Memory().setIconSize();
                // 24362 opens a pair that the next other id must close with 40706. 40706 with
                // nothing open throws, any other id while open throws, and a repeated 24362 just
                // keeps the pair open.
                if (id == 24362) {
                    open = true;
                } else {
                    boolean close = id == 40706;
                    if (close ^ open) {
                        throw new IllegalArgumentException(decode(174, '\u58c8', 78).intern());
                    }
                    if (open) {
                        open = false;
                    }
                }
                // Ids in this range must follow each other without gaps.
                if (id >= 57201 && id <= 57210) {
                    if (previous != id - 1) {
                        throw new IllegalArgumentException(decode(252, '\udd86', 28).intern());
                    }
                    previous = id;
                }
                // Id 57155 is always rejected, after the range check has run.
                if (id == 57155) {
                    throw new IllegalArgumentException(decode(280, '\0', 52).intern());
                }
                // On this path the entry's own binder is cast to ByteEncoder to produce its body.
                byte[] encodeBody = ((ByteEncoder) lastErrorException.Memory()).encodeBody(lastErrorException.isWrapperType());
                byteArrayOutputStream.write(encodeBody, 0, encodeBody.length);
            }
            if (open) {
                throw new IllegalArgumentException(decode(174, '\u58c8', 78).intern());
            }
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byte[] digest;
        try {
            // The digest input is the tag header followed by the body bytes.
            digest = digest(concat(tagBytes(typeinfofield), byteArray));
        } finally {
            // The body buffer is zeroed in finally, so this also happens when digest throws.
            Preconditions.wipe(byteArray);
        }
        return digest;
    }

    private byte[] concat(byte[] bArr, byte[] bArr2) {
        byte[] bArr3 = new byte[(bArr.length + bArr2.length)];
        System.arraycopy(bArr, 0, bArr3, 0, bArr.length);
        System.arraycopy(bArr2, 0, bArr3, bArr.length, bArr2.length);
        return bArr3;
    }

    private byte[] digest(byte[] bArr) {
        MessageDigest instance;
        try {
            // A fresh instance is made on each call, so no digest state is shared between calls; a
            // missing algorithm becomes an unchecked RuntimeException.
            instance = MessageDigest.getInstance(decode(332, '\ub75e', 5).intern());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        instance.reset();
        instance.update(bArr);
        return instance.digest();
    }

    private static byte[] encodeString(String str) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Layout is two fixed header bytes, one length byte, then one byte per character, so "abc"
        // gives six bytes.
        byteArrayOutputStream.write(159);
        byteArrayOutputStream.write(55);
        // The limit of 127 keeps the length within one non-negative byte.
        if (str.length() > 127) {
            throw new IllegalArgumentException(decode(337, '\0', 25).intern());
        }
        byteArrayOutputStream.write(str.length());
        char[] toCharArray = str.toCharArray();
        int length = toCharArray.length;
        for (int i = 0; i < length; i++) {
            // The cast keeps only the low eight bits of each character, so characters above 0xFF
            // lose their high bits.
            byteArrayOutputStream.write((byte) toCharArray[i]);
        }
        return byteArrayOutputStream.toByteArray();
    }

    private static byte[] tagBytes(JsonTreeWriter.typeInfoField typeinfofield) {
        byte[] bArr;
        // Every listed kind has an empty payload; any other constant raises AssertionError
        // carrying its name.
        switch (typeinfofield) {
            case LastErrorException:
            case CollapsingToolbarLayout$1:
            case isWrapperType:
            case typeInfoField:
            case Memory:
                bArr = new byte[]{};
                break;
            default:
                throw new AssertionError(decode(362, '\u59d6', 14).intern() + String.valueOf(typeinfofield));
        }
        // Tag byte, length byte, then the payload.
        byte length = (byte) bArr.length;
        // With an empty payload the header is exactly two bytes, 0xE3 and 0.
        byte[] bArr3 = new byte[(length + 2)];
        bArr3[0] = -29;
        bArr3[1] = length;
        System.arraycopy(bArr, 0, bArr3, 2, length);
        return bArr3;
    }

    private static List<setLabelVisibilityMode> parseValues(byte[] bArr) {
        // Twenty digest bytes are read, so a shorter digest throws ArrayIndexOutOfBoundsException.
        List<setLabelVisibilityMode> list = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            int offset = i * 4;
            long value = 0L;
            // Read four bytes as a big-endian unsigned number.
            for (int j = 0; j < 4; j++) {
                // Masking with 0xff stops sign extension, so byte 0xFF adds 255 rather than -1;
                // bytes 01 02 03 04 give 16909060.
                value += (0xffL & bArr[offset + j]) << (3 - j) * 8;
            }
            // Locale.US keeps the output independent of the default locale.
            list.add(new TextValue(String.format(Locale.US, decode(376, '\0', 5).intern(), value)));
        }
        return list;
    }

    // Decodes a string from the character table.
    private static String decode(int i, char c, int i2) {
        char[] cArr = new char[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            // The char cast keeps only the low 16 bits of the long product, and i plus i2 must
            // stay within textChars.
            cArr[i3] = (char) (int) (textChars[i + i3] ^ i3 * xorKey ^ c);
        }
        return new String(cArr);
    }

    static {
        // Both static fields are set once when the class loads, before any decode call can run.
        xorKey = 8641436592760624408L;
        textChars = new char[]{};
    }
}
