/*
 * Serves as the instance maker for ByteSource: createInstance ignores the requested type and
 * returns a new ByteStream over a zero-length byte array. Both methods also step two static
 * counters.
 */
package app.memory;

import java.lang.reflect.Type;

import app.memory.InstanceMaker;
import memory.ByteStream;

public class EmptyStreamFactory implements InstanceMaker {
    private static int state = 1;
    private static int phase;

    @Override
    public Object createInstance(Type type) {
        int current = phase;
        int low = current & 97;
        // (phase & 97) + (phase | 97) equals phase + 97.
        int mixed = low + (current ^ 97 | low);
        state = mixed % 128;
        int marker = mixed % 2 == 0 ? 75 : 48;
        ByteSource handle = this.createStream(type);
        if (marker != 48) {
            int length = ((Object[]) null).length;
        }

        int next = state;
        int both = next & 103;
        phase = (both - ~(next ^ 103 | both) - 1) % 128;
        return handle;
    }

    public ByteSource createStream(Type type) {
        ByteStream stream = new ByteStream(new byte[0], true);
        int current = state;
        int mixed = (current ^ 82) + ((current & 82) << 1);
        // mixed is state + 82, and adding (mixed | -1), which is -1, gives (state + 81) % 128.
        phase = ((mixed & -1) + (mixed | -1)) % 128;
        return stream;
    }
}
