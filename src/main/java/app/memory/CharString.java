/*
 * Holds a char array as a primitive DER value written under tag byte 30 with every char as two
 * bytes. Text, hashing, equality and the encoded length are all derived from that one array.
 */
package app.memory;

import java.io.IOException;

public class CharString extends DerPrimitive {
    private char[] chars;

    CharString(char[] chars) {
        this.chars = chars;
    }

    /**
     * Builds a new String from the array on each call, and toString returns the same text.
     */
    public java.lang.String asString() {
        return new java.lang.String(this.chars);
    }

    @Override
    public java.lang.String toString() {
        return asString();
    }

    @Override
    public int hashCode() {
        return ArrayTrimmer.hashOf(this.chars);
    }

    @Override
    protected boolean primitiveEquals(DerPrimitive other) {
        if (!(other instanceof CharString)) {
            return false;
        }
        CharString that = (CharString) other;
        return ArrayTrimmer.sameContents(this.chars, that.chars);
    }

    @Override
    void encode(CodedWriter out) throws IOException {
        out.write(30);
        // The content length is twice the char count because each char takes two bytes.
        out.writeLength(this.chars.length * 2);
        int i = 0;
        while (i != this.chars.length) {
            char c = this.chars[i];
            // Shifting by 8 writes the high byte first, and the cast on the next line keeps the
            // low byte, so 'A' (0x0041) becomes 0x00 then 0x41.
            out.write((byte) (c >> '\b'));
            out.write((byte) c);
            i++;
        }
    }

    @Override
    int encodedLength() {
        // The total is the tag byte, the length field and the content. For example, three chars
        // give 6 content bytes, so the result is 6 + 1 + lengthOfLength(6).
        return (this.chars.length * 2) + 1 + SizeCalculator.lengthOfLength(this.chars.length * 2);
    }

    @Override
    boolean isConstructed() {
        return false;
    }
}
