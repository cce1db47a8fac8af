package app.memory;

import android.app.Activity;

/** Moves between the screens a host activity shows. */
public class Navigator {
    private final Activity activity;

    public Navigator(Activity activity) {
        this.activity = activity;
    }

    /** Closes the screen shown on top, going back to the one under it. */
    public void closeCurrent() {
        activity.getFragmentManager().popBackStack();
    }

    /** Same as the back key: closes the top screen, or the activity when none is stacked. */
    public void navigateBack() {
        activity.onBackPressed();
    }
}
