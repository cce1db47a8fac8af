/*
 * Base screen that turns the platform lifecycle into hooks. onAttach stores the host, onCreate
 * calls onCreated, onCreateView inflates the subclass layout before calling onViewCreated, and
 * onResume applies the fullscreen setting.
 */
package app.memory;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Base of the app's screens: inflates the layout a subclass names, keeps its root view and the
 * hosting activity, and goes back through the host's navigator.
 */
public abstract class BaseFragment extends Fragment {
    protected HostActivity hostActivity;
    protected View rootView;
    /**
     * Defaults to fullscreen; onResume reads it on every resume, so a change applies at the next
     * resume.
     */
    private boolean fullscreen = true;

    public abstract int getLayoutId();

    public HostActivity getHostActivity() {
        return hostActivity;
    }

    public boolean isActive() {
        // False once removal has begun, even while the fragment is still added.
        return isAdded() && !isRemoving();
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void goBack() {
        // hostActivity is only set in onAttach, so calling this before attachment fails.
        hostActivity.getNavigator().navigateBack();
    }

    public void onCreated(Bundle savedInstanceState) {
    }

    public void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the hosting activity is not a HostActivity.
        hostActivity = (HostActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is assigned before onViewCreated so the hook can find views in it; attachToRoot
        // is false because the returned view is added by the fragment framework.
        rootView = inflater.inflate(getLayoutId(), container, false);
        onViewCreated(savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fullscreen) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
