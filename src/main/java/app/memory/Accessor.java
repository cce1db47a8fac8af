package app.memory;

/**
 * A {@link DeclarationContainer} that is a class itself (not a file facade).
 */
public interface Accessor extends DeclarationContainer {
}
