/*
 * A DER SEQUENCE over an ordered array of elements. getInstance narrows an object to a sequence,
 * equality and hashing compare the elements through their primitive forms, and encode writes the
 * elements into a buffer before emitting the constructed SEQUENCE tag, the content length and the
 * content.
 */
package app.memory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

/**
 * A DER SEQUENCE: an ordered list of elements.
 */
public class Sequence2 extends DerPrimitive {
    private final DerElement[] elements;

    /**
     * The array is kept by reference, not copied.
     */
    Sequence2(DerElement[] elements) {
        this.elements = elements;
    }

    /** The object as a sequence: itself, or the primitive form of an element that is one. */
    public static Sequence2 getInstance(Object obj) {
        // Null passes through, so getInstance(null) returns null.
        if (obj == null || obj instanceof Sequence2) {
            return (Sequence2) obj;
        }
        if (obj instanceof DerElement) {
            DerPrimitive primitive = ((DerElement) obj).toPrimitive();
            if (primitive instanceof Sequence2) {
                return (Sequence2) primitive;
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public DerElement elementAt(int index) {
        return elements[index];
    }

    public int size() {
        return elements.length;
    }

    public Enumeration getObjects() {
        return Collections.enumeration(Arrays.asList(elements));
    }

    @Override
    public int hashCode() {
        int hash = elements.length;
        for (DerElement element : elements) {
            // The element count seeds the hash, then each element multiplies by 257 and XORs its
            // hash: two elements hashing 1 and 2 give 2*257^1 = 515, then 515*257^2 = 132353.
            hash = hash * 257 ^ element.toPrimitive().hashCode();
        }
        return hash;
    }

    @Override
    protected boolean primitiveEquals(DerPrimitive other) {
        if (!(other instanceof Sequence2)) {
            return false;
        }
        Sequence2 that = (Sequence2) other;
        if (that.elements.length != elements.length) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            // Order matters, and elements equal only in primitive form count as equal.
            if (!elements[i].toPrimitive().equals(that.elements[i].toPrimitive())) {
                return false;
            }
        }
        return true;
    }

    @Override
    boolean isConstructed() {
        return true;
    }

    @Override
    void encode(CodedWriter out) throws IOException {
        // The content is encoded first because its length must be written before it.
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        CodedWriter contentWriter = new CodedWriter(content);
        for (DerElement element : elements) {
            contentWriter.writeObject(element);
        }
        // 0x20 is the constructed flag and 0x10 the SEQUENCE tag number.
        out.writeTag(0x20, 0x10);
        out.writeLength(content.size());
        content.writeTo(out);
    }
}
