package app.memory;

/**
 * A {@link DeclarationContainer} backed by a Java class.
 */
public interface ClassBasedContainer extends DeclarationContainer {
    Class<?> getJavaClass();
}
