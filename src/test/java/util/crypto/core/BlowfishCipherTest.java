package util.crypto.core;

import app.memory.Stops;
import org.junit.Test;

public class BlowfishCipherTest {

    /** The round function reads the S-boxes, which are emptied. */
    @Test
    public void roundStopsAtTheSBoxes() throws Exception {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> BlowfishCipher.cipher(new char[8], new int[18], true),
                "BlowfishCipher.roundF", "BlowfishCipher.cipher");
    }
}
