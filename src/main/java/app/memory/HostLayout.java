package app.memory;

/**
 * The layout a {@link GroupDividerHost} gives its groups.
 */
public interface HostLayout {
}
