package app.memory;

/**
 * The config a {@link SnackbarProvider} hands out (not gson's class of that name, a final holder of
 * its version string that no provider could hand out).
 */
public interface GsonBuildConfig {
}
