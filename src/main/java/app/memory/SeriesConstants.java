package app.memory;

/**
 * Internal constants related to algorithms implementations.
 */
@KotlinMetadata(data2 = {"Lkotlin/math/Constants;", "", "()V", "LN2", "", "epsilon",
        "taylor_2_bound", "taylor_n_bound", "upper_taylor_2_bound", "upper_taylor_n_bound", "kotlin-stdlib"}, metadataVersion = {1,
        8, 0}, kind = 1, data1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0006\n\u0002\b\u0006\b\u00c2\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0010\u0010\u0003\u001a\u00020\u00048\0X\u0081\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u00020\u00048\0X\u0081\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0006\u001a\u00020\u00048\0X\u0081\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u00020\u00048\0X\u0081\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u00020\u00048\0X\u0081\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u00020\u00048\0X\u0081\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n", extraInt = 48)
final class SeriesConstants {
    public static final SeriesConstants INSTANCE = new SeriesConstants();

    /** ln(2) */
    public static final double LN2 = java.lang.Math.log(2.0);
    /** epsilon for Double: ulp(1.0) */
    public static final double epsilon = java.lang.Math.ulp(1.0);
    /** sqrt(epsilon) */
    public static final double taylor_2_bound = java.lang.Math.sqrt(epsilon);
    /** pow(epsilon, 1 / 4) */
    public static final double taylor_n_bound = java.lang.Math.sqrt(taylor_2_bound);
    /** 1 / sqrt(epsilon) */
    public static final double upper_taylor_2_bound = 1 / taylor_2_bound;
    /** 1 / pow(epsilon, 1 / 4) */
    public static final double upper_taylor_n_bound = 1 / taylor_n_bound;

    private SeriesConstants() {
    }
}
