package app.memory;

import java.util.NoSuchElementException;

/**
 * A type whose values follow one another with nothing between (Guava's DiscreteDomain): each
 * value has a next and a previous one, and the distance between two values is a count of steps.
 */
abstract class Domain<C extends Comparable> {
    /** Whether offset is cheaper than stepping with next. */
    final boolean supportsFastOffset;

    protected Domain() {
        this(false);
    }

    Domain(boolean supportsFastOffset) {
        this.supportsFastOffset = supportsFastOffset;
    }

    /** The value after the given one, or null when it is the greatest. */
    abstract C next(C value);

    /** The value before the given one, or null when it is the least. */
    abstract C previous(C value);

    /** The number of steps from start to end (negative when end comes first). */
    abstract long distance(C start, C end);

    /** The value the given number of steps after origin. */
    C offset(C origin, long distance) {
        Preconditions.checkArgument(distance >= 0);
        C current = origin;
        for (long i = 0; i < distance; i++) {
            current = next(current);
            if (current == null) {
                throw new IllegalArgumentException("overflowed computing offset(" + origin + ", " + distance + ")");
            }
        }
        return current;
    }

    /** The least value; a domain without one throws NoSuchElementException. */
    C minValue() {
        throw new NoSuchElementException();
    }

    /** The greatest value; a domain without one throws NoSuchElementException. */
    C maxValue() {
        throw new NoSuchElementException();
    }
}
