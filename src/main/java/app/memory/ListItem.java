package app.memory;

/**
 * One entry of a {@link Listing}.
 */
public interface ListItem {
}
