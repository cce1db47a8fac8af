package app.memory;

import org.junit.Test;

public class TimeTypeAdapterTest {

    /** The adapter decodes its time format pattern from an emptied table when it is made. */
    @Test
    public void constructionStopsAtThePattern() throws Exception {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new TimeTypeAdapter(), "TimeTypeAdapter.decodeChars", "TimeTypeAdapter.<init>");
    }
}
