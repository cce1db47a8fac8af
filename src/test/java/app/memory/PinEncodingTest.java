package app.memory;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PinEncodingTest {

    @Test
    public void pinOutsideTheKeyLayoutIsRefusedBeforeTheNativeCodec() {
        assertThrows(IllegalArgumentException.class, () -> new ByteDecoder().encodePair("19", "0123"));
    }
}
