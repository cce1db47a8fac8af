package app.memory;

/** The string resource labels are made for. */
public class LabelSource {
    private final int stringId;

    public LabelSource(int stringId) {
        this.stringId = stringId;
    }
}
