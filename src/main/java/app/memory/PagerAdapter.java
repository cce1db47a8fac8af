package app.memory;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/** Supplies the pages of a pager: creates, binds and destroys the view of each position. */
public abstract class PagerAdapter {

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    /** Called before the pager changes its pages. */
    public void startUpdate(ViewGroup container) {
    }

    public Object instantiateItem(ViewGroup container, int position) {
        throw new IllegalStateException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new IllegalStateException("Required method destroyItem was not overridden");
    }

    /** Called when the pager has finished changing its pages. */
    public void finishUpdate(ViewGroup container) {
    }

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
