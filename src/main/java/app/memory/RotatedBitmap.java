package app.memory;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Represents a rotated bitmap
 */
class RotatedBitmap {

	// Fields section.

	private Bitmap bitmap;
	private int rotation;		// Reduced modulo 360 by the constructor only

	// Constructor section.

	public RotatedBitmap(final Bitmap b, final int r) {
		this.bitmap = b;
		// Java's % keeps the sign, so 450 becomes 90 but -90 stays -90. setRotation stores its
		// value without reducing it.
		this.rotation = r % 360;
	}

	// Setter section.

	public void setRotation(int r) {
		this.rotation = r;
	}

	// Getter and setter section.

	public int getRotation() {
		return this.rotation;
	}

	public Bitmap getBitmap() {
		return this.bitmap;
	}

	public void setBitmap(final Bitmap b) {
		this.bitmap = b;
	}

	// Method section.

	// Create a matrix suitable to draw the bitmap in a rotated canvas
	public Matrix createMatrix() {
		final Matrix mat = new Matrix();

		if(null != this.bitmap  &&  0 != this.rotation) {
			// Move the centre to the origin, rotate, then shift into the rotated bounds. For
			// 200x100 at 90: shift (-100,-50), rotate, then shift (50,100).
			mat.preTranslate(-(this.bitmap.getWidth() / 2), -(this.bitmap.getHeight() / 2));
			mat.postRotate(this.rotation);
			mat.postTranslate(this.getRotatedWidth() / 2, this.getRotatedHeight() / 2);
		}

		return mat;
	}

	// True if the number of quarter turns is odd (e.g. 90 or 270 degrees)
	public boolean isQuarterTurnOdd() {
		// -90 gives -1 % 2 = -1, which still counts as odd. 45 gives 0, so it keeps the unrotated
		// size.
		return (this.rotation / 90) % 2 != 0;
	}

	public int getRotatedHeight() {
		int h = 0;

		if(null == this.bitmap)
			h = 0;
		else {
			if(this.isQuarterTurnOdd())
				h = this.bitmap.getWidth();
			else
				h = this.bitmap.getHeight();
		}

		return h;
	}

	public int getRotatedWidth() {
		int w = 0;

		if(null == this.bitmap)
			w = 0;
		else {
			if(this.isQuarterTurnOdd())
				w = this.bitmap.getHeight();
			else
				w = this.bitmap.getWidth();
		}

		return w;
	}

	public void recycle() {
		if(null != this.bitmap) {
			this.bitmap.recycle();
			// After this, both size getters return 0 and createMatrix returns an identity matrix.
			this.bitmap = null;
		}
	}
}
