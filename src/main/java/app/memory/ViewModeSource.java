package app.memory;

/** A field definition shown in a view, and how: as a label ({@link ViewSettings.Mode}). */
public interface ViewModeSource {
    ViewSettings.Mode getMode();
}
