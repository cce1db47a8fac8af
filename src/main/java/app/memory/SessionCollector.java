/*
 * Singleton collector that puts a "ProcessorName" entry into the caller's map and then passes the
 * map and listener to fillCommon. execute registers it with a handler and updates the handler's
 * store with getIdentifier(). Every method also advances the static counter and stage fields by a
 * fixed amount modulo 128. Those fields are shared by all calls, so the branch each call takes
 * depends on the calls made before it.
 */
package app.memory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SessionCollector extends SessionBase {
    // Rolling counters updated on every call; their parity selects the branches below.
    private static int counter;
    private static SessionCollector instance;
    /**
     * stage starts at 1 and counter at 0, so the first call's branches are fixed by these starting
     * values.
     */
    private static int stage = 1;

    @Override
    public java.lang.String getName() {
        // (a & b) + (a | b) equals a + b, so with stage 1 counter becomes 62 here and then 1 + 10
        // - 1 = 10 on the next step.
        int i = ((stage & 61) + (stage | 61)) % 128;
        counter = i;
        i %= 2;
        i = ((stage + 10) - 1) % 128;
        counter = i;
        i %= 2;
        // The name is constant whatever the counters hold.
        return "Session";
    }

    public void fillDetails(HashMap<java.lang.String, java.lang.String> hashMap, ResultListener<JSONObject> listener) {
        int i = ((counter & 9) + (counter | 9)) % 128;
        stage = i;
        i %= 2;
        hashMap.put("ProcessorName", getProcessorInfo().getName());
        // Sums counter and 61; with counter 10 the sum is 71, which is odd and takes the first
        // branch. Both branches call fillCommon.
        i = (counter & 61) + (counter | 61);
        stage = i % 128;
        if (i % 2 != 0) {
            fillCommon((Map) hashMap, listener);
        } else {
            fillCommon((Map) hashMap, listener);
            // Throws NullPointerException on this branch.
            java.lang.Object[] objArr = null;
            int length = objArr.length;
        }
        i = (stage & 5) + (stage | 5);
        counter = i % 128;
        i %= 2;
    }

    public void fillAll(HashMap<java.lang.String, java.lang.String> hashMap, ResultListener<JSONObject> listener) {
        int i = (stage & 79) + (stage | 79);
        counter = i % 128;
        // An odd i picks '[', which differs from '5', so odd values take the first branch; with
        // stage 62 the sum is 141, which is odd.
        if ((i % 2 != 0 ? '[' : '5') != '5') {
            hashMap.put("ProcessorName", this.processorInfo.getName());
            // Throws NullPointerException on this branch.
            java.lang.Object[] objArr = null;
            int length = objArr.length;
        } else {
            hashMap.put("ProcessorName", this.processorInfo.getName());
        }
        fillCommon((Map) hashMap, listener);
        i = (counter & 39) + (counter | 39);
        stage = i % 128;
        i %= 2;
    }

    public static SessionCollector getInstance() {
        int i = (counter & 7) + (counter | 7);
        stage = i % 128;
        i %= 2;
        // Created lazily on the first call, and the same object is returned afterwards.
        if (instance == null) {
            instance = new SessionCollector();
            // ((a | b) << 1) - (a ^ b) is another way of writing a + b.
            i = ((counter | 51) << 1) - (counter ^ 51);
            stage = i % 128;
            i %= 2;
        }
        SessionCollector session = instance;
        i = (counter & 31) + (counter | 31);
        stage = i % 128;
        if (i % 2 == 0) {
            // Throws NullPointerException on this branch.
            java.lang.Object[] objArr = null;
            int length = objArr.length;
        }
        return session;
    }

    public void fillReport(HashMap<java.lang.String, java.lang.String> hashMap, ResultListener<JSONObject> listener) {
        int i = (counter & 89) + (counter | 89);
        stage = i % 128;
        i %= 2;
        // Uses getDetailedName, whereas the other fill methods use getName.
        hashMap.put("ProcessorName", this.processorInfo.getDetailedName());
        // This works out to stage + 59; with stage 4 the result is 63, which is odd and takes the
        // second branch.
        i = (stage ^ 60) + ((stage & 60) << 1) - 1;
        counter = i % 128;
        if (i % 2 == 0) {
            fillCommon((Map) hashMap, listener);
        } else {
            fillCommon((Map) hashMap, listener);
            // Throws NullPointerException on this branch.
            java.lang.Object obj = null;
            obj.hashCode();
        }
        // (a ^ b) + ((a & b) << 1) also equals a + b.
        i = (counter ^ 91) + ((counter & 91) << 1);
        stage = i % 128;
        i %= 2;
    }

    public void fillSession(HashMap<java.lang.String, java.lang.String> hashMap, ResultListener<JSONObject> listener) {
        int i = ((stage | 21) << 1) - (stage ^ 21);
        counter = i % 128;
        i %= 2;
        hashMap.put("ProcessorName", this.processorInfo.getName());
        i = ((stage | 75) << 1) - (stage ^ 75);
        counter = i % 128;
        i %= 2;
        fillCommon((Map) hashMap, listener);
        i = (counter ^ 123) + ((counter & 123) << 1);
        stage = i % 128;
        i %= 2;
    }

    public void execute() {
        int i = (counter & 3) + (counter | 3);
        stage = i % 128;
        if (i % 2 == 0) {
            // Throws NullPointerException on this branch.
            java.lang.Object obj = null;
            obj.hashCode();
        }
        // With no handler, only the counters change.
        if (this.handler != null) {
            // The collector is attached to the handler before the store is fetched from it and
            // updated with getIdentifier().
            this.handler.attach(this);
            SessionStore store = this.handler.getInstance();
            i = (counter & 81) + (counter | 81);
            stage = i % 128;
            i %= 2;
            store.update(getIdentifier());
            i = (counter ^ 51) + ((counter & 51) << 1);
            stage = i % 128;
            i %= 2;
        }
        i = (stage & 7) + (stage | 7);
        counter = i % 128;
        i %= 2;
    }
}
