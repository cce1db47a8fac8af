/*
 * A deprecated contract that executes a NetRequest with a string map and returns an HTTP response.
 */
package app.memory;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

@Deprecated
public interface HttpExecutor {
    HttpResponse execute(NetRequest<?> request, Map<java.lang.String, java.lang.String> map) throws IOException, RequestException;
}
