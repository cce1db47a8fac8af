package app.memory;

import java.math.RoundingMode;

/**
 * A strategy for rounding values of a numeric type {@code X} to {@code double}
 * values.
 */
@ClassMarker
abstract class ToDoubleRounder<X extends Number & Comparable<X>> {
    /**
     * Rounds the given value to an {@code double}. Tie-breaking is
     * handled by the rounding method.
     *
     * @param x the value to round
     * @param mode the tie-breaking strategy
     * @return the {@code double} approximation to {@code x}
     * @throws ArithmeticException if {@code mode} is
     * {@link RoundingMode#UNNECESSARY} and {@code x} cannot be converted to a
     * {@code double} without losing information
     */
    final double roundToDouble(X x, RoundingMode mode) {
        Preconditions.checkNotNull(x, "");
        Preconditions.checkNotNull(mode, "mode");

        // x lies outside the range of double
        double roundArbitrarilyResult = toDouble(x);
        if (java.lang.Double.isInfinite(roundArbitrarilyResult)) {
            switch (mode) {
                case DOWN:
                case HALF_EVEN:
                case HALF_DOWN:
                case HALF_UP:
                    return java.lang.Double.MAX_VALUE * signum(x);
                case FLOOR:
                    return (roundArbitrarilyResult == java.lang.Double.POSITIVE_INFINITY)
                            ? java.lang.Double.MAX_VALUE : java.lang.Double.NEGATIVE_INFINITY;
                case CEILING:
                    return (roundArbitrarilyResult == java.lang.Double.POSITIVE_INFINITY)
                            ? java.lang.Double.POSITIVE_INFINITY : -java.lang.Double.MAX_VALUE;
                case UP:
                    return roundArbitrarilyResult;
                case UNNECESSARY: {
                    throw new ArithmeticException(x + " cannot be represented precisely as a double");
                }
                default:
                    break;
            }
        } // else finite

        X roundArbitrarilyDecimal = toBoundary(roundArbitrarilyResult, RoundingMode.UNNECESSARY);
        int cmpXToRoundArbitrarily = ((Comparable) x).compareTo(roundArbitrarilyDecimal);


        switch (mode) {
            case DOWN:
                // Whatever the sign of x, we need the result that is nearer to zero.

                if (signum(x) >= 0) {
                    return (cmpXToRoundArbitrarily < 0)
                            ? DoubleUtils.nextDown(roundArbitrarilyResult) : roundArbitrarilyResult;
                }
                return (cmpXToRoundArbitrarily > 0)
                        ? java.lang.Math.nextUp(roundArbitrarilyResult) : roundArbitrarilyResult;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP: {
                double roundAwayResult;
                X roundAwayDecimal;
                double roundTowardResult;
                X roundTowardDecimal;

                if (cmpXToRoundArbitrarily >= 0) {
                    roundTowardResult = roundArbitrarilyResult;
                    roundTowardDecimal = roundArbitrarilyDecimal;

                    roundAwayResult = java.lang.Math.nextUp(roundTowardResult);
                    if (roundAwayResult == java.lang.Double.POSITIVE_INFINITY) {
                        return roundTowardResult;
                    }
                    roundAwayDecimal = toBoundary(roundAwayResult, RoundingMode.CEILING);
                } else {
                    roundAwayResult = roundArbitrarilyResult;
                    roundAwayDecimal = roundArbitrarilyDecimal;

                    roundTowardResult = DoubleUtils.nextDown(roundAwayResult);
                    if (roundTowardResult == java.lang.Double.NEGATIVE_INFINITY) {
                        return roundAwayResult;
                    }
                    roundTowardDecimal = toBoundary(roundTowardResult, RoundingMode.FLOOR);
                }
                X diffToTowardDecimal = min(x, roundTowardDecimal);
                X diffToAwayDecimal = min(roundAwayDecimal, x);

                int cmpDiff = diffToTowardDecimal.compareTo(diffToAwayDecimal);
                if (cmpDiff < 0) {
                    return roundTowardResult;
                }
                if (cmpDiff > 0) {
                    return roundAwayResult;
                }
                switch (mode) {
                    case HALF_EVEN:
                        // on a tie, pick the neighbour whose lowest mantissa bit is zero
                        long lowBit = java.lang.Double.doubleToRawLongBits(roundTowardResult) & 1;
                        return (lowBit != 0) ? roundAwayResult : roundTowardResult;
                    case HALF_DOWN:
                        return (signum(x) < 0) ? roundAwayResult : roundTowardResult;
                    case HALF_UP:
                        return (signum(x) >= 0) ? roundAwayResult : roundTowardResult;
                    default:
                        throw new AssertionError("impossible");
                }
            }
            case FLOOR:
                // If x is positive, we need the result that is nearer to zero.
                // If x is negative, we need the result that is farther from zero.

                return (cmpXToRoundArbitrarily < 0)
                        ? DoubleUtils.nextDown(roundArbitrarilyResult) : roundArbitrarilyResult;
            case CEILING:
                // If x is positive, we need the result that is farther from zero.
                // If x is negative, we need the result that is nearer to zero.

                return (cmpXToRoundArbitrarily > 0)
                        ? java.lang.Math.nextUp(roundArbitrarilyResult) : roundArbitrarilyResult;

            case UP:
                // If x is positive, we need the result that is farther from zero.
                // If x is negative, we need the result that is farther from zero.

                if (signum(x) >= 0) {
                    return (cmpXToRoundArbitrarily > 0)
                            ? java.lang.Math.nextUp(roundArbitrarilyResult) : roundArbitrarilyResult;
                }
                return (cmpXToRoundArbitrarily < 0)
                        ? DoubleUtils.nextDown(roundArbitrarilyResult) : roundArbitrarilyResult;
            case UNNECESSARY: {
                RoundingChecks.checkRoundingUnnecessary(cmpXToRoundArbitrarily == 0);
                return roundArbitrarilyResult;
            }
            default:
                throw new AssertionError("impossible");
        }
    }

    abstract double toDouble(X x);

    abstract int signum(X x);

    abstract X toBoundary(double x, RoundingMode mode);

    abstract X min(X x1, X x2);
}
