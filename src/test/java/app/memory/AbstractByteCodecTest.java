package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AbstractByteCodecTest {

    private static final class Codec extends AbstractByteCodec {
        Codec(ByteSource source) {
            this.source = source;
        }
    }

    private static ByteSource verified(byte[] bytes) {
        return new ByteSource() {
            @Override
            public byte[] getBytes() {
                return bytes;
            }

            @Override
            public boolean hasFlag(Flag flag) {
                return flag == Flag.VERIFY;
            }
        };
    }

    /** A verified read needs the identifier a write stored first; without it the codec reports 3102. */
    @Test
    public void verifiedReadNeedsAStoredIdentifier() throws Exception {
        Codec codec = new Codec(verified(new byte[] {1, 2, 3}));
        CipherException refused = assertThrows(CipherException.class, codec::readNext);
        assertEquals(3102, refused.getErrorCode());

        codec.writeNext();
        codec.readNext();
    }
}
