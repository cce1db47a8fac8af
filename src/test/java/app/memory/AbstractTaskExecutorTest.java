package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Every submit form hands back a ResultFuture that yields the task's result. */
public class AbstractTaskExecutorTest {

    private static final class InlineExecutor extends AbstractTaskExecutor {
        @Override public void execute(Runnable command) { command.run(); }
        @Override public void shutdown() { }
        @Override public List<Runnable> shutdownNow() { return Collections.emptyList(); }
        @Override public boolean isShutdown() { return false; }
        @Override public boolean isTerminated() { return false; }
        @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return false; }
    }

    @Test
    public void submittedTasksComeBackAsResultFutures() throws Exception {
        InlineExecutor executor = new InlineExecutor();
        final int[] runs = {0};
        Future<String> called = executor.submit(() -> "value");
        Future<String> withResult = executor.submit(() -> { runs[0]++; }, "given");
        Future<?> plain = executor.submit(() -> { runs[0]++; });
        assertTrue(called instanceof ResultFuture && withResult instanceof ResultFuture && plain instanceof ResultFuture);
        assertEquals("value", called.get());
        assertEquals("given", withResult.get());
        assertEquals(null, plain.get());
        assertEquals(2, runs[0]);
    }
}
