package app.memory;

/**
 * Base of the marker interfaces such as {@link CallingConventionMarker}; declares no members.
 */
public interface BaseMarker {
}
