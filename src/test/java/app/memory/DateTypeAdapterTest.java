package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

public class DateTypeAdapterTest {

    @Test
    public void dateBecomesItsEpochMillisAndNullStaysNull() {
        DateTypeAdapter adapter = new DateTypeAdapter();

        DynamicValue value = (DynamicValue) adapter.convert(new Date(1700000000123L), Date.class, null);

        assertEquals(1700000000123L, value.getAsLong());
        assertNull(adapter.convert(null, Date.class, null));
    }
}
