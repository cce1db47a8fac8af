package app.memory;

import java.util.Map;

/** Headers one call sends on top of the request's own. */
public interface RequestOptions {
    Map<String, String> getHeaders();
}
