package app.memory;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base fragment of the app's kit. The platform's lifecycle calls are handed to the kit's own
 * hooks: {@link #onFragmentCreate(Bundle)} on create and {@link #createView} to make the
 * view; {@link #getHostActivity()} is the host activity and {@link #transactions()} the fragment
 * manager that screen changes go through.
 */
public abstract class KitFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onFragmentCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    /** Called when the fragment is created. */
    public void onFragmentCreate(Bundle savedInstanceState) {
    }

    /** Makes the fragment's view; none by default. */
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The activity hosting this fragment. */
    public Activity getHostActivity() {
        return getActivity();
    }

    /** The fragment manager this fragment is in. */
    public Transactions transactions() {
        return new Transactions(getFragmentManager());
    }

    /** Starts the fragment transactions of a fragment manager. */
    public static final class Transactions {
        private final FragmentManager manager;

        Transactions(FragmentManager manager) {
            this.manager = manager;
        }

        public KitTransaction begin() {
            return new KitTransaction(manager.beginTransaction());
        }
    }
}
