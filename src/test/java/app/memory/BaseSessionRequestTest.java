package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BaseSessionRequestTest {
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private final List<Object> answers = new CopyOnWriteArrayList<>();

    /** A request of the app; the soft token answer goes to onResult. */
    private final BaseSessionRequest request = new BaseSessionRequest() {
        @Override
        protected ResultCallback<JSONObject> buildJsonList() {
            return distance;
        }

        @Override
        protected void onResult(JSONObject obj) {
            answers.add(obj == null ? "none" : obj.optString("token"));
        }
    };

    private final ResultCallback<Boolean> listener = new ResultCallback<Boolean>() {
        @Override
        public void onResult(boolean success) {
            answers.add(success);
        }
    };

    private void serviceAnswers(final String json) {
        ServiceGateway.reply = (service, body) -> {
            sent.add(body);
            return json;
        };
    }

    private void awaitAnswers(int count) throws InterruptedException {
        for (int i = 0; i < 200 && answers.size() < count; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, answers.size());
    }

    @After
    public void reset() {
        ServiceGateway.reply = null;
    }

    @Test
    public void authCodeVerifyReportsTheServiceStatus() throws Exception {
        serviceAnswers("{\"status\":\"successful\"}");
        HashMap<String, String> code = new HashMap<>();
        code.put("authcode", "123456");
        request.fillAndSend(code, listener);
        awaitAnswers(1);
        assertEquals(true, answers.get(0));
        JSONObject body = new JSONObject(sent.get(0));
        assertEquals("AuthcodeVerify", body.getString("service_code"));
        assertEquals("123456", body.getString("authcode"));

        serviceAnswers("{\"status\":\"failed\"}");
        request.fillAndSend(code, listener);
        awaitAnswers(2);
        assertEquals(false, answers.get(1));

        // no service to be had: a failure, not a hang
        ServiceGateway.reply = null;
        request.fillAndSend(code, listener);
        awaitAnswers(3);
        assertEquals(false, answers.get(2));
    }

    @Test
    public void softTokenAnswerReachesTheRequest() throws Exception {
        serviceAnswers("{\"token\":\"T1\"}");
        request.appVersion = "user1";
        request.password = "pw";
        request.parseResponse(null, null);
        awaitAnswers(1);
        assertEquals("T1", answers.get(0));
        JSONObject body = new JSONObject(sent.get(0));
        assertEquals("SoftToken", body.getString("service_code"));
        assertEquals("user1", body.getString("uid"));
        assertEquals("pw", body.getString("password"));
    }

    @Test
    public void logoutTellsTheCallerAndClearsTheFlag() throws Exception {
        serviceAnswers("{}");
        request.appVersion = "user1";
        request.flagSet = true;
        request.setFlags(listener);
        awaitAnswers(1);
        assertEquals(true, answers.get(0));
        assertEquals(false, request.flagSet);
        assertTrue(new JSONObject(sent.get(0)).getString("service_code").equals("Logout"));
    }

    @Test
    public void clearedRequestsGetNoAnswer() throws Exception {
        serviceAnswers("{\"status\":\"successful\"}");
        request.fillAndSend(new HashMap<>(), listener);
        request.clearFlag();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, sent.size());
        assertTrue(answers.isEmpty());
    }
}
