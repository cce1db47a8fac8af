/*
 * Draws one centred line of text showing the page, the chosen page and an offset, scaled to the
 * board's height. Each setter stores its value and calls invalidate, so the next draw picks it up.
 * fitContent sets the size and the layout params, but it only reports a change once
 * onLayoutApplied has run, and release clears that flag again.
 */
package app.memory;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The lower part of a {@link DialogContentView}: shows which page is chosen and its value.
 */
public class BoardView extends View {
    private final InputTracker tracker;
    private final DialogOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int page;
    private int selectedPage;
    private int offset;
    private int boardWidth;
    private int boardHeight;
    private boolean laidOut;

    public BoardView(Activity activity, InputTracker tracker, DialogOptions options) {
        super(activity);
        this.tracker = tracker;
        this.options = options;
        // This makes sure onDraw is called, so the text is painted.
        setWillNotDraw(false);
    }

    public void setPage(int page) {
        this.page = page;
        invalidate();
    }

    /** Sizes the board; true when the size changed and the owner has to lay out again. */
    public boolean fitContent(int width, int height) {
        boolean changed = width != boardWidth || height != boardHeight;
        boardWidth = width;
        boardHeight = height;
        setLayoutParams(new LinearLayout.LayoutParams(width, height));
        // Before onLayoutApplied has run this always returns false; for example, a first fit to
        // 300 by 80 reports no relayout.
        return changed && laidOut;
    }

    public void onLayoutApplied() {
        laidOut = true;
        invalidate();
    }

    public void setPageState(int page, int offset) {
        this.selectedPage = page;
        this.offset = offset;
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    public void release() {
        laidOut = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is a quarter of the board height, so a height of 80 gives a size of 20.
        paint.setTextSize(boardHeight / 4.0F);
        // The page and the chosen page are shown counting from one: page 0, chosen page 2 and
        // offset 15 draw as "1/3: 15".
        canvas.drawText((page + 1) + "/" + (selectedPage + 1) + ": " + offset,
                boardWidth / 2.0F, boardHeight / 2.0F, paint);
    }
}
