package app.memory;

import com.sun.jna.Pointer;
import org.junit.Test;

/** A token's secure session first reads its token's rounds, through the token's native reader. */
public class ProtectedSessionTest {
    @Test
    public void sessionStopsReadingItsTokensRounds() {
        Stops.assertStopsAt(UnsatisfiedLinkError.class,
                () -> new ProtectedSession("token", new PointerReader(new Pointer(16)), new Session(new Pointer(32))),
                "IdpSharedStandIn.missing", "TokenRoutines.readInt", "PointerReader.readInt", "PointerReader.getRounds",
                "ProtectedSession.<init>");
    }
}
