package app.memory;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** A managed reference is released by its owner's thread once it comes onto the owner's queue. */
public class ManagedReferenceTest {

    @Test
    public void anEnqueuedReferenceIsReleased() throws InterruptedException {
        final CountDownLatch released = new CountDownLatch(1);
        ManagedReference<Object> reference = new ManagedReference<Object>(new Object(), new ReferenceQueueOwner()) {
            @Override
            public void release() {
                released.countDown();
            }
        };
        assertTrue(reference.enqueue());
        assertTrue(released.await(5, TimeUnit.SECONDS));
    }
}
