package app.memory;

/** One value kept in a SettingStore under its name. */
public interface SettingValue {
}
