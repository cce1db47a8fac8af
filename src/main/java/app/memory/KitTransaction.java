package app.memory;

import android.app.FragmentTransaction;

/**
 * A fragment transaction of the kit: screen changes with optional custom animations and back
 * stack entry, then a commit.
 */
public final class KitTransaction {
    private final FragmentTransaction transaction;

    KitTransaction(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Animations for entering, exiting, and for both when the back stack pops. */
    public KitTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    /** Puts the fragment in the container in place of what it shows. */
    public KitTransaction replace(int containerViewId, KitFragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** Puts the fragment in the container in place of what it shows (the plain navigate path). */
    public KitTransaction replaceScreen(int containerViewId, KitFragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** Lets the back key undo this transaction. */
    public KitTransaction addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** Commits the transaction. */
    public int commit() {
        return transaction.commit();
    }
}
