package app.memory;

@KotlinMetadata(data2 = {"E", "", "getE$annotations", "()V", "PI", "getPI$annotations",
        "kotlin-stdlib"}, metadataVersion = {1, 8, 0}, kind = 5, data1 = "\0\n\n\0\n\u0002\u0010\u0006\n\u0002\b\u0005\"\u0016\u0010\0\u001a\u00020\u00018\u0006X\u0087T\u00a2\u0006\b\n\0\u0012\u0004\b\u0002\u0010\u0003\"\u0016\u0010\u0004\u001a\u00020\u00018\u0006X\u0087T\u00a2\u0006\b\n\0\u0012\u0004\b\u0005\u0010\u0003\u00a8\u0006\u0006", extraString = "kotlin/math/MathKt", extraInt = 49)
class MathConstantsKt {

    public MathConstantsKt() {
    }

    public static void getE$annotations() {
    }

    public static void getPI$annotations() {
    }
}
