package app.memory;

import org.junit.Test;

public class RequestBuilderTest {

    /** A named request encodes its name in a charset named in the emptied table. */
    @Test
    public void creationStopsAtTheCharsetName() throws Exception {
        Stops.assertStopsAt(StringIndexOutOfBoundsException.class, () -> new RequestBuilder(() -> null, "name"),
                "RequestBuilder.decodeString", "RequestBuilder.<init>");
    }
}
