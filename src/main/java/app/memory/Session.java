package app.memory;

import com.sun.jna.Pointer;

/**
 * A session the native library opened; it hands the library its session block.
 */
public class Session implements SizedResource {
    private final Pointer block;

    public Session(Pointer block) {
        this.block = block;
    }

    public Pointer getSessionBlock() {
        return this.block;
    }

    @Override
    public int id() {
        return this.block.hashCode();
    }
}
