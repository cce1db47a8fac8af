/*
 * Checks that Credential.getCount reaches native code through NameChecker and, with that native
 * library unavailable, ends in UnsatisfiedLinkError.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.jna.Pointer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** A credential reads its values natively through NameChecker, whose idp-shared routines can't be had. */
public class CredentialTest {
    @Test
    public void countIsReadThroughNameCheckerUpToIdpShared() throws Exception {
        try {
            new Credential(new Pointer(16)).getCount();
            fail("the count was read without idp-shared");
        } catch (UnsatisfiedLinkError stopped) {
            List<String> frames = new ArrayList<>();
            // Compares the top five frames, innermost first, each as class name dot method name,
            // so the exact path from getCount down through NameChecker and NativeBuffer13 is
            // checked.
            for (StackTraceElement frame : Arrays.copyOf(stopped.getStackTrace(), 5)) {
                frames.add(frame.getClassName() + "." + frame.getMethodName());
            }
            assertEquals(Arrays.asList("app.memory.IdpSharedStandIn.missing", "app.memory.NameCheckerRoutines.loadInts",
                    "app.memory.NativeBuffer13.execute", "app.memory.NameChecker.loadInts",
                    "app.memory.Credential.getCount"), frames);
        }
    }
}
