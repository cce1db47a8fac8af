package app.memory;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NativeCodecTest {

    /** Missing PIN data is refused before the native library is reached. */
    @Test
    public void refusesMissingPinDataBeforeNativeCall() {
        assertThrows(NullPointerException.class, () -> new NativeCodec(null, new short[]{'1', '2'}));
        assertThrows(NullPointerException.class, () -> new NativeCodec(new byte[]{0, 1}, null));
    }
}
