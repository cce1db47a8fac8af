package app.memory;

import android.app.FragmentTransaction;

/**
 * A fragment transaction of the kit: screen changes with optional custom animations and back
 * stack entry, then a commit.
 */
public final class setCloseIconStartPadding {
    private final FragmentTransaction transaction;

    setCloseIconStartPadding(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Animations for entering, exiting, and for both when the back stack pops. */
    public setCloseIconStartPadding typeInfoField(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    /** Puts the fragment in the container in place of what it shows. */
    public setCloseIconStartPadding isWrapperType(int containerViewId, KitFragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** Puts the fragment in the container in place of what it shows (the plain navigate path). */
    public setCloseIconStartPadding CollapsingToolbarLayout$1(int containerViewId, KitFragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** Lets the back key undo this transaction. */
    public setCloseIconStartPadding typeInfoField(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** Commits the transaction. */
    public int typeInfoField() {
        return transaction.commit();
    }
}
