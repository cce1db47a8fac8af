package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The forwarding blocking deque: deque, queue and collection calls all act on the one backing deque. */
public class SyncParamsTest {

    @Test
    public void everyViewForwardsToTheSameBackingDeque() throws InterruptedException {
        final BlockingDeque<String> backing = new LinkedBlockingDeque<>(3);
        SyncParams<String> deque = new SyncParams<String>() {
            @Override
            protected BlockingDeque<String> delegate() {
                return backing;
            }
        };
        deque.put("b");
        deque.addFirst("a");
        deque.offer("c");
        assertEquals(0, deque.remainingCapacity());
        assertEquals(3, deque.size());
        assertEquals("[a, b, c]", deque.toString());
        assertEquals("a", deque.peek());
        assertEquals("c", deque.pollLast(1, TimeUnit.MILLISECONDS));
        assertEquals("a", deque.take());
        List<String> drained = new ArrayList<>();
        assertEquals(1, deque.drainTo(drained));
        assertEquals("[b]", drained.toString());
        assertNull(deque.poll(1, TimeUnit.MILLISECONDS));
    }
}
