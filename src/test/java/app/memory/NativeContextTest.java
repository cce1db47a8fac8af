package app.memory;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.jna.Pointer;

import org.junit.Test;

public class NativeContextTest {

    @Test
    public void contextOverATokenAndSessionStopsAtTheNativeLibrary() {
        PointerReader token = new PointerReader(new Pointer(16));
        Session session = new Session(new Pointer(32));
        UnsatisfiedLinkError e = assertThrows(UnsatisfiedLinkError.class, () -> new NativeContext(
                token, session, new byte[]{1}, null, new byte[]{2}, (byte) 0x80, null, new byte[]{3}, (byte) 7));
        assertTrue(e.getMessage().contains("createContext"));
    }
}
