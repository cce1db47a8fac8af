/*
 * Declares a marker type with no members of its own, adding nothing beyond BaseMarker.
 */
package app.memory;

public interface CallingConventionMarker extends BaseMarker {
}
