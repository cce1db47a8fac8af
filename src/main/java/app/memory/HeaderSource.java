package app.memory;

import java.util.Map;

/** Headers one call sends on top of the request's own, by name. */
public interface HeaderSource {
    Map<String, String> getHeaders();
}
