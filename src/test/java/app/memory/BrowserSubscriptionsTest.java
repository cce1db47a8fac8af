/*
 * Checks under Robolectric that the object BrowserSubscriptions.create returns is a platform
 * MediaBrowser.SubscriptionCallback which forwards onChildrenLoaded and onError to the given
 * SubscriptionListener in call order, and that it sets the options bundle's class loader.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.media.browse.MediaBrowser;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A media subscription callback hands children and errors on to the app's listener. */
@RunWith(RobolectricTestRunner.class)
public class BrowserSubscriptionsTest {

    @Test
    public void resultsReachTheListenerWithTheBundleReadyToUnparcel() {
        final List<String> seen = new ArrayList<>();
        // The cast fails unless create returns a MediaBrowser.SubscriptionCallback; the listener
        // records each call as text in seen.
        MediaBrowser.SubscriptionCallback callback = (MediaBrowser.SubscriptionCallback) BrowserSubscriptions.create(
                new BrowserSubscriptions.SubscriptionListener() {
                    @Override
                    public void onChildrenLoaded(String parentId, List<?> children, Bundle options) {
                        seen.add(parentId + ":" + children.size());
                    }

                    @Override
                    public void onError(String parentId, Bundle options) {
                        seen.add("error " + parentId);
                    }
                });
        Bundle options = new Bundle();
        // An empty child list shows up as size 0, so the log must read root:0 and then error root.
        callback.onChildrenLoaded("root", Collections.<MediaBrowser.MediaItem>emptyList(), options);
        callback.onError("root", options);
        assertEquals("[root:0, error root]", seen.toString());
        // The callback must have set the bundle's class loader to the one that loaded
        // BrowserSubscriptions.
        assertSame(BrowserSubscriptions.class.getClassLoader(), options.getClassLoader());
    }
}
