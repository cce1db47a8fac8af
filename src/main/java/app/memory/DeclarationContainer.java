package app.memory;

/**
 * Something that declares members: a class or a file facade.
 */
public interface DeclarationContainer {
}
