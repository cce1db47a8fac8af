package app.memory;

import org.junit.Test;

public class ClickForwarderTest {

    /** A click is forwarded to a screen class named in the emptied class-name table. */
    @Test
    public void clickStopsAtTheHiddenScreenClass() throws Exception {
        Stops.assertStopsAt(TypeNotPresentException.class, () -> new ClickForwarder(new ClickTarget()).onClick(null),
                "ReflectionCache.name", "ReflectionCache.loadClass", "ClickForwarder.onClick");
    }
}
