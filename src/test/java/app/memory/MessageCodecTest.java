package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;
import org.junit.Test;

public class MessageCodecTest {

    /** The payload is written through the adapter registry; the run then stops at the emptied hidden-string table. */
    @Test
    public void serializeStopsAtTheHiddenCharsetName() throws Exception {
        try {
            new MessageCodec().serialize(new Payload.Builder(new byte[] {1, 2}, "raw").build());
            fail("the charset name comes from the emptied table");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void deserializeStopsAtTheHiddenLabel() throws Exception {
        try {
            new MessageCodec().deserialize("log", "{}".getBytes("UTF-8"));
            fail("the label comes from the emptied table");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }

    /** Dates travel as milliseconds, both ways, through the registry's date adapters. */
    @Test
    public void registryReadsAndWritesDatesAsMillis() throws Exception {
        xf engine = TypeAdapterRegistry.getInstance();
        LogMessage message = engine.parse(
                "{\"identifier\":\"a\",\"version\":\"1\",\"timestamp\":1700000000000,\"category\":\"c\",\"source\":\"s\"}",
                LogMessage.class);
        assertEquals(new Date(1700000000000L), message.getTimestamp());
        assertEquals("a", message.getIdentifier());
        assertTrue(engine.format(message).contains("\"timestamp\":1700000000000"));
    }

    @Test(expected = MalformedDataException.class)
    public void registryRejectsMalformedText() throws Exception {
        TypeAdapterRegistry.getInstance().parse("{\"timestamp\":", LogMessage.class);
    }
}
