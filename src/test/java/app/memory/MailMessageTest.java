package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class MailMessageTest {

    private static MailMessage read(String json) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.fromJson(json, MailMessage.class);
    }

    /**
     * A received message gives its fields, and its answer record carries the chosen answer and the
     * given metadata; the record's payload key is a hidden string, so making the payload stops.
     */
    @Test
    public void answerRecordCarriesTypeAndMetadata() throws Exception {
        MailMessage message = read("{\"contentType\":\"text/plain\",\"locale\":\"en\",\"meta\":{\"id\":\"7\"}}");
        assertEquals("text/plain", message.getContentType());
        assertEquals("en", message.getLocale());
        assertEquals("7", message.getMeta().get("id"));
        assertNull(message.getContent());
        assertNull(message.getSubjectField());

        Map<String, String> meta = new HashMap<>();
        meta.put("reason", "ok");
        Record record = message.createRecord(Record.Type.ACCEPTED, meta);

        assertSame(Record.Type.ACCEPTED, record.getType());
        assertSame(meta, record.getMetadata());
        try {
            record.createPayload();
            fail("the payload key comes from an emptied table");
        } catch (ArrayIndexOutOfBoundsException expected) {
            // stops at the hidden-string table
        }
    }

    /** A message without metadata still gives a map, and an answer needs a type. */
    @Test
    public void missingMetaAndTypeRules() {
        MailMessage message = read("{}");
        assertTrue(message.getMeta().isEmpty());
        message.getMeta().put("k", "v");
        assertEquals("v", message.getMeta().get("k"));
        try {
            message.createRecord(null, null);
            fail("an answer without a type is refused");
        } catch (RuntimeException expected) {
            // Preconditions refuses the missing type
        }
    }
}
