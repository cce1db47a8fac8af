/*
 * Shows the owner's popup at the top of the screen across its full width, then either fades the
 * view in from transparent or shows it at full opacity straight away.
 */
package app.memory;

import android.view.Gravity;
import android.view.View;

class ShowPopupRunnable implements Runnable {
    final PopupOwner wait;

    ShowPopupRunnable(PopupOwner owner) {
        this.wait = owner;
    }

    @Override
    public void run() {
        this.wait.popup.showAtLocation(this.wait.popupView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        this.wait.cancelFadeAnimation();
        if (this.wait.shouldAnimate()) {
            // Alpha is set to zero before the animator starts so the fade begins fully
            // transparent; the listener's onStart makes the view visible.
            this.wait.popupView.setAlpha(0.0f);
            this.wait.fadeAnimator = ViewAnimators.animate(this.wait.popupView).alpha(1.0f);
            this.wait.fadeAnimator.setListener(new FadeInListener(this));
            return;
        }
        this.wait.popupView.setAlpha(1.0f);
        this.wait.popupView.setVisibility(View.VISIBLE);
    }
}
