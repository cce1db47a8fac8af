package app.memory;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * An octet string read from a constructed (BER) encoding; it is written again in chunks of
 * 1000 octets.
 */
public class ConstructedOctetString extends DerOctetString {
    private static final int CHUNK_SIZE = 1000;

    public ConstructedOctetString(byte[] octets) {
        super(octets);
    }

    /** The octets as a run of primitive octet strings of at most 1000 octets. */
    public Enumeration getObjects() {
        final byte[] octets = getOctets();
        return new Enumeration() {
            private int position;

            @Override
            public boolean hasMoreElements() {
                return position < octets.length;
            }

            @Override
            public Object nextElement() {
                if (position >= octets.length) {
                    throw new NoSuchElementException();
                }
                int end = Math.min(position + CHUNK_SIZE, octets.length);
                DerOctetString chunk = new DerOctetString(Arrays.copyOfRange(octets, position, end));
                position = end;
                return chunk;
            }
        };
    }
}
