/*
 * Image view that overlays crop highlight items on a zoomable image and lets the user move or
 * resize them by touch. Layout, zoom and pan each copy or apply the image transform to every item
 * so items stay aligned with the picture. A touch selects the first item it hits, feeds it pointer
 * deltas, pans to keep it on screen, and on release zooms so it fits. controller must be a
 * CropActivity before touches arrive, since onTouchEvent casts it.
 */
package app.memory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;

public class MovableItemsView extends ZoomableImageView {
    /**
     * Insertion order is both drawing and hit-test order, so on overlap the earliest added item is
     * picked.
     */
    ArrayList<CropHighlight> items = new ArrayList<>();
    CropHighlight selectedItem;
    /**
     * Last pointer position, so each move passes only the change since the previous event.
     */
    private float lastTouchX;
    private float lastTouchY;
    private int hitPart;
    Context controller;

    public MovableItemsView(Context context) {
        super(context);
    }

    public MovableItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovableItemsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bitmapDisplayed.getBitmap() != null) {
            for (CropHighlight item : items) {
                item.matrix.set(getImageViewMatrix());
                item.invalidate();
                if (item.isFocused()) {
                    fitToBounds(item);
                }
            }
        }
    }

    @Override
    protected void zoomTo(float scale, float centerX, float centerY) {
        super.zoomTo(scale, centerX, centerY);
        for (CropHighlight item : items) {
            item.matrix.set(getImageViewMatrix());
            item.invalidate();
        }
    }

    @Override
    protected void zoomIn() {
        super.zoomIn();
        for (CropHighlight item : items) {
            item.matrix.set(getImageViewMatrix());
            item.invalidate();
        }
    }

    @Override
    protected void zoomOut() {
        super.zoomOut();
        for (CropHighlight item : items) {
            item.matrix.set(getImageViewMatrix());
            item.invalidate();
        }
    }

    @Override
    protected void postTranslate(float dx, float dy) {
        super.postTranslate(dx, dy);
        for (CropHighlight item : items) {
            // Applies the same shift to each item instead of copying the image matrix.
            item.matrix.postTranslate(dx, dy);
            item.invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Returning false while busy leaves the gesture unconsumed.
        if (((CropActivity) controller).isBusy()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The first item whose hit code is not 1 is selected; code 32 picks Move and any
                // other hit code Grow.
                for (CropHighlight item : items) {
                    int hit = item.getHit(event.getX(), event.getY());
                    // 1 means the touch missed this item
                    if (hit != 1) {
                        hitPart = hit;
                        selectedItem = item;
                        lastTouchX = event.getX();
                        lastTouchY = event.getY();
                        selectedItem.setMode(
                                hit == 32
                                        ? CropHighlight.ModifyMode.Move
                                        : CropHighlight.ModifyMode.Grow);
                        // This break only leaves the for loop; the one after it leaves the switch.
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedItem != null) {
                    // Last point (100, 200) and new point (110, 195) pass dx 10 and dy -5.
                    selectedItem.handleMotion(
                            hitPart,
                            event.getX() - lastTouchX,
                            event.getY() - lastTouchY);
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    keepInBounds(selectedItem);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (selectedItem != null) {
                    fitToBounds(selectedItem);
                    selectedItem.setMode(
                            CropHighlight.ModifyMode.None);
                }
                selectedItem = null;
                break;
        }

        // Runs after item handling; a move at scale 1 recenters, then falls through to default,
        // which does nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                center(true, true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (getScale() == 1) {
                    center(true, true);
                }
            default:
                break;
        }
        return true;
    }

    private void keepInBounds(CropHighlight item) {
        Rect dst = item.drawRect;
        // Left and top overflow give positive shifts, right and bottom negative; when both sides
        // overflow, left or top wins.
        int deltaLeft = Math.max(0, getLeft() - dst.left);
        int deltaRight = Math.min(0, getRight() - dst.right);
        int deltaTop = Math.max(0, getTop() - dst.top);
        int deltaBottom = Math.min(0, getBottom() - dst.bottom);

        int deltaX = deltaLeft != 0 ? deltaLeft : deltaRight;
        int deltaY = deltaTop != 0 ? deltaTop : deltaBottom;
        if (deltaX != 0 || deltaY != 0) {
            panBy(deltaX, deltaY);
        }
    }

    private void fitToBounds(CropHighlight item) {
        Rect b = item.drawRect;
        float w = b.width();
        float h = b.height();

        final float boundsFactor = 0.6f;
        // Aims for the item to span 60% of the tighter view dimension, never below scale 1,
        // zooming only on a change over 10%. A 1000 by 800 view with a 200 by 200 item at scale 1
        // gives 3 and 2.4, target 2.4, a 58% change, so it animates.
        float xScale = getWidth() / w * boundsFactor;
        float yScale = getHeight() / h * boundsFactor;
        float targetScale = Math.max(1, Math.min(xScale, yScale) * getScale());
        if (Math.abs(targetScale - getScale()) / targetScale > 0.1) {
            // Maps the crop rectangle centre through the image matrix so the zoom centres where
            // the item appears in the view.
            float[] midPoint = {item.cropRect.centerX(), item.cropRect.centerY()};
            getImageViewMatrix().mapPoints(midPoint);
            zoomToAnimated(targetScale, midPoint[0], midPoint[1], 300);
        }

        keepInBounds(item);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (CropHighlight item : items) {
            // Drawn after the image so items appear on top.
            item.draw(canvas);
        }
    }

    public void addItem(CropHighlight item) {
        items.add(item);
        invalidate();
    }
}
