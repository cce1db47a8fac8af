package app.memory;

import android.graphics.Bitmap;

/** Fetches images; keeps the decoded ones in a {@link BitmapCache}. */
public interface ImageFetcher {

    /** A cache of decoded bitmaps by key. */
    interface BitmapCache {
        Bitmap getBitmap(String key);

        void putBitmap(String key, Bitmap bitmap);
    }
}
