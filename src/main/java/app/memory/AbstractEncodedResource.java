/*
 * Base for elements that reduce to a DerPrimitive through toPrimitive, deriving equality, hashing
 * and byte encoding from that primitive. getEncoded() writes the element through a CodedWriter
 * into a byte array. getEncoded(String) compares its argument with two strings built at runtime by
 * decodeString and, on a match, uses a ResourceWriter or HeaderWriter instead, else falls back to
 * getEncoded(). The static key chars feed CharBlockCipher for that decoding, and several methods
 * rewrite the static counter and index ints.
 */
package app.memory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import util.crypto.core.CharBlockCipher;

public abstract class AbstractEncodedResource
    implements DerElement
{
    /**
     * Four key chars passed to CharBlockCipher.decipherBlock in the order keyB, keyA, keyC, keyD;
     * changing any of them changes every string decodeString yields.
     */
    private static char keyA = '\u8554';
    private static int counter = 0;
    private static int index = 1;
    private static char keyD = '\u9ead';
    private static char keyB = '\uf5b3';
    private static char keyC = '\u3a2e';

    public AbstractEncodedResource() {
    }

    /**
     * Subclasses supply the primitive form; equals, hashCode and all three encoders depend on it,
     * so equal elements must return equal primitives.
     */
    @Override
    public abstract DerPrimitive toPrimitive();

    @Override
    public int hashCode() {
        int n = counter + 85;
        index = n % 128;
        int hashCode;
        if (n % 2 != 0) {
            hashCode = toPrimitive().hashCode();
        } else {
            hashCode = toPrimitive().hashCode();
            // deliberately fails on this path
            ((AbstractEncodedResource) null).superHashCode();
        }
        int n2 = counter + 123;
        index = n2 % 128;
        if (n2 % 2 != 0) {
            return hashCode;
        }
        // deliberately fails on this path
        int trap = 44 / 0;
        return hashCode;
    }

    @Override
    public boolean equals(Object object) {
        int n = index + 123;
        int n2 = n % 128;
        counter = n2;
        if (n % 2 != 0) {
            // deliberately fails on this path
            int length = ((Object[]) null).length;
        }
        if (this == object) {
            n2 += 111;
            index = n2 % 128;
            return n2 % 2 != 0;
        }
        // instanceof is false for null, so null and any non-DerElement compare unequal.
        if (!(object instanceof DerElement)) {
            return false;
        }
        DerElement derElement = (DerElement)object;
        // Equality is decided by the primitive forms alone, so an instance of another DerElement
        // type can compare equal to this one.
        boolean bl = toPrimitive().equals(derElement.toPrimitive());
        counter = (index + 101) % 128;
        return bl;
    }

    /**
     * Picks the writer by format name: the first decoded string selects ResourceWriter, the second
     * HeaderWriter, and any other name the default CodedWriter encoding. A null name throws
     * NullPointerException from equals.
     */
    public byte[] getEncoded(String string) throws IOException {
        index = (counter + 89) % 128;
        // The comparison uses equals, so string content decides the match, not the interned
        // identity.
        if (string.equals(decodeString("\ucab4\u846a\u26c0\u1322").intern())) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ResourceWriter primitiveOutputStream = new ResourceWriter(byteArrayOutputStream);
            primitiveOutputStream.writeElement(this);
            return byteArrayOutputStream.toByteArray();
        }
        if (string.equals(decodeString("\ua368\u58c2\u82c8\uee32").intern())) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            HeaderWriter headerWriter = new HeaderWriter(byteArrayOutputStream);
            headerWriter.writeElement(this);
            byte[] encoded = byteArrayOutputStream.toByteArray();
            index = (counter + 85) % 128;
            return encoded;
        }
        return getEncoded();
    }

    /**
     * Writes this element through CodedWriter into memory and returns the collected bytes; an
     * IOException from the writer propagates to the caller.
     */
    public byte[] getEncoded() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        CodedWriter derOutputStream = new CodedWriter(byteArrayOutputStream);
        derOutputStream.writeElement(this);
        byte[] encoded = byteArrayOutputStream.toByteArray();
        int n = counter + 27;
        index = n % 128;
        if (n % 2 != 0) {
            return encoded;
        }
        // deliberately fails on this path
        int trap = 91 / 0;
        return encoded;
    }

    /**
     * Deciphers the input two chars at a time with the static keys. The input length must be even,
     * because each step also reads the char after n2; for four input chars n2 takes 0 and 2, so
     * two blocks are deciphered.
     */
    private static String decodeString(String string) {
        char[] cArray = null;
        int n = (counter + 43) % 128;
        index = n;
        if (string != null) {
            n += 79;
            counter = n % 128;
            cArray = string.toCharArray();
        }
        char[] cArray2 = new char[cArray.length];
        // Two-char block the cipher works on in place; each result pair is copied back to the same
        // positions.
        char[] cArray3 = new char[2];
        index = (counter + 83) % 128;
        int n2 = 0;
        while (n2 < cArray.length) {
            cArray3[0] = cArray[n2];
            int n3 = n2 + 1;
            cArray3[1] = cArray[n3];
            CharBlockCipher.decipherBlock(cArray3, keyB, keyA, keyC, keyD);
            cArray2[n2] = cArray3[0];
            cArray2[n3] = cArray3[1];
            n2 += 2;
        }
        // the first decoded char holds the length of the text that follows
        char c = cArray2[0];
        // The length char must not exceed cArray2.length - 1, or the String constructor throws
        // IndexOutOfBoundsException.
        return new String(cArray2, 1, (int)c);
    }

    /**
     * Object's identity hash, bypassing the override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
