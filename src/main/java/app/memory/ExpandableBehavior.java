/*
 * An AnimatedView that builds a repeating ViewAnimation bound to itself and starts or stops it
 * according to the animating flag.
 */
package app.memory;

import android.content.Context;
import android.util.AttributeSet;

public class ExpandableBehavior extends AnimatedView {
    public ExpandableBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setUpAnimation() {
        this.animation = new ViewAnimation(getContext(), this);
        this.animation.setActive(this.animating);
        this.animation.setRepeating(true);
        // Repetition is set with a count of -1; the start or stop below then makes the new
        // animation match the current animating flag.
        this.animation.setRepeatCount(-1);
        if (this.animating) {
            this.animation.start();
        } else {
            this.animation.stop();
        }
    }
}
