package app.memory;

import com.sun.jna.Pointer;

/**
 * A session the native library opened; it hands the library its handle.
 */
public class Session implements SizedResource {
    private final Pointer block;

    public Session(Pointer block) {
        this.block = block;
    }

    public Pointer getHandle() {
        return this.block;
    }

    @Override
    public int id() {
        return this.block.hashCode();
    }
}
