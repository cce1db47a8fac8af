package app.memory;

/**
 * What the application object gives the parts that reach it through
 * {@link ContextHolder#getContext()}: the selection registry an integrity check writes its values to.
 */
public interface AppComponent {
    SelectionRegistry selectionRegistry();
}
