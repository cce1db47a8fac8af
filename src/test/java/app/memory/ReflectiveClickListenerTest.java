package app.memory;

import org.junit.Test;

public class ReflectiveClickListenerTest {

    /** A click goes to a holder class named in the emptied class-name table. */
    @Test
    public void clickStopsAtTheHiddenHolderClass() throws Exception {
        Stops.assertStopsAt(TypeNotPresentException.class, () -> new ReflectiveClickListener(new ClickTarget()).onClick(null),
                "ReflectionCache.name", "ReflectionCache.loadClass", "ReflectiveClickListener.onClick");
    }
}
