package app.memory;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

/**
 * An ASN.1 SEQUENCE: an ordered list of elements, written as tag 0x30, the length, and each element's
 * encoding in turn. {@link CertificateBuilder} is the one that is built.
 */
public abstract class Sequence2 extends Certificate {
    final DerElement[] elements;

    Sequence2(DerElement[] elements) {
        this.elements = elements.clone();
    }

    /** The sequence itself, or the SEQUENCE an element stands for; anything else is refused. */
    public static Sequence2 getInstance(Object obj) {
        if (obj == null || obj instanceof Sequence2) {
            return (Sequence2) obj;
        }
        if (obj instanceof DerElement && ((DerElement) obj).toPrimitive() instanceof Sequence2) {
            return (Sequence2) ((DerElement) obj).toPrimitive();
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public static Sequence2 of(Object obj) {
        return getInstance(obj);
    }

    public DerElement elementAt(int index) {
        return elements[index];
    }

    public int size() {
        return elements.length;
    }

    public Enumeration<DerElement> getObjects() {
        return Collections.enumeration(Arrays.asList(elements));
    }

    @Override
    public int hashCode() {
        int hash = elements.length;
        for (DerElement element : elements) {
            hash = hash * 257 ^ element.toPrimitive().hashCode();
        }
        return hash;
    }

    @Override
    protected boolean primitiveEquals(Certificate other) {
        if (!(other instanceof Sequence2) || ((Sequence2) other).size() != size()) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            if (!elements[i].toPrimitive().equals(((Sequence2) other).elements[i].toPrimitive())) {
                return false;
            }
        }
        return true;
    }

    @Override
    boolean isConstructed() {
        return true;
    }

    private int contentLength() throws IOException {
        int length = 0;
        for (DerElement element : elements) {
            length += element.toPrimitive().encodedLength();
        }
        return length;
    }

    @Override
    int encodedLength() throws IOException {
        int length = contentLength();
        return 1 + SizeCalculator.lengthOfLength(length) + length;
    }

    @Override
    void encode(CodedWriter out) throws IOException {
        out.write(0x30);
        out.writeLength(contentLength());
        for (DerElement element : elements) {
            out.writeObject(element);
        }
    }
}
