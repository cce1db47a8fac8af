package app.memory;

import java.util.Map;

/** Parameters that one call sends on top of the request's own. */
public interface Overrides {
    Map<String, String> getParameters();
}
