package app.memory;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the token service's JSON requests (auth code request and verify, soft token, logout) to the
 * bank's service and hands each JSON answer, on the main thread, to the request's callback; a
 * request that gets no readable answer is answered with null. {@link #clear()} drops the answers of
 * the requests still under way.
 */
public class RequestClient {
    private static RequestClient instance;

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Object> pending = new HashSet<>();

    public static synchronized RequestClient getInstance() {
        if (instance == null) {
            instance = new RequestClient();
        }
        return instance;
    }

    public void submitAuthcodeRequest(HashMap<String, String> params, ResultCallback<JSONObject> callback) {
        submit(params, callback);
    }

    public void submitAuthcodeVerify(HashMap<String, String> params, ResultCallback<JSONObject> callback) {
        submit(params, callback);
    }

    public void submitSoftToken(HashMap<String, String> params, ResultCallback<JSONObject> callback) {
        submit(params, callback);
    }

    public void submitLogout(HashMap<String, String> params, ResultCallback<JSONObject> callback) {
        submit(params, callback);
    }

    /** Drops the answers of the requests still under way. */
    public void clear() {
        synchronized (pending) {
            pending.clear();
        }
    }

    private void submit(Map<String, String> params, final ResultCallback<JSONObject> callback) {
        final Object request = new Object();
        final String body = new JSONObject(params).toString();
        final String service = params.get("service_code");
        synchronized (pending) {
            pending.add(request);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer;
                try {
                    answer = new JSONObject(ServiceGateway.post(service, body));
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    answer = null;
                }
                final JSONObject response = answer;
                final Responses.ResponseInfo info = new Responses.ResponseInfo(service, "application/json",
                        response == null ? 0 : response.toString().length(), false, null);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (pending) {
                            if (!pending.remove(request)) {
                                return;
                            }
                        }
                        callback.onResponse(response, info);
                    }
                });
            }
        });
    }
}
