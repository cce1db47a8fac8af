package app.memory;

import java.util.Collections;
import java.util.List;

/**
 * Holds the steps registered for checking PIN codecs; none until some are registered.
 */
public final class StepRegistry {
    private static volatile List<Step> steps = Collections.emptyList();

    private StepRegistry() {
    }

    public static void register(List<Step> list) {
        steps = Collections.unmodifiableList(list);
    }

    public static List<Step> get() {
        return steps;
    }
}
