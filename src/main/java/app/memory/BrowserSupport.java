package app.memory;

import android.media.browse.MediaBrowser;

/**
 * The platform media browser's subscription callback, holding a listener of the app's own that
 * its subclasses pass each result on to.
 */
public class BrowserSupport {
    private BrowserSupport() {
    }

    /**
     * A listener that a ListenerProxy passes subscription results on to.
     */
    public interface Listener {
    }

    static class ListenerProxy<T extends Listener> extends MediaBrowser.SubscriptionCallback {
        protected final T callback;

        ListenerProxy(T callback) {
            this.callback = callback;
        }
    }
}
