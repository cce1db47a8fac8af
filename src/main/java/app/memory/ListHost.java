package app.memory;

import android.app.Fragment;

/** An activity that shows list screens over its content and has a navigator to close them. */
public interface ListHost {
    Navigator getNavigator();

    void showList(Fragment fragment, boolean addToBackStack, boolean animate, int position);

    void showTaggedList(Fragment fragment, boolean addToBackStack, boolean animate, int position, String tag);
}
