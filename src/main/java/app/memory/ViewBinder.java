package app.memory;

import android.view.View;

/**
 * Binds data items to the views that display them.
 */
public abstract class ViewBinder <T> {
    public int viewIndex;

    public abstract void bind(int position, T data, View view);

    /**
     * The method's T is separate from the class's T. The unchecked cast fails only where the
     * caller assigns the result.
     */
    public <T> T findView(View view, int id) {
        return (T)view.findViewById(id);
    }
}
