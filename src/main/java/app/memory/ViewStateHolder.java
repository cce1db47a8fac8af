package app.memory;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared state of the on-screen board: its size as a fraction of the screen, the size it
 * last had, and whether its mode may change; and the keypad's look, keys and input limits, which
 * its controller (ThemedViewController) sets. There is one, made by initialize().
 */
public final class ViewStateHolder {
    private static ViewStateHolder instance;

    private boolean enabled = true;
    private boolean modeLocked;
    private boolean modeSwitchAllowed;
    private double widthFraction = 0.8;
    private double heightFraction = 0.5;
    private int width;
    private int height;
    private List<Character> keyLayout = new ArrayList<>();
    private DisplayMode displayMode = DisplayMode.VISIBLE;
    private boolean active;
    private boolean echoInput;
    private boolean randomLayout;
    private long seed;
    private int minInputLength;
    private int maxInputLength;
    private int gridColumns;
    private int horizontalSpacing;
    private int verticalSpacing;
    private double cornerRadius;
    private double keyHeightRatio;
    private float textSize;
    private float borderWidth;
    private boolean showKeyBorders;
    private int textColor;
    private int secondaryTextColor;
    private int backgroundColor;
    private int surfaceColor;
    private int accentColor;
    private int hintColor;
    private int primaryColor;
    private int primaryAltColor;
    private int secondaryColor;
    private int secondaryAltColor;
    private int tertiaryColor;
    private int tertiaryAltColor;
    private String subtitle;
    private String primarySubtitle;

    /** Whether the keypad shows, and whether it takes focus when hidden. */
    public enum DisplayMode {
        VISIBLE, HIDDEN, HIDDEN_UNFOCUSABLE
    }

    private ViewStateHolder() {
    }

    public static synchronized void initialize() {
        if (instance == null) {
            instance = new ViewStateHolder();
        }
    }

    /** The holder, or null before initialize(). */
    public static synchronized ViewStateHolder getInstance() {
        return instance;
    }

    /** Whether the board's size follows the screen (else it keeps the size of its panel). */
    public boolean isEnabled() {
        return enabled;
    }

    public boolean isModeLocked() {
        return modeLocked;
    }

    public boolean isModeSwitchAllowed() {
        return modeSwitchAllowed;
    }

    public double getWidthFraction() {
        return widthFraction;
    }

    public double getHeightFraction() {
        return heightFraction;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Stores the board's width; a width below 1 is rejected. */
    public void setWidth(int width) {
        if (width < 1) {
            throw new IllegalArgumentException("width " + width);
        }
        this.width = width;
    }

    /** Stores the board's height; a height below 1 is rejected. */
    public void setHeight(int height) {
        if (height < 1) {
            throw new IllegalArgumentException("height " + height);
        }
        this.height = height;
    }

    /** The keys of the keypad, one character each (the entered ids index it). */
    public List<Character> getKeyLayout() {
        return keyLayout;
    }

    public void setStyle(List<Character> keys) {
        this.keyLayout = keys;
    }

    /** A confirmation of the code is asked for when the board may switch to its second page. */
    public boolean requiresConfirmation() {
        return modeSwitchAllowed;
    }

    public int getMinInputLength() {
        return minInputLength;
    }

    /** Stores the shortest code; one longer than the longest is rejected. */
    public void setMinInputLength(int length) {
        if (length > maxInputLength) {
            throw new IllegalArgumentException("min length " + length);
        }
        this.minInputLength = length;
    }

    public int getMaxInputLength() {
        return maxInputLength;
    }

    /** Stores the longest code; one shorter than the shortest is rejected. */
    public void setMaxInputLength(int length) {
        if (length < minInputLength) {
            throw new IllegalArgumentException("max length " + length);
        }
        this.maxInputLength = length;
    }

    public void setDisplayMode(DisplayMode mode) {
        this.displayMode = mode;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEchoInput(boolean echoInput) {
        this.echoInput = echoInput;
    }

    public void setRandomLayout(boolean randomLayout) {
        this.randomLayout = randomLayout;
    }

    /** The seed the keys are shuffled with when the layout is random. */
    public void setSeed(long seed) {
        this.seed = seed;
    }

    public void setGridColumns(int columns) {
        this.gridColumns = columns;
    }

    public void setHorizontalSpacing(int spacing) {
        this.horizontalSpacing = spacing;
    }

    public void setVerticalSpacing(int spacing) {
        this.verticalSpacing = spacing;
    }

    public void setCornerRadius(double radius) {
        this.cornerRadius = radius;
    }

    public void setKeyHeightRatio(double ratio) {
        this.keyHeightRatio = ratio;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setBorderWidth(float width) {
        this.borderWidth = width;
    }

    public void setShowKeyBorders(boolean show) {
        this.showKeyBorders = show;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setSecondaryTextColor(int color) {
        this.secondaryTextColor = color;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setSurfaceColor(int color) {
        this.surfaceColor = color;
    }

    public void setAccentColor(int color) {
        this.accentColor = color;
    }

    public void setHintColor(int color) {
        this.hintColor = color;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getPrimaryAltColor() {
        return primaryAltColor;
    }

    public void setPrimaryColors(int color, int altColor) {
        this.primaryColor = color;
        this.primaryAltColor = altColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public int getSecondaryAltColor() {
        return secondaryAltColor;
    }

    public void setSecondaryColors(int color, int altColor) {
        this.secondaryColor = color;
        this.secondaryAltColor = altColor;
    }

    public int getTertiaryColor() {
        return tertiaryColor;
    }

    public int getTertiaryAltColor() {
        return tertiaryAltColor;
    }

    public void setTertiaryColors(int color, int altColor) {
        this.tertiaryColor = color;
        this.tertiaryAltColor = altColor;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setPrimarySubtitle(String subtitle) {
        this.primarySubtitle = subtitle;
    }
}
