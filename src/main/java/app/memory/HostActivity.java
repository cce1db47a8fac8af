package app.memory;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import enbd.mobilebanking.retailtoken.R;

/** Activity that hosts the app's fragment screens in its container, under the body message they set. */
public class HostActivity extends Activity implements ListHost {
    private final Navigator navigator = new Navigator(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);
    }

    @Override
    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public void showList(Fragment fragment, boolean addToBackStack, boolean animate, int position) {
        showTaggedList(fragment, addToBackStack, animate, position, null);
    }

    /** position is the caller's list position; this host keeps one pane, so it is not used. */
    @Override
    public void showTaggedList(Fragment fragment, boolean addToBackStack, boolean animate, int position, String tag) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (animate) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        transaction.replace(R.id.fragmentContainer, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
