package app.memory;

/** How a field is shown in a view. */
public final class ViewSettings {
    private ViewSettings() {
    }

    public enum Mode {
        LABEL
    }
}
