package app.memory;

/** Checks for the rounding mode UNNECESSARY. */
final class RoundingChecks {
    private RoundingChecks() {
    }

    /** Fails when rounding was needed although the mode said it would not be. */
    static void checkRoundingUnnecessary(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
