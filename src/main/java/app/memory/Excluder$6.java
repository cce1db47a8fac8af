/*
 * Takes a successful text response for the outer Excluder and either completes the callback with
 * it straight away or parks it. When the Excluder is not ready and access$2300 returns false, the
 * string goes into the access$2500 list and the callback into pendingCallbacks. Otherwise the
 * callback is completed with the string and a null error.
 */
package app.memory;

import java.util.ArrayList;

class Excluder$6 implements ApiCallbacks.SuccessListener {
    final Excluder outer;
    final RequestCallback callback;
    // Scrambling counters; the branches that divide by zero or dereference null always throw.
    private static int lastError;
    private static int flags = 1;

    Excluder$6(Excluder outer, RequestCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        int step = flags + 63;
        lastError = step % 128;
        if (step % 2 != 0) {
            record((String) o);
            ((Object) null).hashCode();
            return;
        }
        record((String) o);
    }

    public void record(String str) {
        flags = (lastError + 123) % 128;
        // access$2300 is consulted only when isReady is false, so a ready Excluder completes the
        // callback directly.
        if (!Excluder.isReady(this.outer)) {
            lastError = (flags + 21) % 128;
            if (!Excluder.access$2300(this.outer)) {
                // Queue the text together with its callback.
                int step = lastError + 121;
                flags = step % 128;
                if (step % 2 != 0) {
                    // Each queued response adds one text and one callback, pairing them by
                    // position across the two lists.
                    Excluder.access$2500(this.outer).add(str);
                } else {
                    Excluder.access$2500(this.outer).add(str);
                    int length = ((Object[]) null).length;
                }
                ArrayList pending = Excluder.pendingCallbacks(this.outer);
                step = flags + 105;
                lastError = step % 128;
                if (step % 2 == 0) {
                    pending.add(this.callback);
                } else {
                    pending.add(this.callback);
                    int trap = 37 / 0;
                }
                step = flags + 67;
                lastError = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return;
            }
        }
        this.callback.onComplete(str, null);
        flags = (lastError + 67) % 128;
    }
}
