/*
 * Takes a successful JSON response for the outer Excluder and either hands it on at once or queues
 * it. A non-null response is queued when the Excluder is not ready and access$2300 returns false:
 * its callback, preferred callback and object then go into three outer lists. Otherwise
 * access$2700 receives the object with both callbacks. A null response completes the preferred
 * callback with two nulls, or the other callback when there is no preferred one. access$2400 then
 * runs.
 */
package app.memory;

import org.json.JSONObject;

class Excluder$5 implements ApiCallbacks.SuccessListener {
    final Excluder outer;
    final RequestCallback callback;
    final RequestCallback preferredCallback;
    // Scrambling counters; the branches that divide by zero or dereference null always throw.
    private static int stateValue;
    private static int lastError = 1;

    Excluder$5(Excluder outer, RequestCallback callback, RequestCallback preferredCallback) {
        this.outer = outer;
        this.callback = callback;
        this.preferredCallback = preferredCallback;
    }

    @Override
    public void onSuccess(Object o) {
        int step = lastError + 101;
        stateValue = step % 128;
        if (step % 2 == 0) {
            processObject((JSONObject) o);
        } else {
            processObject((JSONObject) o);
            int length = ((Object[]) null).length;
        }
        step = stateValue + 125;
        lastError = step % 128;
        if (step % 2 == 0) {
            int trap = 27 / 0;
        }
    }

    /**
     * Queued responses return early, so access$2400 runs only after a response has been handed on
     * or a null response completed.
     */
    public void processObject(JSONObject object) {
        stateValue = (lastError + 65) % 128;
        if (object != null) {
            String string = object.toString();
            stateValue = (lastError + 113) % 128;
            stateValue = (lastError + 99) % 128;
            // The JSON text is logged under the tag res before any routing decision.
            DebugLog.log("res", string);
            if (!Excluder.isReady(this.outer)) {
                int step = stateValue + 57;
                lastError = step % 128;
                boolean direct;
                if (step % 2 == 0) {
                    direct = Excluder.access$2300(this.outer);
                    ((Object) null).hashCode();
                } else {
                    direct = Excluder.access$2300(this.outer);
                }
                // Queueing needs both isReady and access$2300 to be false; either one being true
                // sends the object straight to access$2700.
                if (!direct) {
                    // Queue the response together with its callbacks.
                    lastError = (stateValue + 73) % 128;
                    // One entry goes into each of the three lists per queued response, pairing
                    // callback, preferred callback and object by position; the preferred callback
                    // is added without a null check.
                    Excluder.access$2100(this.outer).add(this.callback);
                    step = stateValue + 37;
                    lastError = step % 128;
                    if (step % 2 == 0) {
                        Excluder.access$600(this.outer).add(this.preferredCallback);
                        ((Object) null).hashCode();
                    } else {
                        Excluder.access$600(this.outer).add(this.preferredCallback);
                    }
                    Excluder.access$2600(this.outer).add(object);
                    stateValue = (lastError + 77) % 128;
                    return;
                }
            }
            Excluder.access$2700(this.outer, object, this.preferredCallback, this.callback);
            stateValue = (lastError + 119) % 128;
        } else if (this.preferredCallback == null) {
            this.callback.onComplete(null, null);
            stateValue = (lastError + 61) % 128;
        } else {
            lastError = (stateValue + 103) % 128;
            this.preferredCallback.onComplete(null, null);
            stateValue = (lastError + 11) % 128;
        }
        Excluder.access$2400(this.outer);
        lastError = (stateValue + 23) % 128;
    }
}
