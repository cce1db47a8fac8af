package app.memory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a request to the token service under its kind's service code and reads the answer
 * ({@code code}, {@code message}, {@code version}, {@code url}, and for a list {@code names}).
 * A request with a signing key goes as {@code {"request": ..., "signature": HMAC-SHA256 in Base64}}.
 */
final class RequestHelper {
    private RequestHelper() {
    }

    static Object execute(Core core, ReflectiveStrings request) throws InitException {
        String body = new String(request.request, StandardCharsets.UTF_8);
        try {
            if (request.signingKey != null) {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(request.signingKey, "HmacSHA256"));
                body = new JSONObject().put("request", body)
                        .put("signature", new String(ByteCodec.encode(mac.doFinal(request.request)))).toString();
            }
            JSONObject answer = new JSONObject(ServiceGateway.post(request.source.getName(), body));
            Responses.Builder builder = new Responses.Builder(answer.getInt("code"), answer.optString("message"),
                    answer.optInt("version"), answer.optString("url"));
            if (request.source != ConfigSource.ALTERNATE) {
                return builder.build();
            }
            List<String> names = new ArrayList<>();
            JSONArray list = answer.optJSONArray("names");
            for (int i = 0; list != null && i < list.length(); i++) {
                names.add(list.getString(i));
            }
            return builder.names(names).buildList();
        } catch (IOException | JSONException | GeneralSecurityException e) {
            throw new InitException(String.valueOf(e.getMessage()));
        }
    }
}
