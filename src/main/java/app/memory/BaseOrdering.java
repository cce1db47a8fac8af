package app.memory;

import java.util.Comparator;

/**
 * Base of the orderings (Guava's Ordering): a comparator that the orderings extend.
 */
abstract class BaseOrdering<T> implements Comparator<T> {
}
