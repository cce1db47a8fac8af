package app.memory;

import org.junit.Test;

public class DateTypeAdapter2Test {

    /** The adapter decodes its fallback date pattern from an emptied string when it is made. */
    @Test
    public void constructionStopsAtThePattern() throws Exception {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new DateTypeAdapter2(2, 2),
                "DateTypeAdapter2.decodeString", "DateTypeAdapter2.<init>", "DateTypeAdapter2.<init>");
    }
}
