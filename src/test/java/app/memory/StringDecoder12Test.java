package app.memory;

import org.junit.Test;

public class StringDecoder12Test {

    /** The primitive type names of the method descriptors come from an emptied table, so the class cannot load. */
    @Test
    public void classStopsDecodingTheTypeNames() throws Exception {
        Stops.assertStopsAt(LinkageError.class, () -> StringDecoder12.serializeTagged(null), "StringDecoder12.fieldVar", "StringDecoder12.<clinit>");
    }
}
