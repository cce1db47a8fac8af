package app.memory;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class LittleEndianOutputStreamTest {

    @Test
    public void numbersAreWrittenLeastSignificantByteFirst() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        LittleEndianOutputStream out = new LittleEndianOutputStream(bytes);
        out.writeInt(0x01020304);
        out.writeLong(0x0102030405060708L);
        out.writeShort(0x0102);
        out.flush();
        assertArrayEquals(new byte[] {4, 3, 2, 1, 8, 7, 6, 5, 4, 3, 2, 1, 2, 1}, bytes.toByteArray());
    }
}
