package app.memory;

/**
 * An entry of a list, which {@link StyledItem} and {@link IconItem} add looks to.
 */
public interface BaseItem {
}
