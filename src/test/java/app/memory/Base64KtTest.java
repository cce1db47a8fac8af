package app.memory;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Base64KtTest {
    @Test
    public void encodesBase64WithGivenOrDefaultFlags() {
        byte[] data = {1, 2, 3};
        assertEquals("AQID\n", Base64Kt.base64Encode(data, Base64.DEFAULT));
        // bit 0 of the mask selects the default flags, NO_WRAP
        assertEquals("AQID", Base64Kt.base64Encode$default(data, Base64.DEFAULT, 1, null));
        assertEquals("AQID\n", Base64Kt.base64Encode$default(data, Base64.DEFAULT, 0, null));
    }
}
