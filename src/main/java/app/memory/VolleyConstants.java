package app.memory;

/**
 * Compile-time constants; callers inline these values, so changing one requires recompiling them.
 */
public final class VolleyConstants {

    /**
     * The build type of this build.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Whether this is a debug build.
     */
    public static final boolean DEBUG = false;

    /**
     * The library package name.
     */
    public static final String LIBRARY_PACKAGE = "com.android.volley";
}
