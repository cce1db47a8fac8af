package app.memory;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class ObjectListTest {

    /** A copy taken while another thread holds the list to replace its contents sees the finished change. */
    @Test
    public void copyWaitsForAChangeInProgress() throws Exception {
        ObjectList<String> list = new ObjectList<>();
        list.add("old");
        AtomicReference<ObjectList<String>> copied = new AtomicReference<>();
        Thread copier = new Thread(() -> copied.set(list.copy()));
        synchronized (list) {
            list.clear();
            copier.start();
            while (copier.getState() != Thread.State.BLOCKED && copier.getState() != Thread.State.TERMINATED) {
                Thread.yield();
            }
            list.add("new");
        }
        copier.join();
        assertEquals(1, copied.get().size());
        assertEquals("new", copied.get().get(0));
    }
}
