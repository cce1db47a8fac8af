package app.memory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TypedValue2Test {

    private static Responses.Builder answer(boolean streamed) {
        return new Responses.Builder(200, "OK", 1, "https://example.invalid").streamed(streamed);
    }

    /**
     * The result's flag is the streamed flag of the response it wraps, whichever kind of response
     * carries one; a plain response or a failure leaves it unset.
     */
    @Test
    public void flagFollowsTheWrappedResponse() {
        assertTrue(new TypedValue2(answer(true).buildStreamed()).isFlagSet());
        assertFalse(new TypedValue2(answer(false).buildStreamed()).isFlagSet());
        assertTrue(new TypedValue2(answer(true).buildObject()).isFlagSet());
        assertTrue(new TypedValue2(answer(true).buildBytes(), null, null).isFlagSet());
        assertFalse(new TypedValue2(answer(true).build(), null, null).isFlagSet());
        assertFalse(new TypedValue2(new EncodingException("no answer")).isFlagSet());
    }
}
