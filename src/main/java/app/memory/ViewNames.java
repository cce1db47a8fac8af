package app.memory;

import android.view.View;

/** A view's transition name: the name shared-element transitions match views by. */
final class ViewNames {
    private ViewNames() {
    }

    static String getName(View view) {
        return view.getTransitionName();
    }

    static void setName(View view, String name) {
        view.setTransitionName(name);
    }
}
