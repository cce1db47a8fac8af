package app.memory;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.jna.Pointer;
import org.junit.Test;

/** A token's secure session reads its token natively, through idp-shared, which can't be had. */
public class ProtectedSessionTest {
    @Test
    public void sessionStopsAtTheNativeTokenRead() throws Exception {
        try {
            new ProtectedSession("token", new PointerReader(new Pointer(16)), new Session(new Pointer(32)));
            fail("the session read its token's rounds without idp-shared");
        } catch (UnsatisfiedLinkError stopped) {
            assertTrue(stopped.getMessage().contains("idp-shared"));
        }
    }
}
