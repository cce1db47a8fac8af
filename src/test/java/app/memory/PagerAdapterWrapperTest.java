/*
 * Checks that PagerAdapterWrapper shows a three-page adapter as an endless one. It reports
 * Integer.MAX_VALUE pages and keeps the real count of 3. It maps wrapped positions onto real pages
 * before passing instantiate and destroy calls to the wrapped adapter.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PagerAdapterWrapperTest {

    @Test
    public void endlessPositionsMapOntoTheWrappedPages() {
        List<Integer> destroyed = new ArrayList<>();
        PagerAdapter pages = new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return false;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return position;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                destroyed.add(position);
            }
        };
        PagerAdapterWrapper endless = new PagerAdapterWrapper(pages);

        assertEquals(Integer.MAX_VALUE, endless.getCount());
        assertEquals(3, endless.getRealCount());
        // Position 7 over three real pages gives 1, which matches 7 % 3 = 1. The fake adapter
        // returns the position it was handed, so the result shows the mapped position.
        assertEquals(1, endless.instantiateItem(null, 7));
        // destroyItem has to map the position the same way, so the fake records 1, not 7.
        endless.destroyItem(null, 7, null);
        assertEquals(List.of(1), destroyed);
    }
}
