/*
 * An empty final class with no fields, constructors or methods declared.
 */
package app.memory;

public final class AnimatorSetCompat {
}
