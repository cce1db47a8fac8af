/*
 * Gets a content provider's context, failing fast when there is none.
 */
package app.memory;

import android.content.ContentProvider;
import android.content.Context;

public final class ProviderContexts {
    private ProviderContexts() {}

    /**
     * getContext may return null; this throws IllegalStateException instead, so callers always
     * receive a non-null Context.
     */
    public static Context requireContext(ContentProvider provider) {
        Context context = provider.getContext();
        if (context == null) {
            throw new IllegalStateException("Cannot find context from the provider.");
        }
        return context;
    }
}
