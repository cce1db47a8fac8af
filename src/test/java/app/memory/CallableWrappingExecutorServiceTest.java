/*
 * Checks that CallableWrappingExecutorService passes each task through wrapCallable before the
 * delegate runs it, for invokeAll and submit alike, and how the static runCallable reports a
 * failure: an unchecked exception passes through as the same object, a checked one comes back as
 * the cause of a RuntimeException, and an interrupt also sets the thread's interrupted flag again.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

/** The wrapping executor: every callable handed to the delegate is wrapped first. */
public class CallableWrappingExecutorServiceTest {

    @Test
    public void invokeAllRunsEachCallableThroughTheWrapper() throws Exception {
        ExecutorService delegate = Executors.newSingleThreadExecutor();
        try {
            // The wrapper prefixes each result with w:, so any result without it would show a task
            // that ran unwrapped.
            CallableWrappingExecutorService service = new CallableWrappingExecutorService(delegate) {
                @Override
                protected <T> Callable<T> wrapCallable(final Callable<T> callable) {
                    return () -> {
                        @SuppressWarnings("unchecked")
                        T wrapped = (T) ("w:" + callable.call());
                        return wrapped;
                    };
                }
            };
            List<Future<Object>> results = service.invokeAll(Arrays.<Callable<Object>>asList(() -> "a", () -> "b"));
            assertEquals("w:a", results.get(0).get());
            assertEquals("w:b", results.get(1).get());
            // submit must wrap its task as well, not only invokeAll.
            assertEquals("w:c", service.submit(() -> "c").get());
        } finally {
            // shutdownNow ends the single worker thread even when an assertion fails.
            delegate.shutdownNow();
        }
    }

    @Test
    public void aFailingTaskPassesUncheckedOnAndWrapsChecked() {
        IllegalStateException unchecked = new IllegalStateException();
        try {
            CallableWrappingExecutorService.runCallable(() -> { throw unchecked; });
            fail();
        } catch (IllegalStateException e) {
            assertSame(unchecked, e);
        }
        IOException checked = new IOException();
        try {
            CallableWrappingExecutorService.runCallable(() -> { throw checked; });
            fail();
        } catch (RuntimeException e) {
            assertSame(checked, e.getCause());
        }
        try {
            // The InterruptedException surfaces as a RuntimeException; Thread.interrupted() both
            // confirms the restored flag and clears it, so later tests start with a clean thread.
            CallableWrappingExecutorService.runCallable(() -> { throw new InterruptedException(); });
            fail();
        } catch (RuntimeException e) {
            assertTrue(Thread.interrupted());
        }
    }
}
