package app.memory;

import java.util.HashMap;

import org.junit.Test;

public class MemoryMapTest {

    /** UI options are checked against reserved names, which OptionsValidator decodes from an emptied table. */
    @Test
    public void uiOptionsStopAtTheReservedNames() throws Exception {
        Stops.assertStopsAt(LinkageError.class, () -> new MemoryMap.Builder().setOptions(new HashMap<>()),
                "OptionsValidator.decodeString", "OptionsValidator.<clinit>", "MemoryMap$Builder.setOptions");
    }
}
