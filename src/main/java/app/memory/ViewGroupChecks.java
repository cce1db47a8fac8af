package app.memory;

import android.view.ViewGroup;

/** Checks on view groups in transitions. */
final class ViewGroupChecks {
    private ViewGroupChecks() {
    }

    /** Whether the group moves as one unit in a transition (its children are not taken apart). */
    static boolean isSingleUnit(ViewGroup group) {
        return group.isTransitionGroup();
    }
}
