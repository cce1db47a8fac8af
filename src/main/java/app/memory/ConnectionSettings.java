package app.memory;

/** The settings of the service connection the app is configured with: its level and three option flags. */
public interface ConnectionSettings {
    boolean hasPrimaryFlag();

    boolean hasSecondaryFlag();

    boolean hasTertiaryFlag();

    int getLevel();
}
