package app.memory;

import org.junit.Test;

public class KeySpecFactoryTest {

    /** A named curve's key bundle decodes its constants from an emptied string. */
    @Test
    public void bundleStopsAtTheCurveConstants() throws Exception {
        Stops.assertStopsAt(StringIndexOutOfBoundsException.class, () -> new KeySpecFactoryA().createKeyBundle(),
                "KeySpecFactoryA.decodeString", "KeySpecFactoryA.createKeyBundle");
    }
}
