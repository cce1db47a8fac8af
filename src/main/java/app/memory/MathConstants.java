package app.memory;

/**
 * The collection of mathematical constants.
 *
 * Defines math constants for `Double`.
 */
@KotlinMetadata(metadataVersion = {1, 8, 0}, kind = 4, data1 = {"kotlin/math/MathKt__MathHKt",
        "kotlin/math/MathKt__MathJVMKt"}, extraInt = 49)
public final class MathConstants extends MathJvmKt {

    /** The constant representing pi or the ratio of circumference to diameter of circle. */
    public static final double PI = java.lang.Math.PI;

    /** The base of the natural logarithm. It is approximately equal to 2.718281828459045. */
    public static final double E = java.lang.Math.E;

    // The constants are static, so the private constructor blocks instances from outside the
    // class.
    private MathConstants() {
    }
}
