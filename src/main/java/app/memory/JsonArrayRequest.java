/*
 * Sends a request whose response body is read as a JSON array and passed to a success listener.
 * parseResponse decodes the raw bytes with the charset named in the response headers and builds a
 * JSONArray. It wraps that array with cache metadata, or returns an error result holding a
 * ParseFailure. deliverResult then takes the array and forwards it through notifyListener to the
 * listener. getHeaders edits the constructor's header map in place and hands it back.
 */
package app.memory;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayRequest extends Request {
    // Obfuscation guard counters: guardState stays odd and guardIndex even, so the trap branches never run.
    private static int guardIndex = 0;
    private static int guardState = 1;
    private ApiCallbacks.SuccessListener<JSONArray> listener;
    /**
     * The map is kept by reference and not copied here. getHeaders edits its entries and returns
     * this same map, so the caller's map changes too. A null map makes getHeaders throw
     * NullPointerException.
     */
    private Map<String, String> headers;

    /**
     * The failure listener goes to the superclass; only the success listener and the headers are
     * stored here.
     */
    public JsonArrayRequest(int method, String url, Map<String, String> headers, ApiCallbacks.SuccessListener<JSONArray> listener, ApiCallbacks.FailureListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.headers = headers;
    }

    @Override
    public void deliverResult(Object response) {
        int step = guardState + 43;
        guardIndex = step % 128;
        // The cast expects the JSONArray built by parseResponse. Any other object throws
        // ClassCastException.
        notifyListener((JSONArray) response);
        int check = guardState + 11;
        guardIndex = check % 128;
        if (check % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public ApiCallbacks<JSONArray> parseResponse(RawResponse response) {
        ApiCallbacks<JSONArray> parsed;
        try {
            // An unsupported charset name makes this constructor throw
            // UnsupportedEncodingException, which is caught below.
            String jsonString = new String(response.data,
                    HeaderParser.parseCharset(response.headers));
            // The body must be a JSON array at the top level; a JSON object or malformed text
            // throws JSONException.
            JSONArray result = new JSONArray(jsonString);

            parsed = ApiCallbacks.success(result, HeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Neither parse failure escapes: each is wrapped in a ParseFailure and returned as an
            // error result.
            return ApiCallbacks.error(new ParseFailure(e));
        } catch (JSONException je) {
            return ApiCallbacks.error(new ParseFailure(je));
        }
        int step = guardIndex + 87;
        guardState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return parsed;
    }

    protected void notifyListener(JSONArray response) {
        int step = guardState + 77;
        guardIndex = step % 128;
        // A null listener throws NullPointerException here.
        this.listener.onSuccess(response);
        int next = guardState + 41;
        guardIndex = next % 128;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureException {
        int step = guardState + 5;
        guardIndex = step % 128;
        Iterator<Map.Entry<String, String>> it;
        if (step % 2 != 0) {
            it = this.headers.entrySet().iterator();
            ((Object) null).hashCode();
        } else {
            it = this.headers.entrySet().iterator();
        }
        guardIndex = (guardState + 41) % 128;
        while (true) {
            if (!it.hasNext()) {
                Map<String, String> result = this.headers;
                int last = guardIndex + 85;
                guardState = last % 128;
                if (last % 2 != 0) {
                    return result;
                }
                int trap = 80 / 0;
                return result;
            }
            int pick = guardState + 121;
            guardIndex = pick % 128;
            Map.Entry<String, String> en;
            if (pick % 2 == 0) {
                en = it.next();
                // Non-null values are kept. A null value falls through to setValue, which an
                // unmodifiable map rejects with UnsupportedOperationException.
                if (en.getValue() != null) {
                    continue;
                }
            } else {
                en = it.next();
                Object value = en.getValue();
                int trap = 92 / 0;
                if (value != null) {
                    continue;
                }
            }
            // Missing header values are sent as empty strings.
            en.setValue("");
            guardState = (guardIndex + 95) % 128;
        }
    }
}
