/*
 * Calls process on the interceptor from HttpClientFactory directly, once on the Robolectric main
 * thread and once on a plain worker thread. One interceptor instance serves both tests.
 */
package app.memory;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.apache.http.HttpRequestInterceptor;
import org.apache.http.message.BasicHttpRequest;
import org.apache.http.protocol.BasicHttpContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HTTP client's interceptor lets requests through only off the main thread. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientFactoryTest {
    private final HttpRequestInterceptor interceptor = HttpClientFactory.getRequestInterceptor();

    @Test
    public void requestOnTheMainThreadIsRejected() throws Exception {
        try {
            interceptor.process(new BasicHttpRequest("GET", "/"), new BasicHttpContext());
            // This line is reached only if process returned normally on the main thread, and the
            // test counts that as a failure.
            fail();
        } catch (RuntimeException expected) {
            // its message comes from an emptied table
        }
    }

    @Test
    public void requestOffTheMainThreadPasses() throws Exception {
        // A one-slot array lets the lambda hand back whatever the worker threw, because a local
        // variable captured by a lambda can't be reassigned.
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                interceptor.process(new BasicHttpRequest("GET", "/"), new BasicHttpContext());
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        worker.start();
        // join waits for the worker to end, which makes its write to the slot visible here before
        // the check.
        worker.join();
        assertNull(failure[0]);
    }
}
