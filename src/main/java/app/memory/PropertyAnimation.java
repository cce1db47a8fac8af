/*
 * Declares a chainable contract for animating one view's position, rotation, translation, scale
 * and alpha, along with its timing, interpolator and listener settings, start and cancel. Every
 * setter returns a PropertyAnimation, so calls can be chained before start; subclasses do the
 * work.
 */
package app.memory;

import android.view.animation.Interpolator;

/**
 * Animates properties of one view: each call sets a target value (or an offset, the "By" forms)
 * for the running animation and returns the same animation; ViewPropertyAnimation runs it on the
 * platform's ViewPropertyAnimator.
 */
abstract class PropertyAnimation {
    public abstract PropertyAnimation setDuration(long duration);

    public abstract long getDuration();

    public abstract PropertyAnimation setStartDelay(long delay);

    public abstract long getStartDelay();

    public abstract PropertyAnimation setInterpolator(Interpolator interpolator);

    /**
     * The listener type comes from AnimationHandle, so callers pass that interface rather than a
     * platform listener.
     */
    public abstract PropertyAnimation setListener(AnimationHandle.Listener listener);

    public abstract void start();

    public abstract void cancel();

    public abstract PropertyAnimation x(float value);

    public abstract PropertyAnimation xBy(float value);

    public abstract PropertyAnimation y(float value);

    public abstract PropertyAnimation yBy(float value);

    /**
     * Rotation around the view's plane, the X axis and the Y axis are separate properties, and
     * each has its own absolute setter and By setter.
     */
    public abstract PropertyAnimation rotation(float value);

    public abstract PropertyAnimation rotationBy(float value);

    public abstract PropertyAnimation rotationX(float value);

    public abstract PropertyAnimation rotationXBy(float value);

    public abstract PropertyAnimation rotationY(float value);

    public abstract PropertyAnimation rotationYBy(float value);

    public abstract PropertyAnimation translationX(float value);

    public abstract PropertyAnimation translationXBy(float value);

    public abstract PropertyAnimation translationY(float value);

    public abstract PropertyAnimation translationYBy(float value);

    /**
     * Scale and alpha take floats, and this contract sets no range on them.
     */
    public abstract PropertyAnimation scaleX(float value);

    public abstract PropertyAnimation scaleXBy(float value);

    public abstract PropertyAnimation scaleY(float value);

    public abstract PropertyAnimation scaleYBy(float value);

    public abstract PropertyAnimation alpha(float value);

    public abstract PropertyAnimation alphaBy(float value);
}
