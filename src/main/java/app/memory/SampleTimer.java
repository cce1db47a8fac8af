/*
 * A sampler that records nothing itself and always returns false from sample, but reports timing
 * to an optional Listener. The first sample fixes a start time, and each call then passes the
 * elapsed time since that start and the gap since the previous reported call.
 */
package app.memory;

public class SampleTimer extends BaseSampler {

    @Override
    void setRate(float sampleRate) {

    }

    private Listener listener;
    /**
     * -1 means no call has been reported yet, so the first gap is reported as 0.
     */
    private long lastRawTime = -1;
    @Override
    boolean sample(long timestamp) {
        // On the first sample, fix the start time, shifted back by a pending start offset.
        if (state == 0) {
            state = 1;
            if (startOffset < 0) {
                sampleTime = timestamp;
            } else {
                sampleTime = timestamp - startOffset;
                startOffset = -1;
            }
        }

        if (listener != null) {
            long deltaEncoded = sampleTime;
            long deltaLastSample = (lastRawTime >= 0) ? timestamp - lastRawTime : 0;
            lastRawTime = timestamp;
            // Example: with startOffset 100 and a first timestamp of 1000, sampleTime becomes 900;
            // a later call at 1050 then reports 150 elapsed and a gap of 50.
            listener.onSample(this, timestamp - deltaEncoded, deltaLastSample);
        }

        return false;
    }

    @Override
    void reset() {

    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onSample(SampleTimer sampleTimer, long deltaEncodedSample, long deltaLastSample);
    }

}
