package app.memory;

import org.junit.Test;

public class ContextTypeAdapterTest {

    /** Converting a handle runs the integrity check first. */
    @Test
    public void convertStopsAtItsIntegrityCheck() throws Exception {
        Stops.assertStopsAt(RuntimeException.class, () -> new ContextTypeAdapter().convert(null, null, null), "ContextTypeAdapter.convert");
    }
}
