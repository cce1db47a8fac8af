package app.memory;

import java.math.BigInteger;

/**
 * Constants of the named binary-curve definitions: the Koblitz curves (x^233 + x^74 + 1 with
 * cofactor 4, x^409 + x^87 + 1 with cofactor 4) have coefficient a = 0, which is what their
 * holders read under both names.
 */
final class BigConstants {
    static final BigInteger ORDER = BigInteger.ZERO;
    static final BigInteger COEFFICIENT_A = BigInteger.ZERO;

    private BigConstants() {
    }
}
