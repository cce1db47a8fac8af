package memory;

import app.memory.Stops;
import org.junit.Test;

public class Logger2Test {

    /** Native status codes map to messages read from an emptied table, so the class cannot load. */
    @Test
    public void classStopsReadingItsMessages() throws Exception {
        Stops.assertStopsAt(LinkageError.class, () -> Logger2.check(0), "Logger2.loadTable", "Logger2.<clinit>");
    }
}
