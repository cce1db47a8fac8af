package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Checks JsonUtils. Objects and arrays parse into Gson trees. isValidJson accepts well-formed text
 * and rejects unquoted keys, extra data after a complete value, and cut-off input. Asking for an
 * object when the text is an array throws InvalidJsonException.
 */
public class JsonUtilsTest {
    @Test
    public void parsesObjectsAndArrays() throws Exception {
        assertEquals(1, JsonUtils.parseJsonObject("{\"a\": 1}").get("a").getAsInt());
        assertEquals(2, JsonUtils.parseJsonArray("[1, 2]").size());
        assertTrue(JsonUtils.isValidJson("{\"a\": [true, null]}"));
    }

    @Test
    public void rejectsMalformedOrTrailingData() {
        // An unquoted key is refused, so the check is stricter than lenient JSON reading.
        assertFalse(JsonUtils.isValidJson("{a: 1}"));
        // A second value after a complete object fails even though each value is valid on its own.
        assertFalse(JsonUtils.isValidJson("{\"a\": 1} {}"));
        assertFalse(JsonUtils.isValidJson("{\"a\": "));
    }

    @Test(expected = InvalidJsonException.class)
    public void wrongKindIsInvalid() throws Exception {
        JsonUtils.parseJsonObject("[1]");
    }
}
