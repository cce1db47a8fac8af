/*
 * Builds a table that turns each MemoryBase.ErrorCode ordinal into a case number from 1 to 17,
 * which FieldMapper's store and resolve switch on to pick a slot. Each assignment has its own try
 * block, so if a named constant is absent at run time the NoSuchFieldError is swallowed and that
 * entry keeps 0, which has no case in either switch and so reaches their default branch. The
 * counter and phase arithmetic between the fills only rewrites those two private fields and does
 * not change the table.
 */
package app.memory;

// Maps each error code's ordinal to its switch case, scrambling the counters along the way
class ErrorCodeMap {

    /**
     * Sized to the enum's constant count at class load and indexed by ordinal; entries not
     * assigned below keep the int default 0.
     */
    static final int[] ordinalToCase;
    private static int counter;
    /**
     * Its initializer appears before the static block, so it runs first and phase is already 1
     * when the first step reads it.
     */
    private static int phase = 1;

    static {
        ordinalToCase = new int[MemoryBase.ErrorCode.values().length];

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_1.ordinal()] = 1;
            // counter starts at the default 0 and is first set here, to (1 + 22 - 1) % 128 = 22.
            counter = (phase + 22 - 1) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_2.ordinal()] = 2;
            int low = counter & 103;
            // This is counter + 103: (a | b) & ~(a & b) equals a ^ b, and adding twice a & b gives
            // a + b. With counter 22, phase becomes 125.
            phase = (((counter | 103) & ~low) + (low << 1)) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_3.ordinal()] = 3;
            int sum = counter + 100;
            // sum & ~0 is sum and sum | 0xFFFFFFFF is -1, so phase is (counter + 99) % 128, which
            // is 121 for counter 22.
            phase = ((sum & ~0) + (sum | 0xFFFFFFFF)) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_4.ordinal()] = 4;
            int low = counter & 115;
            int wide = -(-(counter ^ 115 | low));
            phase = (((low | wide) << 1) - (wide ^ low)) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_5.ordinal()] = 5;
            phase = (((counter | 47) << 1) - (counter ^ 47)) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_6.ordinal()] = 6;
            int low = counter & 7;
            int rest = (counter | 7) & ~low;
            int doubled = -(-(low << 1));
            phase = ((rest ^ doubled) + ((rest & doubled) << 1)) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_7.ordinal()] = 7;
            phase = ((counter & 43) + (counter | 43)) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_8.ordinal()] = 8;
            int low = counter & 111;
            int rest = (counter | 111) & ~low;
            int doubled = low << 1;
            phase = ((rest & doubled) + (rest | doubled)) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_9.ordinal()] = 9;
            phase = ((counter ^ 70) + ((counter & 70) << 1) + 0 - 1) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_10.ordinal()] = 10;
            // phase is (22 + 70 - 1) % 128 = 91 after the CODE_9 step, so counter becomes (91 +
            // 109) % 128 = 72.
            counter = (phase + 109) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_11.ordinal()] = 11;
            phase = (((counter | 9) << 1) - ~-(9 & ~counter | counter & ~9) - 1) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_12.ordinal()] = 12;
            phase = ((counter & ~115 | ~counter & 115) - ~((counter & 115) << 1) - 1) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_13.ordinal()] = 13;
            phase = (counter + 94 - 1) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_14.ordinal()] = 14;
            int doubled = ((counter | 36) << 1) - (counter ^ 36);
            phase = (((doubled | 0xFFFFFFFF) << 1) - ~doubled) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_15.ordinal()] = 15;
            phase = (counter + 109) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_16.ordinal()] = 16;
            int low = counter & 75;
            int wide = -(-(counter ^ 75 | low));
            phase = ((low & wide) + (wide | low)) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalToCase[MemoryBase.ErrorCode.CODE_17.ordinal()] = 17;
            // phase is (72 + 75) % 128 = 19 from the CODE_16 step. The expression equals phase +
            // 35, so counter becomes 54.
            counter = (((phase ^ 35 | phase & 35) << 1) - (phase & ~35 | ~phase & 35)) % 128;
        } catch (NoSuchFieldError ignored) {
        }

        int low = counter & 51;
        int rest = (counter | 51) & ~low;
        int doubled = -(-(low << 1));
        // Runs outside any try, after every table entry is attempted. It equals counter + 51,
        // which leaves phase at 105.
        phase = (((rest | doubled) << 1) - (rest ^ doubled)) % 128;
    }
}
