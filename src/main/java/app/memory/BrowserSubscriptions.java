/*
 * Connects Android MediaBrowser subscriptions to SubscriptionListener. create wraps a listener in
 * MediaSubscriptionHolder, which forwards child lists and errors to it. subscribe and unsubscribe
 * cast their Object arguments back to MediaBrowser and SubscriptionCallback, so they expect the
 * browser itself and an object returned by create.
 */
package app.memory;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public class BrowserSubscriptions {
    /**
     * The private constructor means the class is used only through its static methods.
     */
    private BrowserSubscriptions() {
    }

    static class MediaSubscriptionHolder<T extends SubscriptionListener> extends BrowserSupport.ListenerProxy<T> {
        MediaSubscriptionHolder(T callback) {
            super(callback);
        }

        @Override
        public void onChildrenLoaded(String parentId,
                                     List<MediaBrowser.MediaItem> children, Bundle options) {
            // Sets the class loader on options before the listener reads the bundle, so classes
            // inside the bundle can be unparceled.
            MediaSessionCompat.ensureClassLoader(options);
            ((SubscriptionListener) callback).onChildrenLoaded(parentId, children,
                    options);
        }

        @Override
        public void onError(
                String parentId,
                Bundle options) {
            MediaSessionCompat.ensureClassLoader(options);
            ((SubscriptionListener) callback).onError(parentId, options);
        }
    }

    /**
     * Interface for a {@link MediaBrowser.SubscriptionCallback} to receive updates for the media
     * item being subscribed.
     */
    public interface SubscriptionListener extends BrowserSupport.Listener {
        void onChildrenLoaded(String parentId,
                              List<?> children, Bundle options);

        void onError(
                String parentId,
                Bundle options);
    }

    /**
     * The returned holder is the object to pass to subscribe, and later the same one to
     * unsubscribe.
     */
    public static Object create(SubscriptionListener callback) {
        return new MediaSubscriptionHolder<SubscriptionListener>(callback);
    }

    public static void subscribe(Object browser, String parentId, Bundle options, Object callback) {
        ((MediaBrowser) browser).subscribe(parentId, options, (MediaBrowser.SubscriptionCallback) callback);
    }

    /**
     * Needs the same callback object that was passed to subscribe for this parentId.
     */
    public static void unsubscribe(Object browser, String parentId, Object callback) {
        ((MediaBrowser) browser).unsubscribe(parentId, (MediaBrowser.SubscriptionCallback) callback);
    }
}
