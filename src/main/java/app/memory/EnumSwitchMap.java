/*
 * Builds, once at class initialization, five lookup tables that turn the ordinal of a KeyProvider2
 * enum constant into a small branch number. Each table is sized to its enum's values() length, and
 * each named constant gets a fixed number from 1 up. A switch that reads table[constant.ordinal()]
 * then sees those numbers.
 */
package app.memory;

/**
 * Таблицы соответствия констант перечислений KeyProvider2 номерам ветвей switch.
 */
class EnumSwitchMap {
    /**
     * Indexed by ScaleRecord ordinal; FIRST maps to 1, SECOND to 2, and any other constant to 0.
     */
    static final int[] slotMap;
    static final int[] modeMap;
    static final int[] levelMap;
    static final int[] phaseMap;
    static final int[] kindMap;

    static {

        slotMap = new int[KeyProvider2.ScaleRecord.values().length];
        try {
            // NoSuchFieldError is swallowed so that a constant absent from the loaded enum leaves
            // its slot at the array default 0 instead of failing class initialization.
            slotMap[KeyProvider2.ScaleRecord.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            slotMap[KeyProvider2.ScaleRecord.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        // The four Mode constants get 1 to 4; for example, if THIRD had ordinal 2, modeMap[2]
        // would hold 3.
        modeMap = new int[KeyProvider2.Mode.values().length];
        try {
            modeMap[KeyProvider2.Mode.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            modeMap[KeyProvider2.Mode.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            modeMap[KeyProvider2.Mode.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[KeyProvider2.Mode.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        levelMap = new int[KeyProvider2.Level.values().length];
        try {
            levelMap[KeyProvider2.Level.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            levelMap[KeyProvider2.Level.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            levelMap[KeyProvider2.Level.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        phaseMap = new int[KeyProvider2.Phase.values().length];
        try {
            phaseMap[KeyProvider2.Phase.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            phaseMap[KeyProvider2.Phase.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            phaseMap[KeyProvider2.Phase.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        // Kind, like Level and Phase, maps three constants to 1, 2 and 3.
        kindMap = new int[KeyProvider2.Kind.values().length];
        try {
            kindMap[KeyProvider2.Kind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            kindMap[KeyProvider2.Kind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            kindMap[KeyProvider2.Kind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }

}
