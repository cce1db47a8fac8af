/*
 * Tests RotatedBitmap on a 200 by 100 bitmap. Odd quarter turns swap the reported width and
 * height, and the matrix maps the bitmap onto the swapped bounds. After recycle both sides are 0
 * and the matrix is the identity.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.RectF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RotatedBitmapTest {

  @Test
  public void aQuarterTurnMapsTheBitmapOntoItsSwappedBounds() {
    // 450 degrees is 360 + 90, one quarter turn, so the sides swap.
    RotatedBitmap rotated = new RotatedBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), 450);

    assertEquals(100, rotated.getRotatedWidth());
    assertEquals(200, rotated.getRotatedHeight());
    RectF bounds = new RectF(0, 0, 200, 100);
    // The mapped rect lands at the origin as 100 by 200, so the matrix translates the bitmap back
    // after rotating it.
    rotated.createMatrix().mapRect(bounds);
    assertEquals(new RectF(0, 0, 100, 200), bounds);
  }

  @Test
  public void onlyOddQuarterTurnsSwapTheSides() {
    Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
    // -90 swaps the sides, 180 keeps them, and 45 is not a whole quarter turn, so it also keeps
    // them.
    assertEquals(100, new RotatedBitmap(bitmap, -90).getRotatedWidth());
    assertEquals(200, new RotatedBitmap(bitmap, 180).getRotatedWidth());
    assertEquals(200, new RotatedBitmap(bitmap, 45).getRotatedWidth());
  }

  @Test
  public void aRecycledBitmapHasNoSizeAndNoTransform() {
    RotatedBitmap rotated = new RotatedBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), 90);
    rotated.recycle();

    assertEquals(0, rotated.getRotatedWidth());
    assertEquals(0, rotated.getRotatedHeight());
    assertTrue(rotated.createMatrix().isIdentity());
  }
}
