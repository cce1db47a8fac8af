/*
 * Abstract base screen that inflates the layout chosen by its subclass, keeps the inflated view in
 * a public field and keeps the soft keyboard hidden while the screen shows. It also offers helpers
 * that fetch indexed objects from the host activity and that swap screens through the kit's
 * transactions, with or without animation.
 */
package app.memory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import ae.s4m.androidkit.R;

public abstract class StaticLayoutBuilderCompat extends KitFragment {
    public View view;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // define custom layout
        this.view = inflater.inflate(this.getLayoutId(), container, false);

        // keep the keyboard hidden
        getHostActivity()
                .getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        return this.view;
    }

    // layout resource inflated for this screen
    protected abstract int getLayoutId();

    public <T> T get(int index) {
        // The host activity must implement IndexedObjectHost, or this cast throws
        // ClassCastException; the result type T is unchecked.
        return ((IndexedObjectHost) this.getHostActivity()).getObject(index);
    }

    public void navigate(KitFragment fragment, java.lang.String tag, int index) {
        // Replaces the screen with no animations and no back stack entry.
        transactions().begin().replaceScreen(index, fragment, tag).commit();
    }

    public void navigate(KitFragment fragment, java.lang.String tag, int index, boolean addToBackStack) {
        KitTransaction trans = transactions().begin();
        // Animations for enter, exit, pop enter and pop exit, in that order.
        trans.setCustomAnimations(
                R.anim.slide_in_from_rigth,
                R.anim.slide_out_to_left,
                R.anim.slide_in_from_left,
                R.anim.slide_out_to_right
        );
        trans.replace(index, fragment, tag);

        // The tag also names the back stack entry when one is added.
        if (addToBackStack)
            trans.addToBackStack(tag);

        // transact
        trans.commit();
    }
}
