package app.memory;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view in depth from one angle to another around its centre: around the horizontal axis
 * when {@code vertical} (a flip up or down), else around the vertical axis (left or right). The
 * view moves back by {@code depth} at the start and comes forward as it turns.
 */
public class Flip3dAnimation extends Animation {
	private final float fromDegrees;
	private final float toDegrees;
	private final float centerX;
	private final float centerY;
	private final float depth;
	private final boolean vertical;
	private final Camera camera = new Camera();

	public Flip3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
			float depth, boolean vertical) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.centerX = centerX;
		this.centerY = centerY;
		this.depth = depth;
		this.vertical = vertical;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
		Matrix matrix = t.getMatrix();
		camera.save();
		camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
		if (vertical) {
			camera.rotateX(degrees);
		} else {
			camera.rotateY(degrees);
		}
		camera.getMatrix(matrix);
		camera.restore();
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}
}
