/*
 * Draws a rounded index bar along the list's right edge, with one adapter section label per equal
 * slot, and turns touches that start on the bar into list jumps. setAdapter fills the labels from
 * a SectionIndexer adapter, onSizeChanged places the bar, and draw paints it only while it is
 * visible. show starts a 200 ms animation, and hide resets all touch state. onTouchEvent tracks a
 * drag through the indexing flag, jumping to the section under the finger and painting that label
 * large in the centre; in legacy mode the bar hides when the drag ends.
 */
package app.memory;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * The index bar of a fast-scroll list: draws the adapter's sections down the list's right edge,
 * and a touch on the bar moves the list to the section under it, whose letter shows large in the
 * middle. In legacy mode the bar shows only while a fling or a touch on it lasts.
 */
public class FastScroller {
    private static final long FADE_DURATION = 200L;

    private final ListView listView;
    /**
     * Text sizes use the scaled density so they follow the user's font scale, while bar sizes use
     * plain density.
     */
    private final float scaledDensity;
    private final float barWidth;
    private final float barMargin;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private SectionIndexer indexer;
    private String[] sections;
    private boolean enabled;
    private boolean legacyMode;
    private boolean visible;
    private boolean indexing;
    /**
     * A value of -1 means no section is picked, so draw shows no large preview letter.
     */
    private int currentSection = -1;
    private ValueAnimator animator;

    public FastScroller(Context context, ListView listView) {
        this.listView = listView;
        float density = context.getResources().getDisplayMetrics().density;
        this.scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // For example, at density 2 the bar is 40 px wide with a 10 px margin.
        this.barWidth = 20 * density;
        this.barMargin = 5 * density;
        textPaint.setColor(0xFF757575);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getTextSize());
        barPaint.setColor(0x40000000);
        previewTextPaint.setColor(0xFF424242);
        previewTextPaint.setTextAlign(Paint.Align.CENTER);
        previewTextPaint.setTextSize(50 * scaledDensity);
        // Labels and bounds are read once here; later adapter or size changes take effect only
        // through further setAdapter or onSizeChanged calls.
        setAdapter(listView.getAdapter());
        onSizeChanged(listView.getWidth(), listView.getHeight(), 0, 0);
    }

    static Paint getTextPaint(FastScroller scroller) {
        return scroller.textPaint;
    }

    /** The index letters' full text size. */
    float getTextSize() {
        return 12 * scaledDensity;
    }

    void postInvalidate() {
        listView.postInvalidate();
    }

    public void setLegacyMode(boolean legacyMode) {
        this.legacyMode = legacyMode;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            hide();
        }
    }

    /** Shows the bar, its letters growing in from nothing. */
    public void show() {
        if (!enabled || visible) {
            return;
        }
        visible = true;
        if (animator != null) {
            animator.cancel();
        }
        // The animation runs from 0 to 1 over FADE_DURATION, and each frame's value goes to
        // TextScaleUpdateListener.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(FADE_DURATION);
        animator.addUpdateListener(new TextScaleUpdateListener(this));
        animator.start();
        postInvalidate();
    }

    public void hide() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        visible = false;
        indexing = false;
        currentSection = -1;
        postInvalidate();
    }

    public void setAdapter(Adapter adapter) {
        if (adapter instanceof SectionIndexer) {
            indexer = (SectionIndexer) adapter;
            Object[] found = indexer.getSections();
            // A null section array becomes an empty one, so draw returns early instead of failing.
            sections = new String[found == null ? 0 : found.length];
            for (int i = 0; i < sections.length; i++) {
                sections[i] = String.valueOf(found[i]);
            }
        } else {
            indexer = null;
            sections = null;
        }
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For example, with width 1080 and height 1920 at density 2, the bar spans x from 1030 to
        // 1070 and y from 10 to 1910.
        barRect.set(w - barMargin - barWidth, barMargin, w - barMargin, h - barMargin);
    }

    public void draw(Canvas canvas) {
        if (!visible || sections == null || sections.length == 0) {
            return;
        }
        canvas.drawRoundRect(barRect, barWidth / 2, barWidth / 2, barPaint);
        float sectionHeight = barRect.height() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            // Because ascent is negative, subtracting it centres the baseline in its slot; for
            // example, slot 40 and ascent -20 give an offset of 30.
            float y = barRect.top + sectionHeight * i + (sectionHeight - textPaint.ascent()) / 2;
            canvas.drawText(sections[i], barRect.centerX(), y, textPaint);
        }
        if (indexing && currentSection >= 0) {
            canvas.drawText(sections[currentSection], listView.getWidth() / 2f,
                    (listView.getHeight() - previewTextPaint.ascent()) / 2f, previewTextPaint);
        }
    }

    /** Takes a touch that starts on the visible bar, and the moves that follow; returns whether it took it. */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A drag starts only on a visible bar that has sections, so moveToSection never
                // divides by a zero section count.
                if (visible && sections != null && sections.length > 0 && barRect.contains(event.getX(), event.getY())) {
                    indexing = true;
                    moveToSection(event.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (indexing) {
                    moveToSection(event.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (indexing) {
                    indexing = false;
                    currentSection = -1;
                    if (legacyMode) {
                        hide();
                    }
                    postInvalidate();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void moveToSection(float y) {
        // For example, with y 500, top 10, height 1000 and 26 sections, each slot is about 38.5
        // px, giving section 12. The clamp keeps drags above or below the bar on the first or last
        // section.
        int section = (int) ((y - barRect.top) / (barRect.height() / sections.length));
        section = Math.max(0, Math.min(sections.length - 1, section));
        currentSection = section;
        listView.setSelection(indexer.getPositionForSection(section));
        postInvalidate();
    }
}
