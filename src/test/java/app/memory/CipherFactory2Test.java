package app.memory;

import org.junit.Test;

public class CipherFactory2Test {

    /** A token is opened natively, through idp-shared, which can't be had. */
    @Test
    public void tokenStopsAtTheNativeOpen() throws Exception {
        Stops.assertStopsAt(UnsatisfiedLinkError.class, () -> CipherFactory2.token("token"),
                "IdpSharedStandIn.missing", "NativeBridge8.openToken", "CipherFactory2.token");
    }
}
