/*
 * Checks BitmapLruCache under Robolectric with three equal 10 by 10 ARGB_8888 bitmaps and room for
 * only two of them.
 */
package app.memory;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapLruCacheTest {

    /** The cache counts bitmap bytes and drops the least recently used bitmap beyond its size. */
    @Test
    public void dropsLeastRecentlyUsedBeyondItsBytes() {
        Bitmap a = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // Byte size of one bitmap as row bytes times rows; the cache limit below is exactly two
        // such bitmaps.
        int bytes = a.getRowBytes() * a.getHeight();
        BitmapLruCache cache = new BitmapLruCache(2 * bytes);
        cache.putBitmap("a", a);
        cache.putBitmap("b", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // Reading a makes it the most recently used, so adding c evicts b rather than a.
        cache.getBitmap("a");
        cache.putBitmap("c", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        assertNotNull(cache.getBitmap("a"));
        assertNull(cache.getBitmap("b"));
        assertNotNull(cache.getBitmap("c"));
    }
}
