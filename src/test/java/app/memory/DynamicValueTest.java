/*
 * Builds DynamicValue from a string or a Long and reads it back through the typed getters; text is
 * parsed into the number it spells, and text that is no number surfaces NumberFormatException.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A primitive value of the serialized tree, read back in the type asked for. */
public class DynamicValueTest {

    @Test
    public void textReadsAsTheNumberItHolds() {
        DynamicValue value = new DynamicValue("42");

        assertEquals(42, value.getAsInt());
        assertEquals(42L, value.getAsNumber().longValue());
        assertEquals(4.25, new DynamicValue("4.25").getAsNumber().doubleValue(), 0.0);
    }

    @Test
    public void numberReadsInEachWidth() {
        // 7,000,000,000 is beyond the int range, so only the long and double readings are checked.
        DynamicValue value = new DynamicValue(Long.valueOf(7_000_000_000L));

        assertEquals(7_000_000_000L, value.getAsLong());
        assertEquals(7.0E9, value.getAsDouble(), 0.0);
    }

    @Test(expected = NumberFormatException.class)
    public void textThatIsNoNumberFails() {
        new DynamicValue("seven").getAsLong();
    }
}
