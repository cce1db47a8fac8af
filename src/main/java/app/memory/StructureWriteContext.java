package app.memory;

/**
 * The settings of a parsed container record: its zone, focus level, amplitude, visibility and
 * timestamp.
 */
public interface StructureWriteContext {
    ZoneInfo getZone();

    int getFocusLevel();

    int getAmplitude();

    String getVisibility();

    long getTimestamp();
}
