/*
 * One instance, built on first use, hands out fixed style values: centred alignment, black text on
 * white, text sizes 18 and 14, a scale of 2, and no icon or background. Only the two texts and the
 * page list are fields, and no method here sets the texts, so they stay empty strings.
 */
package app.memory;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * The look of the dialog content (texts, colours, sizes, icons and pages), one for the app.
 */
public final class DialogContentStyle {
    private static DialogContentStyle instance;

    private final List<Object> pages = new ArrayList<>();
    private String primaryText = "";
    private String secondaryText = "";

    private DialogContentStyle() {
    }

    /**
     * Synchronized so that two first callers cannot each build an instance; getInstance goes
     * through the same path.
     */
    public static synchronized DialogContentStyle create() {
        if (instance == null) {
            instance = new DialogContentStyle();
        }
        return instance;
    }

    public static DialogContentStyle getInstance() {
        return create();
    }

    public float getTextSize() {
        return 18.0F;
    }

    public float getSmallTextSize() {
        return 14.0F;
    }

    public ContentAlignment getAlignment() {
        return ContentAlignment.CENTER;
    }

    public ContentAlignment getTextAlignment() {
        return ContentAlignment.CENTER;
    }

    public ContentAlignment getIconAlignment() {
        return ContentAlignment.CENTER;
    }

    public int getTextColor() {
        return Color.BLACK;
    }

    public int getBorderColor() {
        return Color.GRAY;
    }

    public int getSelectedBorderColor() {
        return Color.BLUE;
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    public int getUnselectedBackgroundColor() {
        return Color.LTGRAY;
    }

    public int getIconBackgroundColor() {
        return Color.WHITE;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public float getScale() {
        return 2.0F;
    }

    public boolean isStacked() {
        return false;
    }

    public boolean hasIconSection() {
        return false;
    }

    /**
     * -1 and a null bitmap both mean no icon is given; the background getters use the same
     * convention.
     */
    public int getIconResId() {
        return -1;
    }

    public Bitmap getIconBitmap() {
        return null;
    }

    public int getBackgroundResId() {
        return -1;
    }

    public Bitmap getBackgroundBitmap() {
        return null;
    }

    /**
     * The live list is returned, so pages one caller adds are seen by every later caller.
     */
    public List<Object> getPages() {
        return pages;
    }
}
