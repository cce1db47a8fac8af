package app.memory;

/** Base of the app's components. */
public abstract class BaseComponent {
}
