package app.memory;

import java.util.HashMap;
import java.util.Map;

/**
 * The library's shared state: whether its crypto paths are locked, and the settings stored
 * beside it. One instance, however callers reach it (getInstance, current, inputGuard, getMaxEmsAdapter).
 * {@link #reset()} unlocks it and drops the settings (after the app's data is cleared).
 */
public final class TabState {
    private static final TabState INSTANCE = new TabState();
    private static final Map<String, Object> SETTINGS = new HashMap<>();
    private static final SelectionRegistry REGISTRY = new SelectionRegistry();

    private volatile boolean locked;

    private TabState() {
    }

    public static TabState getInstance() {
        return INSTANCE;
    }

    public static TabState current() {
        return INSTANCE;
    }

    public static TabState inputGuard() {
        return INSTANCE;
    }

    public static TabState getMaxEmsAdapter() {
        return INSTANCE;
    }

    /** The same instance, as the keeper of the features the host turned on. */
    public static TabState features() {
        return INSTANCE;
    }

    /** The selection registry kept beside the state (the integrity checks report to it). */
    public SelectionRegistry getRegistry() {
        return REGISTRY;
    }

    /** The service stored beside the state under the name (null if none is). */
    public Object getService(String name) {
        synchronized (SETTINGS) {
            return SETTINGS.get(name);
        }
    }

    /** The settings stored beside the state, by name. */
    public static Map<String, Object> settings() {
        return SETTINGS;
    }

    public static void reset() {
        synchronized (SETTINGS) {
            SETTINGS.clear();
        }
        INSTANCE.locked = false;
    }

    /** True while the crypto paths are locked (callers refuse to run then). */
    public boolean isEnabled() {
        return locked;
    }

    /** Whether the host turned the feature on: a setting under its name holds true. */
    public boolean isEnabled(FeatureKey feature) {
        synchronized (SETTINGS) {
            return Boolean.TRUE.equals(SETTINGS.get(feature.name()));
        }
    }

    public boolean isDisabled() {
        return locked;
    }

    public boolean isBlocked() {
        return locked;
    }
}
