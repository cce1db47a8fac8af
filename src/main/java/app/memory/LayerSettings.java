package app.memory;

/** The settings of a layer that BinderFactory hands to its readers (SettingsStore holds them). */
public interface LayerSettings {
   void setLimit(int n);

   void setKind(SettingsTypes.ValueKind kind);

   void setStoredValue(long value);

   void setMode(int size, SettingsTypes.Mode mode);
}
