/*
 * Stores a processor name, read from the inherited formatter through one of several getters, under
 * the key ProcessorName in the caller's map. It then passes the map and a JSONObject sink to the
 * inherited sendEvent or sendNamedEvent. Every public method reads and overwrites the shared
 * static counter and guard, so which branch runs depends on the order of all earlier calls. An
 * instance must come from getInstance before any populate method can run.
 */
package app.memory;

import java.util.Map;

import org.json.JSONObject;

/**
 * Singleton that puts the processor name into the collected values and hands them on.
 * The static state fields roll on every call; their parity picks between branches,
 * some of which deliberately throw.
 */
public class ProcessorNameCollector extends InfoCollector {

    /**
     * Always set to a sum reduced modulo 128, so it stays in 0..127. populateFromFormatter and
     * populateFromParser derive counter from it.
     */
    private static int guard;
    private static ProcessorNameCollector instance;
    /**
     * Starts at 1 and is only reassigned from non-negative sums taken modulo 128, so it stays in
     * 0..127. Its parity decides most branches.
     */
    private static int counter = 1;

    private ProcessorNameCollector() {
    }

    public static ProcessorNameCollector getInstance() {
        // From the start value 1, state is 56, which is even, so the first call does not throw and
        // guard becomes 56. In general the odd branch runs whenever counter is even.
        int state = counter + 55;
        guard = state % 128;
        if (state % 2 != 0) {
            // Throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
        if (instance == null) {
            instance = new ProcessorNameCollector();
            // Overwritten two lines later; after the first call counter ends as (56 + 23) % 128 =
            // 79.
            counter = (guard + 41) % 128;
        }
        counter = (guard + 23) % 128;
        return instance;
    }

    /**
     * Changes only guard, never counter, so repeated calls with nothing in between take the same
     * branch each time.
     */
    public void populateFromName(Map<String, String> fragment, Sink<JSONObject> transformer) {
        int state = counter + 23;
        guard = state % 128;
        fragment.put("ProcessorName", getFormatter().getName());
        // With counter 79 after the first getInstance, state is 150 here, even, so the else branch
        // runs.
        state = counter + 71;
        guard = state % 128;
        if (state % 2 != 0) {
            // The event is sent before the exception, so the sink has already received the map
            // when this branch throws.
            sendEvent(fragment, transformer);
            // Throws an ArithmeticException.
            int result = 41 / 0;
        } else {
            sendEvent(fragment, transformer);
        }
        state = counter + 93;
        guard = state % 128;
    }

    public void populateFromFormatter(Map<String, String> gso, Sink<JSONObject> consumer) {
        int state = counter + 33;
        guard = state % 128;
        gso.put("ProcessorName", getFormatter().getName());
        // The branch here depends on the guard left by the previous call. counter takes the parity
        // of state, which is even whenever guard is odd.
        state = guard + 89;
        counter = state % 128;
        if (state % 2 == 0) {
            sendEvent(gso, consumer);
            // Throws a NullPointerException.
            ((Object) null).hashCode();
        } else {
            sendEvent(gso, consumer);
        }
    }

    /**
     * In the odd branch the map already holds the name when the exception leaves, and
     * sendNamedEvent is never reached.
     */
    public void populateNamed(Map<String, String> attributes, String pendingResultCode, Sink<JSONObject> jsonObjectSink) {
        int state = counter + 81;
        guard = state % 128;
        if (state % 2 == 0) {
            attributes.put("ProcessorName", getFormatter().getName());
        } else {
            attributes.put("ProcessorName", getFormatter().getName());
            // Throws a NullPointerException.
            ((Object) null).hashCode();
        }
        state = counter + 113;
        guard = state % 128;
        sendNamedEvent(attributes, pendingResultCode, jsonObjectSink);
        state = guard + 111;
        counter = state % 128;
    }

    public void populateFromLabel(Map<String, String> kwargs, Sink<JSONObject> event) {
        int state = counter + 103;
        guard = state % 128;
        // Both checks throw for the same parity of counter, which this method leaves unchanged. An
        // even counter therefore throws at this first check, before any event is sent.
        if (state % 2 == 0) {
            kwargs.put("ProcessorName", getFormatter().getLabel());
        } else {
            kwargs.put("ProcessorName", getFormatter().getLabel());
            // Throws a NullPointerException.
            ((Object) null).hashCode();
        }
        state = counter + 17;
        guard = state % 128;
        if (state % 2 != 0) {
            sendEvent(kwargs, event);
            // Throws a NullPointerException.
            ((Object) null).hashCode();
        } else {
            sendEvent(kwargs, event);
        }
    }

    public void populateDefault(final Map<String, String> parsedParams, final Sink<JSONObject> statusFeedback) {
        int state = counter + 47;
        guard = state % 128;
        if (state % 2 != 0) {
            parsedParams.put("ProcessorName", getFormatter().getName());
            // Throws a NullPointerException.
            int length = ((Object[]) null).length;
        } else {
            parsedParams.put("ProcessorName", getFormatter().getName());
        }
        // counter is rebuilt from the guard set above. For example, counter 79 gives guard 126,
        // and then counter becomes 9 before sending.
        state = guard + 11;
        counter = state % 128;
        sendEvent(parsedParams, statusFeedback);
        state = counter + 115;
        guard = state % 128;
    }

    public void populateFromWriter(Map<String, String> headers, Sink<JSONObject> consumer) {
        int state = counter + 49;
        guard = state % 128;
        if (state % 2 != 0) {
            headers.put("ProcessorName", getFormatter().getType());
            // Throws a NullPointerException.
            ((Object) null).hashCode();
        } else {
            headers.put("ProcessorName", getFormatter().getType());
        }
        state = counter + 15;
        guard = state % 128;
        sendEvent(headers, consumer);
        state = counter + 89;
        guard = state % 128;
    }

    public void populateFromParser(Map<String, String> parameters, Sink<JSONObject> output) {
        // Starts from guard rather than counter, so the result depends on which method last set
        // guard.
        int state = guard + 99;
        counter = state % 128;
        parameters.put("ProcessorName", getFormatter().getValue());
        state = counter + 9;
        guard = state % 128;
        if (state % 2 != 0) {
            sendEvent(parameters, output);
            // Throws a NullPointerException.
            int length = ((Object[]) null).length;
        } else {
            sendEvent(parameters, output);
        }
    }

    public void populateFromReader(Map<String, String> payload, Sink<JSONObject> payloadHandler) {
        int state = counter + 97;
        guard = state % 128;
        // Has no throwing branch of its own; the value is stored and the event sent without a
        // parity check.
        payload.put("ProcessorName", getFormatter().getKind());
        state = guard + 5;
        counter = state % 128;
        sendEvent(payload, payloadHandler);
        state = counter + 125;
        guard = state % 128;
    }

    @Override
    public String getCategory() {
        // With counter 79, guard becomes 32 and state becomes 139, which is odd, so the method
        // returns and counter becomes 11. It returns only when counter starts odd.
        int state = counter + 81;
        guard = state % 128;
        state = guard + 107;
        counter = state % 128;
        if (state % 2 != 0) {
            return "Operation";
        }
        // Throws an ArithmeticException.
        int result = 55 / 0;
        return "Operation";
    }
}
