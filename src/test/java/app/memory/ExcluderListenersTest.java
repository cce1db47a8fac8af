package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExcluderListenersTest {

    private static RequestCallback recording(List<Object[]> calls) {
        return (result, error) -> calls.add(new Object[] {result, error});
    }

    /**
     * While the owner is not ready, a JSON answer waits with both its callbacks at one index of the
     * owner's lists and a text answer with its callback; nothing is delivered yet.
     */
    @Test
    public void answersWaitWhileOwnerIsNotReady() throws Exception {
        Excluder owner = new Excluder();
        List<Object[]> calls = new ArrayList<>();
        RequestCallback callback = recording(calls);
        RequestCallback preferred = recording(calls);
        JSONObject answer = new JSONObject("{\"a\":1}");

        new Excluder$5(owner, callback, preferred).onSuccess(answer);
        new Excluder$6(owner, callback).onSuccess("text");

        assertEquals(0, calls.size());
        assertSame(callback, Excluder.access$2100(owner).get(0));
        assertSame(preferred, Excluder.access$600(owner).get(0));
        assertSame(answer, Excluder.access$2600(owner).get(0));
        assertEquals("text", Excluder.access$2500(owner).get(0));
        assertSame(callback, Excluder.pendingCallbacks(owner).get(0));
    }

    /** A failure goes to the preferred callback when there is one, else to the other, never both. */
    @Test
    public void failureGoesToExactlyOneCallback() {
        Excluder owner = new Excluder();
        List<Object[]> preferredCalls = new ArrayList<>();
        List<Object[]> fallbackCalls = new ArrayList<>();
        RequestError error = new RequestError();

        new Excluder$4(owner, recording(preferredCalls), recording(fallbackCalls)).onFailure(error);
        new Excluder$4(owner, null, recording(fallbackCalls)).onFailure(error);

        assertEquals(1, preferredCalls.size());
        assertEquals(1, fallbackCalls.size());
        assertNull(fallbackCalls.get(0)[0]);
        assertSame(error, fallbackCalls.get(0)[1]);
    }
}
