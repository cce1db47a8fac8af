package app.memory;

import java.util.List;

/**
 * Runs each registered step on a pair of PIN codecs.
 */
public class HandlePairChecker {
    private final List<Step> steps;

    public HandlePairChecker(List<Step> steps) {
        this.steps = steps;
    }

    public void check(NativeCodec current, NativeCodec next) throws VerificationException {
        for (Step step : this.steps) {
            step.check(current, next);
        }
    }
}
