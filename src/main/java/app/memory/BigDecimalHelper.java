package app.memory;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Utility functions for converting from {@link java.math.BigDecimal} to
 * {@code double}.
 */
@PlatformIncompatible
public class BigDecimalHelper {
  private BigDecimalHelper() {
  }

  public static double toDouble(
      final BigDecimal bigDecimal,
      final RoundingMode roundingMode
  ) {
    return BigDecimalOps.INSTANCE.roundToDouble(bigDecimal, roundingMode);
  }

  static class BigDecimalOps extends ToDoubleRounder {
    /**
     * Holds no state, so one instance serves every call; the private constructor keeps it the only
     * one.
     */
    static final BigDecimalHelper.BigDecimalOps INSTANCE = new BigDecimalHelper.BigDecimalOps();

    @Override
    double toDouble(final Number number) {
      return toDouble((BigDecimal) number);
    }

    @Override
    int signum(final Number number) {
      return signum((BigDecimal) number);
    }

    @Override
    Number toBoundary(
        final double value, final RoundingMode roundingMode
    ) {
      return toBigDecimal(value, roundingMode);
    }

    @Override
    Number min(
        final Number leftNum, final Number rightNum
    ) {
      return subtract((BigDecimal) leftNum, (BigDecimal) rightNum);
    }

    private BigDecimalOps() {
    }

    double toDouble(final BigDecimal bigDecimal) {
      return bigDecimal.doubleValue();
    }

    int signum(final BigDecimal bigDecimal) {
      return bigDecimal.signum();
    }

    BigDecimal toBigDecimal(
        final double value, final RoundingMode roundingMode) {
      // new BigDecimal(double) gives the exact binary value of the double, so 0.1 becomes
      // 0.1000000000000000055511151231257827...; the rounding mode is not consulted here.
      return new BigDecimal(value);
    }

    BigDecimal subtract(
        final BigDecimal left, final BigDecimal right) {
      return left.subtract(right);
    }
  }
}
