package app.memory;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Owner of the request listeners Excluder$4, $5 and $6: it tracks the request under way and holds
 * answers back while it is not ready to take them. A held JSON answer waits in three lists of equal
 * length (callback, preferred callback, answer), a held text answer in two (answer, callback).
 */
class Excluder {
    private boolean ready;
    private boolean deliverWhenNotReady;
    private Object current;
    private final ArrayList<RequestCallback> jsonCallbacks = new ArrayList<>();
    private final ArrayList<RequestCallback> preferredCallbacks = new ArrayList<>();
    private final ArrayList<JSONObject> jsonAnswers = new ArrayList<>();
    private final ArrayList<String> textAnswers = new ArrayList<>();
    private final ArrayList<RequestCallback> textCallbacks = new ArrayList<>();

    static boolean isReady(Excluder owner) {
        return owner.ready;
    }

    /** Whether answers go straight to their callbacks even while the owner is not ready. */
    static boolean access$2300(Excluder owner) {
        return owner.deliverWhenNotReady;
    }

    /** Sets the request under way; a failed request passes null. */
    static void access$2200(Excluder owner, Object request) {
        owner.current = request;
    }

    /** Ends the request under way once its answer is handled. */
    static void access$2400(Excluder owner) {
        owner.current = null;
    }

    static ArrayList<RequestCallback> access$2100(Excluder owner) {
        return owner.jsonCallbacks;
    }

    static ArrayList<RequestCallback> access$600(Excluder owner) {
        return owner.preferredCallbacks;
    }

    static ArrayList<JSONObject> access$2600(Excluder owner) {
        return owner.jsonAnswers;
    }

    static ArrayList<String> access$2500(Excluder owner) {
        return owner.textAnswers;
    }

    static ArrayList<RequestCallback> pendingCallbacks(Excluder owner) {
        return owner.textCallbacks;
    }

    /** Hands a JSON answer to the preferred callback when there is one, else to the callback. */
    static void access$2700(Excluder owner, JSONObject answer, RequestCallback preferred, RequestCallback callback) {
        (preferred != null ? preferred : callback).onComplete(answer, null);
    }
}
