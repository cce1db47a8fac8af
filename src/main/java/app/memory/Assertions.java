/*
 * Holds one static null check for parameters, which hands off to the Kotlin runtime's Intrinsics
 * helper. The private constructor keeps the class from being instantiated.
 */
package app.memory;

// kotlin/PreconditionsKt__AssertionsJVMKt;kotlin/PreconditionsKt__PreconditionsKt
@FileMeta(
        version = {1, 8, 0},
        kind = 0x4,
        strings = {"kotlin/PreconditionsKt__AssertionsJVMKt", "kotlin/PreconditionsKt__PreconditionsKt"},
        flags = 49
)
public final class Assertions extends BaseHandler {
    private Assertions() {}

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
