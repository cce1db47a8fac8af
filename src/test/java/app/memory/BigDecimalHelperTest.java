package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Test;

/** BigDecimal to double through the shared rounder: each mode picks the right neighbour. */
public class BigDecimalHelperTest {

    @Test
    public void inexactValueGoesToTheNeighbourTheModeAsks() {
        BigDecimal tenth = new BigDecimal("0.1"); // the double 0.1 lies just above it
        assertEquals(0.1, BigDecimalHelper.toDouble(tenth, RoundingMode.HALF_EVEN), 0.0);
        assertEquals(0.1, BigDecimalHelper.toDouble(tenth, RoundingMode.CEILING), 0.0);
        // FLOOR must take the double just below, since 0.1 as a double lies above the decimal.
        assertEquals(Math.nextDown(0.1), BigDecimalHelper.toDouble(tenth, RoundingMode.FLOOR), 0.0);
        // UNNECESSARY throws because no double equals 0.1 exactly.
        assertThrows(ArithmeticException.class, () -> BigDecimalHelper.toDouble(tenth, RoundingMode.UNNECESSARY));
    }

    @Test
    public void tieBetweenTwoDoublesFollowsTheHalfMode() {
        // 1 + ulp(1)/2 is exactly 1 + 2^-53, halfway between 1.0 and nextUp(1.0); new
        // BigDecimal(double) keeps it exact, and HALF_EVEN picks 1.0 since its last mantissa bit
        // is even.
        BigDecimal tie = BigDecimal.ONE.add(new BigDecimal(Math.ulp(1.0) / 2));
        assertEquals(1.0, BigDecimalHelper.toDouble(tie, RoundingMode.HALF_EVEN), 0.0);
        assertEquals(1.0, BigDecimalHelper.toDouble(tie, RoundingMode.HALF_DOWN), 0.0);
        assertEquals(Math.nextUp(1.0), BigDecimalHelper.toDouble(tie, RoundingMode.HALF_UP), 0.0);
    }

    @Test
    public void beyondDoubleRangeClampsOrOverflowsByMode() {
        BigDecimal huge = new BigDecimal("1e400");
        // 1e400 lies far above Double.MAX_VALUE: DOWN clamps to it, while CEILING overflows to
        // infinity.
        assertEquals(Double.MAX_VALUE, BigDecimalHelper.toDouble(huge, RoundingMode.DOWN), 0.0);
        assertEquals(Double.POSITIVE_INFINITY, BigDecimalHelper.toDouble(huge, RoundingMode.CEILING), 0.0);
    }
}
