/*
 * Static helpers that accept Android MediaDescription objects and builders typed as Object, and
 * cast them before reading or setting the media Uri.
 */
package app.memory;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptions {
    private MediaDescriptions() { }

    public static Uri getMediaUri(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getMediaUri();
    }

    public static class MediaUriBuilder {
        private MediaUriBuilder() { }

        public static void setMediaUri(Object mediaDescriptionBuilder, Uri uri) {
            ((MediaDescription.Builder) mediaDescriptionBuilder).setMediaUri(uri);
        }
    }
}
