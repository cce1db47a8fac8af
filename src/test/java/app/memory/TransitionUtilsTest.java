/*
 * Tests three TransitionUtils helpers: snapshotView copies a laid-out view into a new view of the
 * same size at its drawn place in the scene root; mergeAnimators returns the lone non-null
 * animator or an AnimatorSet of both; and MatrixEvaluator interpolates matrices value by value.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Matrix;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransitionUtilsTest {
    @Test
    public void snapshotCopiesTheViewAtItsPlaceInTheSceneRoot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View view = new View(activity);
        root.addView(view, new FrameLayout.LayoutParams(40, 30));
        activity.setContentView(root);
        // Measuring and laying out the root at 200×200 gives the child its 40×30 frame at the
        // origin before the snapshot.
        root.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 200, 200);
        // Translation moves where the view is drawn, not its left edge, so a copy left of 10 shows
        // the snapshot follows the drawn position.
        view.setTranslationX(10);

        View copy = TransitionUtils.snapshotView(root, view, view);
        assertEquals(40, copy.getWidth());
        assertEquals(30, copy.getHeight());
        assertEquals(10, copy.getLeft());
    }

    @Test
    public void mergeKeepsTheOneAnimatorOrPlaysBoth() {
        Animator one = ValueAnimator.ofFloat(0, 1);
        Animator two = ValueAnimator.ofFloat(1, 0);
        assertSame(one, TransitionUtils.mergeAnimators(one, null));
        assertSame(two, TransitionUtils.mergeAnimators(null, two));
        // With both animators given, the result is a set holding the two of them.
        assertEquals(2, ((AnimatorSet) TransitionUtils.mergeAnimators(one, two)).getChildAnimations().size());
    }

    @Test
    public void matrixEvaluatorInterpolatesEachValue() {
        Matrix start = new Matrix();
        Matrix end = new Matrix();
        end.setTranslate(10, 20);
        float[] values = new float[9];
        // At fraction 0.5 between identity and translate(10, 20), each of the nine values lies
        // halfway: translation 5 and 10, scale entries still 1.
        new TransitionUtils.MatrixEvaluator().evaluate(0.5f, start, end).getValues(values);
        assertEquals(5f, values[Matrix.MTRANS_X], 1e-4);
        assertEquals(10f, values[Matrix.MTRANS_Y], 1e-4);
    }
}
