package app.memory;

/** The library's features that the host turns on (see {@link TabState#isEnabled(FeatureKey)}). */
public enum FeatureKey {
    VIEW_CONTROLLER
}
