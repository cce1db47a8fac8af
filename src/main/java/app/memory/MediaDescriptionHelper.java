/*
 * Gives access to android.media.MediaDescription and its Builder through static methods that take
 * and return plain Object and cast inside. To make a description, call Builder.create, pass that
 * object to the setters, then call build. The result can be read with the getters, or written to a
 * Parcel and read back with createFromParcel. An object of another type throws ClassCastException.
 * A null argument fails when the platform method is called on it.
 */
package app.memory;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

public class MediaDescriptionHelper {

    /**
     * Private, so the class is used only through its static methods.
     */
    private MediaDescriptionHelper() {
    }

    public static String getMediaId(Object mediaDetails) {
        return ((android.media.MediaDescription) mediaDetails).getMediaId();
    }

    public static CharSequence getTitle(Object mediaDetails) {
        return ((android.media.MediaDescription) mediaDetails).getTitle();
    }

    public static CharSequence getSubtitle2(Object mediaDetails) {
        return ((android.media.MediaDescription) mediaDetails).getSubtitle();
    }

    public static CharSequence getDescription(Object mediaDetails) {
        return ((android.media.MediaDescription) mediaDetails).getDescription();
    }

    public static Bitmap getIconBitmap(Object mediaDetails) {
        return ((android.media.MediaDescription) mediaDetails).getIconBitmap();
    }

    public static Uri getIconUri(Object mediaDetails) {
        return ((android.media.MediaDescription) mediaDetails).getIconUri();
    }

    public static Bundle getExtras(Object mediaDetails) {
        return ((android.media.MediaDescription) mediaDetails).getExtras();
    }

    /**
     * The flags value is passed to the platform unchanged.
     */
    public static void writeToParcel(Object mediaDetails, Parcel dest, int flags) {
        ((android.media.MediaDescription) mediaDetails).writeToParcel(dest, flags);
    }

    /**
     * The parcel must be at the point where writeToParcel stored a description.
     */
    public static Object createFromParcel(Parcel in) {
        return android.media.MediaDescription.CREATOR.createFromParcel(in);
    }

    public static class Builder {
        private Builder() {
        }

        public static Object create() {
            return new android.media.MediaDescription.Builder();
        }

        /**
         * The setters change the given builder in place and return nothing, so that same object
         * must later go to build.
         */
        public static void setMediaId(Object builder, String mediaId) {
            ((android.media.MediaDescription.Builder) builder).setMediaId(mediaId);
        }

        public static void setTitle(Object builder, CharSequence title) {
            ((android.media.MediaDescription.Builder) builder).setTitle(title);
        }

        public static void setSubtitle(Object builder, CharSequence subtitle) {
            ((android.media.MediaDescription.Builder) builder).setSubtitle(subtitle);
        }

        public static void setDescription(Object builder, CharSequence description) {
            ((android.media.MediaDescription.Builder) builder).setDescription(description);
        }

        public static void setIconBitmap(Object builder, Bitmap iconBitmap) {
            ((android.media.MediaDescription.Builder) builder).setIconBitmap(iconBitmap);
        }

        public static void setIconUri(Object builder, Uri iconUri) {
            ((android.media.MediaDescription.Builder) builder).setIconUri(iconUri);
        }

        public static void setExtras(Object builder, Bundle extras) {
            ((android.media.MediaDescription.Builder) builder).setExtras(extras);
        }

        /**
         * The returned Object is a MediaDescription that the outer class's getters can read.
         */
        public static Object build(Object builder) {
            return ((android.media.MediaDescription.Builder) builder).build();
        }
    }
}
