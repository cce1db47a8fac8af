package app.memory;

import org.junit.Test;

public class BinaryCurveParamsProviderTest {

    /** The sect283 coefficient, seed and base point are decoded from an emptied table. */
    @Test
    public void buildStopsAtTheCurveConstants() throws Exception {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new BinaryCurveParamsProvider().build(),
                "BinaryCurveParamsProvider.decodeTableAString", "BinaryCurveParamsProvider.build");
    }
}
