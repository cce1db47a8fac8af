/*
 * Listener that ShowPopupRunnable attaches to the popup's fade-in: it makes the popup visible when
 * the fade starts, and when the fade ends it sets full opacity, detaches itself and clears the
 * owner's animator field.
 */
package app.memory;

import android.view.View;

class FadeInListener extends ViewAnimationListenerAdapter {
    final ShowPopupRunnable outer;

    FadeInListener(ShowPopupRunnable showPopupRunnable) {
        super();
        this.outer = showPopupRunnable;
    }

    @Override
    public void onStart(View view) {
        this.outer.wait.popupView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEnd(View view) {
        this.outer.wait.popupView.setAlpha(1.0f);
        this.outer.wait.fadeAnimator.setListener((ViewAnimationListener) null);
        this.outer.wait.fadeAnimator = null;
    }
}
