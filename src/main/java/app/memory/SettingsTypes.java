package app.memory;

/** The kinds a layer's settings take. */
public final class SettingsTypes {
   private SettingsTypes() {
   }

   /** How a layer lays out its values; each mode has its own largest size. */
   public enum Mode {
      DEFAULT,
      ALTERNATE,
      COMPACT
   }

   /** The kind of value a layer holds. */
   public enum ValueKind {
      DEFAULT
   }
}
