/*
 * Builds SignedRequest objects with their setters, serializes them to UTF-8 JSON bytes, and parses
 * the result with Gson to check where each value lands: version and method at the top level,
 * credentials and domain under securityParameters, and per-method values under methodParameters. A
 * second serialize of the same request shows the auth token already emptied, and
 * responseDelaySeconds is written only once a delay has been set.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {

    /**
     * Decodes the bytes as UTF-8 before parsing; getAsJsonObject throws if the top-level JSON
     * value is not an object.
     */
    private static JsonObject parse(byte[] json) {
        return JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void serializesTheRequestAndClearsItsSecrets() throws Exception {
        // The version, method name, domain and timestamp checked below all come from this
        // constructor.
        SignedRequest request = new SignedRequest(2, "register", "otp", "bank.example", 1700000000L);
        request.setApplicationId("app-1");
        // The first array surfaces as the otp field, read back below as the string "123456".
        request.setSecurityValues("123456".getBytes(), null, "user".getBytes());
        request.setClientCredentials("client".getBytes(), "token".getBytes());
        request.setProfileInfo("android", "alias", Arrays.asList("news", "alerts"));

        JsonObject json = parse(request.serialize());
        assertEquals(2, json.get("version").getAsInt());
        assertEquals("register", json.get("method").getAsString());
        JsonObject security = json.getAsJsonObject("securityParameters");
        assertEquals("123456", security.get("otp").getAsString());
        assertEquals("client", security.get("clientId").getAsString());
        assertEquals("bank.example", security.get("domain").getAsString());
        assertEquals(1700000000L, security.get("utcTimestamp").getAsLong());
        JsonObject parameters = json.getAsJsonObject("methodParameters");
        assertEquals("app-1", parameters.get("applicationId").getAsString());
        assertEquals("news", parameters.getAsJsonArray("notificationProfiles").get(0).getAsString());
        // No delay was set, so the key is left out entirely rather than written as zero.
        assertFalse(parameters.has("responseDelaySeconds"));

        // Serializing a second time shows what the first call did: the auth token, set from
        // "token", now comes back as an empty string.
        JsonObject again = parse(request.serialize());
        assertEquals("", again.getAsJsonObject("securityParameters").get("authToken").getAsString());
    }

    @Test
    public void aSetDelayIsWritten() throws Exception {
        SignedRequest request = new SignedRequest(2, "fetch", "otp", "bank.example", 1L);
        // Setting a message id with a delay of 30 is what makes responseDelaySeconds appear,
        // holding that same number.
        request.setMessageIdAndDelay("m-1", 30);
        JsonObject parameters = parse(request.serialize()).getAsJsonObject("methodParameters");
        assertTrue(parameters.has("responseDelaySeconds"));
        assertEquals(30, parameters.get("responseDelaySeconds").getAsInt());
    }
}
