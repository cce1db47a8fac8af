package app.memory;

import java.io.Serializable;

/**
 * Serializable base type parameterized by a comparable type.
 */
abstract class ComparableHolder<C extends Comparable> implements Serializable {
}
