/*
 * Wraps a caller's header map in a read-only, insertion-ordered copy, built once through the
 * Builder. getHeaders then returns that same copy on every call.
 */
package app.memory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The extra headers a call sends, by name, fixed once built. */
public final class HeaderTable {
    private final Map<String, String> headers;

    private HeaderTable(Builder builder) {
        // The map is copied before it is wrapped, so later changes to the caller's map do not
        // reach a table that is already built.
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(builder.headers));
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {
        private final Map<String, String> headers;

        public Builder(Map<String, String> headers) {
            this.headers = Preconditions.checkNotNull(headers);
        }

        public HeaderTable build() {
            return new HeaderTable(this);
        }
    }
}
