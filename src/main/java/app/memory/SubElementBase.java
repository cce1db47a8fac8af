/*
 * Adds nothing to ElementBase: an abstract, package-private subtype marked with ClassMarker.
 */
package app.memory;

@ClassMarker
abstract class SubElementBase<V> extends ElementBase<V> {
}
