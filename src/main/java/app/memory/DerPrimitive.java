package app.memory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The primitive form of a DER element (a string, a sequence, a tagged object...): it knows its
 * encoded length and writes itself to a {@link CodedWriter}. Two primitives are equal when their
 * contents are.
 */
public abstract class DerPrimitive extends AbstractEncodedResource {

    DerPrimitive() {
    }

    @Override
    public final DerPrimitive toPrimitive() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DerElement && primitiveEquals(((DerElement) other).toPrimitive());
    }

    @Override
    public abstract int hashCode();

    /** True if {@code other} has the same contents. */
    protected abstract boolean primitiveEquals(DerPrimitive other);

    abstract boolean isConstructed();

    /** The form written as DER; the same object unless a subclass writes another. */
    DerPrimitive toDerPrimitive() {
        return this;
    }

    int encodedLength() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        encode(new CodedWriter(bytes));
        return bytes.size();
    }

    abstract void encode(CodedWriter out) throws IOException;
}
