package app.memory;

import static org.junit.Assert.fail;

import org.junit.Test;

public class RequestFactoryTest {

    /** The reporting client is made for a loader of the service connection; it stops at the emptied table, which holds the key's charset. */
    @Test
    public void creationStopsAtTheHiddenCharsetName() {
        Loader loader = () -> {
            throw new EncodingException("no connection");
        };
        try {
            new RequestFactory(loader, "key", "tag");
            fail("the charset name comes from the emptied table");
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
