package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import org.junit.Test;

public class MessageCodecTest {

    /**
     * serialize writes the payload through the adapter registry, then stops at the charset name in
     * the emptied hidden-string table; deserialize stops at its first hidden label.
     */
    @Test
    public void serializeAndDeserializeStopAtTheHiddenStrings() {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class,
                () -> new MessageCodec().serialize(new Payload.Builder(new byte[] {1, 2}, "raw").build()),
                "MessageCodec.decodeChars", "MessageCodec.serialize");
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class,
                () -> new MessageCodec().deserialize("log", "{}".getBytes("UTF-8")),
                "MessageCodec.decodeChars", "MessageCodec.deserialize");
    }

    /** Dates travel as milliseconds, both ways, through the registry's date adapters. */
    @Test
    public void registryReadsAndWritesDatesAsMillis() throws Exception {
        JsonEngine engine = TypeAdapterRegistry.getInstance();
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
