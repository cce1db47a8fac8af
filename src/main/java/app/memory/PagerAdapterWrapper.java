/*
 * Makes a pager appear endless by wrapping another PagerAdapter. getCount reports
 * Integer.MAX_VALUE, while instantiateItem and destroyItem fold each position back into the
 * wrapped adapter's range using its real count. The other callbacks pass straight through.
 */
package app.memory;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public class PagerAdapterWrapper extends PagerAdapter {
    private PagerAdapter wrapped;

    public PagerAdapterWrapper(PagerAdapter adapter) {
        this.wrapped = adapter;
    }

    public int getRealCount() {
        return wrapped.getCount();
    }

    @Override
    public java.lang.Object instantiateItem(ViewGroup container, int position) {
        int count = getRealCount();
        // With 3 real items, position 7 becomes 7 % 3 = 1. If the wrapped adapter is empty, the
        // modulo divides by zero and throws ArithmeticException.
        return wrapped.instantiateItem(container, position % count);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, java.lang.Object object) {
        int count = getRealCount();
        // Uses the same fold as instantiateItem, so each item is destroyed under the index it was
        // created with.
        wrapped.destroyItem(container, position % count, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        wrapped.startUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, java.lang.Object o) {
        return wrapped.isViewFromObject(view, o);
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        wrapped.restoreState(bundle, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return wrapped.saveState();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        wrapped.finishUpdate(container);
    }

    // Effectively endless; positions are mapped back onto the wrapped adapter with getRealCount().
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }
}
