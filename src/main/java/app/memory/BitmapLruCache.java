/*
 * Stores bitmaps by string key in a size-bounded cache, charging each entry the byte size of its
 * pixel rows. The context constructor sets the budget to three screen-sized bitmaps at four bytes
 * per pixel.
 */
package app.memory;

import android.content.Context;
import android.util.DisplayMetrics;

public class BitmapLruCache extends BoundedCache implements ImageFetcher.BitmapCache {
    @Override
    public int entrySize(java.lang.Object key, java.lang.Object value) {
        // Bridges the superclass's untyped size hook to sizeOf, so keys must be Strings and values
        // Bitmaps or the casts throw ClassCastException.
        return sizeOf((java.lang.String) key, (android.graphics.Bitmap) value);
    }

    public BitmapLruCache(int max){
        super(max);
    }
    public BitmapLruCache(Context context){
        this(estimateBitmapBytes(context));
    }

    protected int sizeOf(java.lang.String key, android.graphics.Bitmap value) {
        // Row stride times height: a 100x50 bitmap with 400-byte rows costs 20,000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public android.graphics.Bitmap getBitmap(java.lang.String key){
        return (android.graphics.Bitmap) super.get(key);
    }
    @Override
    public void putBitmap(java.lang.String key, android.graphics.Bitmap value){
        super.put(key,value);
    }
    public static int estimateBitmapBytes(Context context){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // A 1080x1920 screen gives 2,073,600 pixels, so the budget becomes 24,883,200 bytes.
        int bitmapAssumePixels = dm.widthPixels*dm.heightPixels;
        // 4 bytes per pixel, room for three screen-sized bitmaps
        return bitmapAssumePixels * 4 * 3 ;
    }
}
