package app.memory;

import org.junit.Test;

public class TlsSocketFactoryTest {

    /** The factory's static block reads its cipher suites from an emptied table, so its class cannot load. */
    @Test
    public void classStopsReadingItsCipherSuites() throws Exception {
        Stops.assertStopsAt(LinkageError.class, () -> Class.forName("app.memory.TlsSocketFactory"),
                "TlsSocketFactory.initMemory", "TlsSocketFactory.<clinit>");
    }
}
