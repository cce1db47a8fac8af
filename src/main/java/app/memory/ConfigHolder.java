package app.memory;

/**
 * Settings the record parser falls back on.
 */
final class ConfigHolder {
    /** The key mode of a record that names none: mode 1. */
    static final Setting magicNumber = new Setting(1);

    private ConfigHolder() {
    }

    static final class Setting {
        private final int value;

        Setting(int value) {
            this.value = value;
        }

        int getInt() {
            return value;
        }
    }
}
