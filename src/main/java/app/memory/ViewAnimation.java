/*
 * Declares a chainable animation API for an Android view and hands out one implementation per view
 * from a weak cache. forView picks the implementation class by the platform's API level, so
 * callers get the same object for the same view until the view is collected. Subclasses supply the
 * property setters, timing, listener, start and cancel.
 */
package app.memory;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.WeakHashMap;

public abstract class ViewAnimation {

    /**
     * Weak keys let a view and its cached animation be collected once nothing else holds the view.
     */
    private static final WeakHashMap<View, ViewAnimation> cache = new WeakHashMap<>(0);

    // One instance is cached per view; the implementation is picked by the platform level.
    public static ViewAnimation forView(View view) {
        final WeakHashMap<View, ViewAnimation> map = cache;
        ViewAnimation name = map.get(view);
        if (name == null) {
            // Build.VERSION.SDK is a string, so it is parsed to an int here.
            int version = Integer.valueOf(Build.VERSION.SDK);
            // Level 14 and up gets the Api14 class, 11 to 13 the Api11 class, anything lower the
            // legacy one; for example level 13 yields ViewAnimationApi11.
            name = version >= 14
                    ? new ViewAnimationApi14(view)
                    : version >= 11
                        ? new ViewAnimationApi11(view)
                            : new ViewAnimationLegacy(view);
            map.put(view, name);
        }
        return name;
    }

    public abstract void cancel();

    public abstract long getDelay();

    public abstract long getDuration();

    /**
     * The property and timing setters are declared to return a ViewAnimation so calls can be
     * chained before start.
     */
    public abstract ViewAnimation rotation(float degrees);

    public abstract ViewAnimation rotationBy(float degrees);

    public abstract ViewAnimation rotationX(float degrees);

    public abstract ViewAnimation rotationXBy(float degrees);

    public abstract ViewAnimation rotationY(float degrees);

    public abstract ViewAnimation rotationYBy(float degrees);

    public abstract ViewAnimation rotationZ(float degrees);

    public abstract ViewAnimation rotationZBy(float degrees);

    public abstract ViewAnimation scaleX(float value);

    public abstract ViewAnimation scaleXBy(float value);

    public abstract ViewAnimation scaleYBy(float value);

    public abstract ViewAnimation setDuration(long duration);

    public abstract ViewAnimation setInterpolator(Interpolator interpolator);

    public abstract ViewAnimation setListener(AnimationEvents.Listener listener);

    public abstract ViewAnimation setStartDelay(long delay);

    public abstract void start();

    public abstract ViewAnimation translationX(float value);

    public abstract ViewAnimation translationXBy(float value);

    public abstract ViewAnimation translationY(float value);

    public abstract ViewAnimation translationYBy(float value);

    public abstract ViewAnimation translationZ(float value);

    public abstract ViewAnimation translationZBy(float value);

    public abstract ViewAnimation pivotY(float value);

    public abstract ViewAnimation x(float value);

    public abstract ViewAnimation y(float value);
}
