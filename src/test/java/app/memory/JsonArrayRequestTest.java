/*
 * Tests JsonArrayRequest without a network. answer builds a RawResponse from a body encoded in a
 * chosen charset, and parseResponse turns it into an ApiCallbacks holding the result, the error
 * and the cache entry. deliverResult then hands a result to the listener given at construction.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.junit.Test;

public class JsonArrayRequestTest {

    /**
     * Encodes the body in the given charset, so parseResponse must honour the charset in
     * Content-Type to read the text back correctly.
     */
    private static RawResponse answer(String body, String charset, Map<String, String> headers) throws Exception {
        return new RawResponse(body.getBytes(charset), headers);
    }

    /** A JSON array answer is decoded in its header's charset, parsed, and handed to the listener. */
    @Test
    public void parsesArrayAnswerAndDeliversIt() throws Exception {
        final Object[] got = new Object[1];
        JsonArrayRequest request = new JsonArrayRequest(0, "https://example.invalid/list",
                new HashMap<>(), response -> got[0] = response, error -> { });
        Map<String, String> headers = new HashMap<>();
        // UTF-16 bytes would not decode to the same text as UTF-8 or ISO-8859-1, so getting é back
        // shows that the header's charset was used.
        headers.put("Content-Type", "application/json; charset=UTF-16");
        headers.put("Cache-Control", "public, max-age=60");
        headers.put("ETag", "\"v1\"");
        long before = System.currentTimeMillis();

        ApiCallbacks<JSONArray> parsed = request.parseResponse(answer("[\"\u00e9\", 2]", "UTF-16", headers));

        assertNull(parsed.error);
        assertEquals("\u00e9", parsed.result.getString(0));
        assertEquals(2, parsed.result.getInt(1));
        assertEquals("\"v1\"", parsed.cacheEntry.etag);
        // max-age=60 means sixty seconds, so the entry's ttl is at least the time taken before
        // parsing plus 60000 ms.
        assertTrue(parsed.cacheEntry.ttl >= before + 60000);
        // deliverResult passes the parsed array to the listener lambda, which stores it in got.
        request.deliverResult(parsed.result);
        assertSame(parsed.result, got[0]);
    }

    /** Bodies that are not a JSON array, or in a charset the platform lacks, become parse failures. */
    @Test
    public void badAnswersBecomeParseFailures() throws Exception {
        JsonArrayRequest request = new JsonArrayRequest(0, "u", new HashMap<>(), r -> { }, e -> { });
        Map<String, String> headers = new HashMap<>();

        // A JSON object is not an array, so parsing fails. The error is a ParseFailure whose cause
        // is the JSONException.
        ApiCallbacks<JSONArray> notArray = request.parseResponse(answer("{\"a\":1}", "ISO-8859-1", headers));
        assertTrue(notArray.error instanceof ParseFailure);
        assertTrue(notArray.error.getCause() instanceof org.json.JSONException);

        // An unknown charset name in Content-Type makes decoding fail with
        // UnsupportedEncodingException, wrapped in the same way, and no result is set.
        headers.put("Content-Type", "application/json;charset=no-such-charset");
        ApiCallbacks<JSONArray> badCharset = request.parseResponse(answer("[]", "ISO-8859-1", headers));
        assertTrue(badCharset.error.getCause() instanceof java.io.UnsupportedEncodingException);
        assertNull(badCharset.result);
    }

    /** Headers whose value is missing are sent as empty strings. */
    @Test
    public void missingHeaderValuesBecomeEmpty() throws Exception {
        Map<String, String> headers = new HashMap<>();
        // HashMap accepts a null value here. getHeaders must turn it into an empty string while
        // passing real values through unchanged.
        headers.put("X-Token", null);
        headers.put("X-Id", "7");
        JsonArrayRequest request = new JsonArrayRequest(1, "u", headers, r -> { }, e -> { });

        Map<String, String> sent = request.getHeaders();

        assertEquals("", sent.get("X-Token"));
        assertEquals("7", sent.get("X-Id"));
    }
}
