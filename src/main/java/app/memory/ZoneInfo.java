package app.memory;

/**
 * The zone a parsed container record belongs to, as its config hands it out.
 */
public interface ZoneInfo {
}
