/*
 * Declares an abstract BaseComponent subtype that adds no members of its own, tagged with
 * ClassMarker.
 */
package app.memory;

@ClassMarker
public abstract class BaseVisibility extends BaseComponent {}
