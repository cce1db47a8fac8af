package app.memory;

/** What a ParseTransformer produces. */
public interface ParseOutput {
}
