package app.memory;

/** Something that owns an options menu. */
public interface MenuOwner {
}
