package app.memory;

import java.util.ArrayList;

import org.junit.Test;

public class CipherFilterSocketFactoryTest {

    /** The allowed cipher suites' key table is emptied, so the filter's class cannot load. */
    @Test
    public void classStopsLoadingItsKeyTable() throws Exception {
        Stops.assertStopsAt(LinkageError.class, () -> new CipherFilterSocketFactory(null, new ArrayList<>()),
                "CipherFilterSocketFactory.loadKey", "CipherFilterSocketFactory.<clinit>");
    }
}
