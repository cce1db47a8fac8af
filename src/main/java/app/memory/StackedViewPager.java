package app.memory;

import ae.s4m.androidkit.custom.verticalstackview.OrientedViewPager;

import android.content.Context;
import android.util.AttributeSet;

public class StackedViewPager extends OrientedViewPager
{

    public StackedViewPager(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public StackedViewPager(Context context) {
        super(context);
    }

    /**
     * Defaults shared by the convenience setters, passed in large, medium, small order.
     */
    private static final float SCALE_LARGE = 0.8f, SCALE_MEDIUM = 0.7f, SCALE_SMALL = 0.4f;

    public void setVerticalPage(int offset) {
        // Fixed to vertical scrolling, centered alignment and the default scales.
        setPageLayout(offset, StackPageTransformer.Orientation.VERTICAL, SCALE_LARGE, SCALE_MEDIUM, SCALE_SMALL, StackPageTransformer.Alignment.CENTER);
    }

    /**
     * Used to setup view pager with vertical or horizontal scroll.
     * @param offset offset handed to the page transformer; one more page than this is kept offscreen
     * @param orientation the orientation of the scroll
     */
    public void setOrientationPage(int offset, StackPageTransformer.Orientation orientation) {
        // Same as setVerticalPage, but the caller chooses the orientation.
        setPageLayout(offset, orientation, SCALE_LARGE, SCALE_MEDIUM, SCALE_SMALL, StackPageTransformer.Alignment.CENTER);
    }

    /**
     * Sets up the page transformer which set layout for view pager.
     * @param offset offset handed to the page transformer; one more page than this is kept offscreen
     * @param orientation the orientation of the scroll
     * @param largeScale first scale passed to the page transformer
     * @param mediumScale second scale passed to the page transformer
     * @param smallScale third scale passed to the page transformer
     * @param alignment alignment passed to the page transformer
     */
    public void setPageLayout(int offset, StackPageTransformer.Orientation orientation, float largeScale,
                              float mediumScale, float smallScale, StackPageTransformer.Alignment alignment) {
        this.setOrientation(orientation.getValue());
        // Passing false leaves the page drawing order unreversed.
        this.setPageTransformer(false, new StackPageTransformer(offset,
                orientation,
                largeScale,
                mediumScale,
                smallScale,
                alignment
        ));
        // Keeps one page beyond the offset, so an offset of 3 sets the offscreen limit to 4.
        this.setOffscreenPageLimit(offset + 1);
    }

    /**
     * Sets up the page transformer which set layout for view pager.
     * @param offset one more page than this is kept offscreen
     * @param orientation the orientation of the scroll
     * @param largeScale first scale passed to the page transformer
     * @param mediumScale second scale passed to the page transformer
     * @param smallScale third scale passed to the page transformer
     * @param alignment alignment passed to the page transformer
     * @param id offset handed to the page transformer
     */
    public void setPageLayoutWithId(int offset, StackPageTransformer.Orientation orientation, float largeScale,
                                    float mediumScale, float smallScale, StackPageTransformer.Alignment alignment,
                                    int id) {
        this.setOrientation(orientation.getValue());
        // Unlike setPageLayout, the transformer receives id, and offset only sets the offscreen
        // limit.
        this.setPageTransformer(false, new StackPageTransformer(id,
                orientation,
                largeScale,
                mediumScale,
                smallScale,
                alignment
        ));
        this.setOffscreenPageLimit(offset + 1);
    }

    @Override
    public void setAdapter(CountedAdapter adapter) {
        super.setAdapter(adapter);
        // Starts on the last item. An empty adapter requests item -1, and a null adapter throws at
        // getCount.
        this.setCurrentItem(adapter.getCount() - 1);
    }
}
