package app.memory;

/**
 * A group of slots, owned by one selection and lockable against others.
 */
public class Group {
    private final String owner;
    private final boolean locked;

    public Group(String owner, boolean locked) {
        this.owner = owner;
        this.locked = locked;
    }

    /** The name of the selection that owns the group. */
    public String owner() {
        return owner;
    }

    public boolean isLocked() {
        return locked;
    }
}
