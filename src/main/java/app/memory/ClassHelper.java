package app.memory;

import android.app.Activity;

/** Turns the class names the menu and form files give into classes. */
public class ClassHelper {

    public Class<? extends Activity> getActivityClass(String name) {
        return load(name).asSubclass(Activity.class);
    }

    public Class<? extends BaseFragment> getFragmentClass(String name) {
        return load(name).asSubclass(BaseFragment.class);
    }

    /** The model class a menu's "Model" attribute names. */
    public Object resolveModel(String name) {
        return load(name);
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no class " + name, e);
        }
    }
}
