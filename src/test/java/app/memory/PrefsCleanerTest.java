package app.memory;

import org.junit.Test;

public class PrefsCleanerTest {

    /** The local wipe names its selection from the emptied encodedChars table. */
    @Test
    public void constructionStopsAtTheSelectionName() throws Exception {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new PrefsCleaner(new SelectionRegistry()),
                "PrefsCleaner.decode", "PrefsCleaner.<init>");
    }
}
