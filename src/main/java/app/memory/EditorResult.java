package app.memory;

/**
 * The single "no value" result (Kotlin's Unit) that an editor action hands back.
 */
public final class EditorResult {
    public static final EditorResult INSTANCE = new EditorResult();

    private EditorResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
