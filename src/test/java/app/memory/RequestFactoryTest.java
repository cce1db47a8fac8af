package app.memory;

import org.junit.Test;

public class RequestFactoryTest {

    /** The reporting client is made for a loader of the service connection; it stops at the emptied table, which holds the key's charset. */
    @Test
    public void creationStopsAtTheHiddenCharsetName() {
        Loader loader = () -> {
            throw new EncodingException("no connection");
        };
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new RequestFactory(loader, "key", "tag"),
                "RequestFactory.decodeString", "RequestFactory.<init>");
    }

    /** A label made without an action, as the constructor allows, does nothing when its action is performed. */
    @Test
    public void labelWithoutActionPerformsNothing() {
        new TextLabel("label", null).performAction();
    }
}
