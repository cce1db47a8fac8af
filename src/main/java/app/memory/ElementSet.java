/*
 * Holds an array of DER elements and compares and hashes them through each element's primitive
 * form. It encodes them as a constructed SET whose content is the elements' encodings in array
 * order.
 */
package app.memory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

/**
 * A DER SET, written in the order its elements were given.
 */
public class ElementSet extends DerPrimitive {
    private final DerElement[] elements;

    ElementSet(DerElement[] elements) {
        this.elements = elements;
    }

    public Enumeration getObjects() {
        return Collections.enumeration(Arrays.asList(elements));
    }

    @Override
    public int hashCode() {
        // The hash is the length plus the sum of the element hashes; equal sets have equal
        // elements position by position, so they get the same value.
        int hash = elements.length;
        for (DerElement element : elements) {
            hash += element.toPrimitive().hashCode();
        }
        return hash;
    }

    @Override
    protected boolean primitiveEquals(DerPrimitive other) {
        if (!(other instanceof ElementSet)) {
            return false;
        }
        ElementSet that = (ElementSet) other;
        if (that.elements.length != elements.length) {
            return false;
        }
        // Compares position by position, so the same elements in another order are not equal.
        for (int i = 0; i < elements.length; i++) {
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
        // The content is encoded into a buffer first because its length has to be written before
        // it.
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        CodedWriter contentWriter = new CodedWriter(content);
        for (DerElement element : elements) {
            contentWriter.writeObject(element);
        }
        out.writeTag(0x20, 0x11);
        out.writeLength(content.size());
        content.writeTo(out);
    }
}
