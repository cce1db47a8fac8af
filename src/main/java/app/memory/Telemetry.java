/*
 * Sends telemetry through a single shared instance. record puts an int into a NativeBuffer4 and
 * sends it, and dispatch puts a task into a NativeMemoryBridge2 and hands its payload to
 * Logger2.check. Exceptions from either step are caught and dropped, so callers get no sign of
 * failure. The static ints flagA and flagB are rewritten after each step with sums reduced modulo
 * 128.
 */
package app.memory;

import memory.Logger2;
import java.io.IOException;

public class Telemetry {

    private static int flagA;
    public static Telemetry INSTANCE;
    private static int flagB;

    static {
        flagB = 1;
        INSTANCE = new Telemetry();
        int current = flagA;
        // The expression equals current + 1, so flagB starts as 1 when flagA is 0.
        flagB = (((current | 1) << 1) - (current ^ 1)) % 128;
    }

    private Telemetry() {
    }

    public void record(final int log) {
        final NativeBuffer4 buffer = new NativeBuffer4();
        buffer.setValue(log);
        try {
            buffer.send();
            int current = flagB;
            // Runs only after a successful send and stores flagB + 91 modulo 128.
            flagA = ((current & ~0x5b | ~current & 0x5b) + ((current & 0x5b) << 1)) % 128;
        } catch (IOException e) {
            // a failed send is ignored
        }
        int current = flagA;
        int doubled = (current | 0x59) << 1;
        int negated = -(current & ~0x59 | ~current & 0x59);
        // This sums to flagA + 89 and runs whether or not the send failed.
        flagB = ((doubled & negated) + (negated | doubled)) % 128;
    }

    public void dispatch(final CallbackTask e) {
        final NativeMemoryBridge2 dev = new NativeMemoryBridge2();
        dev.setTask(e);
        try {
            Logger2.check(dev.getPayload());
            int current = flagB;
            int both = current & 0x4f;
            int either = -(-(current | 0x4f));
            // flagA becomes flagB + 79 modulo 128.
            flagA = ((both & either) + (either | both)) % 128;
        } catch (IOException | memory.CodedException | memory.RejectedException | ValidationException | DispatchException | DeliveryException ex) {
            // a failed submit is ignored
        }

        int current = flagB;
        int mixed = ((current | 0x33) << 1) - (current & ~0x33 | ~current & 0x33);
        flagA = mixed % 128;
        // An even mixed, which is flagB + 51, returns at once.
        if ((mixed % 2 != 0 ? 3 : 40) != 3) {
            return;
        }
        // An odd state dereferences null
        try {
            ((Telemetry) null).baseHashCode();
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
