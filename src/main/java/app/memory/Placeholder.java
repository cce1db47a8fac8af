/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.memory;

public final class Placeholder {
}
