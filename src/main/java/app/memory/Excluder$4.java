/*
 * Handles a failed request for the outer Excluder: it calls an Excluder helper with null, then
 * passes the error to the preferred callback when one was supplied, or otherwise to the fallback
 * callback, with a null result in both cases.
 */
package app.memory;

class Excluder$4 implements ApiCallbacks.FailureListener {
    final Excluder outer;
    final RequestCallback preferredCallback;
    final RequestCallback callback;
    // Scrambling counters; the branches that divide by zero always throw.
    private static int lastError = 1;
    private static int counter;

    Excluder$4(Excluder outer, RequestCallback preferredCallback, RequestCallback callback) {
        this.outer = outer;
        this.preferredCallback = preferredCallback;
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestError error) {
        int step = counter + 111;
        lastError = step % 128;
        RequestCallback target;
        if (step % 2 != 0) {
            // The outer helper receives null before any callback is told of the failure.
            Excluder.access$2200(this.outer, null);
            target = this.preferredCallback;
        } else {
            Excluder.access$2200(this.outer, null);
            target = this.preferredCallback;
            int trap = 2 / 0;
        }
        lastError = (counter + 115) % 128;
        // A null preferred callback makes the constructor's third argument the receiver of the
        // error, so only one of the two callbacks is completed.
        if (target == null) {
            this.callback.onComplete(null, error);
            lastError = (counter + 113) % 128;
        } else {
            step = counter + 81;
            lastError = step % 128;
            if (step % 2 != 0) {
                target.onComplete(null, error);
            } else {
                target.onComplete(null, error);
                int trap = 31 / 0;
            }
        }
        counter = (lastError + 99) % 128;
    }
}
