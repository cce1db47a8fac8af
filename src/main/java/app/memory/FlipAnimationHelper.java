/*
 * Runs a 3D flip animation on a view. Each public flip method picks a start angle, an end angle
 * and a reverse flag, and all of them go through startFlip. startFlip builds a Flip3dAnimation
 * that pivots on the screen centre, starts it, and can call a FlipEndListener when it ends. The
 * two-argument overloads pass no listener.
 */
package app.memory;

import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;

public class FlipAnimationHelper {

	private static final float DEPTH = 400.0f;
	private static final int DURATION_MS = 500;
	
	public static void flipUp(View view, WindowManager wm) {
		flipUp(view, wm, null);
	}

	public static void flipLeft(View view, WindowManager wm) {
		flipLeft(view, wm, null);
	}
	
	public static void flipRight(View view, WindowManager wm) {
		flipRight(view, wm, null);
	}
	
	public static void flipUp(View view, WindowManager wm, FlipEndListener listener) {
		// Up turns from 0 to -90 degrees and down from 0 to 90, both with reverse set, while left
		// and right start at 90 or -90 and come back to 0 with reverse cleared.
		startFlip(0, -90, true, view, wm, listener);
	}

	public static void flipDown(View view, WindowManager wm, FlipEndListener listener) {
		startFlip(0, 90, true, view, wm, listener);
	}
	
	public static void flipLeft(View view, WindowManager wm, FlipEndListener listener) {
		startFlip(90, 0, false, view, wm, listener);
	}
	
	public static void flipRight(View view, WindowManager wm, FlipEndListener listener) {
		startFlip(-90, 0, false, view, wm, listener);
	}

	private static void startFlip(float fromDegrees, float toDegrees,
			boolean reverse, View view, WindowManager wm, FlipEndListener listener) {
		Display display = wm.getDefaultDisplay();
		// The pivot is the centre of the whole default display, not of the view; a 1080 by 1920
		// display gives a pivot of 540, 960.
		float centerX = display.getWidth() / 2f;
		float centerY = display.getHeight() / 2f;

		Flip3dAnimation animation = new Flip3dAnimation(fromDegrees, toDegrees, 
				centerX, centerY, DEPTH, reverse);
		animation.reset();
		animation.setDuration(DURATION_MS);
		// Keeps the final transformation after the 500 ms run, so a view turned to 90 degrees
		// stays turned.
		animation.setFillAfter(true);
		animation.setInterpolator(new AccelerateInterpolator());
		if(listener!=null) {
			animation.setAnimationListener(new Animation.AnimationListener() {			
				@Override
				public void onAnimationStart(Animation animation) {}			
				@Override
				public void onAnimationRepeat(Animation animation) {}			
				@Override
				public void onAnimationEnd(Animation animation) {
					listener.onFlipEnd();
				}
			});
		}		
		// Clears any running animation so a new flip replaces it instead of overlapping it.
		view.clearAnimation();
		view.startAnimation(animation);
		
	}
	
	public interface FlipEndListener {
		void onFlipEnd();
	}
}
