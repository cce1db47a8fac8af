package app.memory;

/**
 * A part of the app that {@link DefaultClassProvider#createInstance} makes from its name.
 */
public interface Component {
}
