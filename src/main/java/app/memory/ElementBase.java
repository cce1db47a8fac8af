package app.memory;

/**
 * Base of the element classes keyed by value type V; it adds no members.
 */
abstract class ElementBase<V> {
}
