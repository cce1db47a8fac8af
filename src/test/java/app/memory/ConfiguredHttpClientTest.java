/*
 * Checks that the HTTP processor ConfiguredHttpClient builds ends with the request interceptor
 * HttpClientFactory hands out.
 */
package app.memory;

import static org.junit.Assert.assertSame;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.protocol.BasicHttpProcessor;
import org.junit.Test;

public class ConfiguredHttpClientTest {

    @Test
    public void everyRequestPassesTheFactoryInterceptor() {
        BasicHttpParams params = new BasicHttpParams();
        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        // The connection manager needs a scheme registry; a single plain http scheme on port 80 is
        // enough, since no request is ever sent.
        ConfiguredHttpClient client = new ConfiguredHttpClient(new ThreadSafeClientConnManager(params, registry), params);

        BasicHttpProcessor processor = client.createHttpProcessor();

        // The interceptor must be the same instance and the last one, at index count minus one.
        assertSame(HttpClientFactory.getRequestInterceptor(),
                processor.getRequestInterceptor(processor.getRequestInterceptorCount() - 1));
    }
}
