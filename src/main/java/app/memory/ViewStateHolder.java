package app.memory;

/**
 * The shared state of the on-screen board: its size as a fraction of the screen, the size it
 * last had, and whether its mode may change. There is one, made by initialize().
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
}
