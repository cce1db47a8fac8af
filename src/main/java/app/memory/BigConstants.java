package app.memory;

import java.math.BigInteger;

/**
 * Curve coefficients shared by the Koblitz binary curves, whose coefficient a is zero.
 */
final class BigConstants {
    static final BigInteger ORDER = BigInteger.ZERO;
    static final BigInteger COEFFICIENT_A = BigInteger.ZERO;

    private BigConstants() {
    }
}
