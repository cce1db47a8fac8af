package app.memory;

/** Takes one on/off flag (ReflectiveFlagInvoker hands it on to its StepTarget). */
public interface AppCompatViewInflater {
    void applyFlag(boolean flag);
}
