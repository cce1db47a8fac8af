package app.memory;

/**
 * The kind of a {@link GroupDividerHost}.
 */
public interface HostType {
}
