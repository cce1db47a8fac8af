package app.memory;

/**
 * A view host, as {@link GroupDividerHost} extends it.
 */
public interface HostBase {
}
