package app.memory;

/** A model the app keeps (SettingStore is one). */
public interface BaseModel {
}
