package app.memory;

/**
 * Values kept in memory under an error code, one slot a code.
 */
public abstract class MemoryBase {
    public enum ErrorCode {
        CODE_1, CODE_2, CODE_3, CODE_4, CODE_5, CODE_6, CODE_7, CODE_8, CODE_9,
        CODE_10, CODE_11, CODE_12, CODE_13, CODE_14, CODE_15, CODE_16, CODE_17
    }

    /** The value kept for the code. */
    public abstract int resolve(ErrorCode code);
}
