/*
 * Helpers for view transitions. snapshotView maps a view's bounds into scene-root coordinates,
 * renders the view to a bitmap through createViewBitmap and returns an ImageView laid out at that
 * spot. createViewBitmap briefly moves a detached view into the group's overlay so it can draw,
 * caps the bitmap size, and then puts the view back. SDK flags, set once in the static
 * initializer, choose the platform paths.
 */
package app.memory;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class TransitionUtils {
	private TransitionUtils() {
	}

	private static final int MAX_SNAPSHOT_PIXELS = 1048576;

	private static final boolean SDK_AT_LEAST_18;

	private static final boolean SDK_AT_LEAST_19;

	private static final boolean SDK_AT_LEAST_28;

	static View snapshotView(
			ViewGroup sceneRoot,
			View view,
			View viewStart) {

		// First undoes viewStart's scroll; the two transforms then carry view coordinates to the
		// window and back into sceneRoot's space, so the mapped bounds show where the view sits
		// inside sceneRoot.
		Matrix matrix = new Matrix();
		matrix.setTranslate(-viewStart.getScrollX(), -viewStart
				.getScrollY());

		ViewMatrixUtils.transformToGlobal(view, matrix);

		ViewMatrixUtils.transformToLocal(sceneRoot, matrix);

		RectF bounds = new RectF(0, 0, view.getWidth(), view.getHeight());
		matrix.mapRect(bounds);

		int left = Math.round(bounds.left);
		int top = Math.round(bounds.top);
		int right = Math.round(bounds.right);
		int bottom = Math.round(bounds.bottom);

		ImageView copy = new ImageView(view.getContext());
		copy.setScaleType(ImageView.ScaleType.CENTER_CROP);

		Bitmap bitmap = TransitionUtils.createViewBitmap(view, matrix, bounds, sceneRoot);
		if (bitmap != null) {
			copy.setImageBitmap(bitmap);
		}

		// The copy is measured and laid out exactly at the mapped rectangle, so a null bitmap
		// still yields a correctly sized, empty ImageView.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(right - left,
				View.MeasureSpec.EXACTLY);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(bottom - top,
				View.MeasureSpec.EXACTLY);
		copy.measure(widthSpec, heightSpec);
		copy.layout(left, top, right, bottom);

		return copy;
	}

	private static Bitmap createViewBitmap(View view, Matrix matrix,
			RectF bounds, ViewGroup group) {
		boolean addedToOverlay = false;
		Bitmap bitmap = null;
		int parentIndex = 0;

		ViewGroup parent = null;
		boolean viewDetached = false;
		boolean groupAttached = false;
		// Attachment is checked only on KitKat or later. On earlier versions viewDetached stays
		// false, so the overlay branch below never runs there.
		if (SDK_AT_LEAST_19) {
			viewDetached = !view.isAttachedToWindow();
			if (group != null) {
				groupAttached = group.isAttachedToWindow();
			}
		}

		if (SDK_AT_LEAST_18 && viewDetached) {
			// A detached view can only be drawn through the overlay of an attached group
			if (!groupAttached) {
				return null;
			}
			// The parent and child index are saved so the view can be re-added at the same
			// position once drawing ends.
			parent = (ViewGroup) view.getParent();
			parentIndex = parent.indexOfChild(view);
			group.getOverlay().add(view);
			addedToOverlay = true;
		}

		int bitmapWidth = Math.round(bounds.width());
		int bitmapHeight = Math.round(bounds.height());

		// Empty bounds skip drawing and return null. For example, 2000 by 1000 gives 2,000,000
		// pixels and a scale of 1048576/2000000 ≈ 0.524, so the bitmap becomes 1049 by 524. Views
		// already under the cap keep a scale of 1. The translate moves the view's top-left corner
		// to the bitmap origin before scaling.
		if (bitmapWidth > 0 && bitmapHeight > 0) {
			// Scale down so the snapshot holds at most MAX_SNAPSHOT_PIXELS pixels
			float scale = Math.min(1, (float) MAX_SNAPSHOT_PIXELS /
					(bitmapWidth * bitmapHeight));
			bitmapWidth = Math.round(bitmapWidth * scale);
			bitmapHeight = Math.round(bitmapHeight * scale);
			matrix.postTranslate(-bounds.left, -bounds.top);
			matrix.postScale(scale, scale);
			// On API 28 and later, drawing is recorded into a Picture and the bitmap is created
			// from it; earlier versions draw straight into an ARGB_8888 bitmap.
			if (SDK_AT_LEAST_28) {
				Picture picture = new Picture();
				Canvas canvas = picture.beginRecording(bitmapWidth, bitmapHeight);
				canvas.concat(matrix);
				view.draw(canvas);
				picture.endRecording();
				bitmap = Bitmap.createBitmap(picture);
			} else {
				bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				canvas.concat(matrix);
				view.draw(canvas);
			}
		}

		if (SDK_AT_LEAST_18 && addedToOverlay) {
			group.getOverlay().remove(view);
			parent.addView(view, parentIndex);
		}
		return bitmap;
	}

	/**
	 * Returns the other animator when one is null, or null if both are; otherwise returns an
	 * AnimatorSet that plays both at once.
	 */
	static Animator mergeAnimators(Animator animator1, Animator animator2) {
		if (animator1 == null) {
			return animator2;
		} else if (animator2 == null) {
			return animator1;
		} else {
			AnimatorSet set = new AnimatorSet();
			set.playTogether(animator1, animator2);
			return set;
		}
	}

	/**
	 * Interpolates each of the nine matrix entries linearly; for example, fraction 0.25 from 0 to
	 * 8 gives 2. The arrays and tempMatrix are reused, so the next evaluate call overwrites the
	 * Matrix it returned.
	 */
	static class MatrixEvaluator implements TypeEvaluator<Matrix> {

		final float[] startValues = new float[9];
		final float[] endValues = new float[9];
		final Matrix tempMatrix = new Matrix();

		@Override
		public Matrix evaluate(float fraction, Matrix startValue,
								Matrix endValue) {
			return interpolate(fraction, startValue, endValue);
		}

		public Matrix interpolate(float fraction, Matrix startValue, Matrix endValue) {
			startValue.getValues(startValues);
			endValue.getValues(endValues);
			for (int i = 0; i < 9; i++) {
				float diff = endValues[i] - startValues[i];
				endValues[i] = startValues[i] + (fraction * diff);
			}
			tempMatrix.setValues(endValues);
			return tempMatrix;
		}
	}

	static {
		SDK_AT_LEAST_19 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
		SDK_AT_LEAST_18 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
		SDK_AT_LEAST_28 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
	}
}
