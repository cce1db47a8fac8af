package app.memory;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class DateDeserializerTest {

    @Test
    public void epochMillisBecomeTheDate() throws Exception {
        Object date = new DateDeserializer().deserialize(new DynamicValue(1700000000123L), Date.class, null);

        assertEquals(new Date(1700000000123L), date);
    }
}
