package app.memory;

/**
 * Key bytes and the usages they may serve.
 */
public class KeyMaterial {
    public enum Usage {
        PRIMARY,
        SECONDARY
    }

    private final byte[] keyBytes;
    private final Usage[] usages;

    public KeyMaterial(byte[] keyBytes, Usage[] usages) {
        this.keyBytes = keyBytes;
        this.usages = usages;
    }
}
