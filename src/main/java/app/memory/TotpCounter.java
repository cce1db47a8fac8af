package app.memory;

import kotlin.jvm.internal.DefaultConstructorMarker;

@KotlinMetadata(names = {"Lenbd/mobilebanking/retailtoken/otp/TotpCounter;", "", "timeStep", "", "startTime", "(JJ)V", "assertValidTime", "", "time", "getValueAtTime", "getValueStartTime", "value", "RetailTokenApps_productionRelease"}, version = {1, 8, 0}, kind = 1, data = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u0003H\u0002J\u000e\u0010\t\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\u0003J\u000e\u0010\n\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\u0003R\u000e\u0010\u0004\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f", extraFlags = 48)
public final class TotpCounter {
    private final long timeStep;
    private final long startTime;

    public TotpCounter(long timeStep) {
        this(timeStep, 0);
    }

    public TotpCounter(long timeStep, long startTime) {
        if(timeStep < 1)
        {
            throw (new IllegalArgumentException("Time step must be positive: " + timeStep));
        }
        else
        {
            this.timeStep = timeStep;
            this.startTime = startTime;
            assertValidTime(startTime);
        }
    }

    private void assertValidTime(long time){
        if(time < 0)
        {
            throw (new IllegalArgumentException("Negative time: " + time));
        }
        else
        {
            return;
        }
    }
    // it's based on time here
    public final long getValueAtTime(long time) {
        assertValidTime(time);
        long timeSinceStartTime = time - this.startTime;
        if (timeSinceStartTime >= 0) {
            return timeSinceStartTime / this.timeStep;
        }
        // before the start time, round toward negative infinity
        return (timeSinceStartTime - (this.timeStep - 1)) / this.timeStep;
    }
    // it's based on counter
    public final long getValueStartTime(long value) {
        return startTime + value * timeStep;
    }

    // Default-argument constructor: bit 1 of the mask selects the default start time
    public TotpCounter(long timeStep, long startTime, int mask, DefaultConstructorMarker marker) {
        this(timeStep, (mask & 2) != 0 ? 0L : startTime);
    }
}
