package app;

import app.memory.Stops;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Session2Test {

    /** Building the SDK configuration checks its arguments, each check's message coming from an emptied table. */
    @Test
    public void builderStopsAtItsChecks() throws Exception {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class,
                () -> new Session2.Builder(RuntimeEnvironment.getApplication(), "app", null, "signature", "48"),
                "Session2$Builder.decodeMessage", "Session2$Builder.<init>");
    }
}
