/*
 * Keeps its own copy of the octets, so neither the caller's array nor an array returned by
 * getOctets can change it. It is encoded as tag 0x04, then the length, then the raw bytes.
 */
package app.memory;

import java.io.IOException;
import java.util.Arrays;

/**
 * A DER OCTET STRING.
 */
public class DerOctetString extends DerPrimitive {
    private final byte[] octets;

    public DerOctetString(byte[] octets) {
        this.octets = octets.clone();
    }

    public byte[] getOctets() {
        return octets.clone();
    }

    @Override
    public int hashCode() {
        // Hash and equality both go by content, so two strings built from equal arrays match.
        return Arrays.hashCode(octets);
    }

    @Override
    protected boolean primitiveEquals(DerPrimitive other) {
        return other instanceof DerOctetString && Arrays.equals(((DerOctetString) other).octets, octets);
    }

    @Override
    boolean isConstructed() {
        return false;
    }

    @Override
    void encode(CodedWriter out) throws IOException {
        out.writeTag(0, 0x04);
        out.writeLength(octets.length);
        out.write(octets);
    }
}
