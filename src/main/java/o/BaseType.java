package o;

/**
 * Base of the derived type markers; it has no members.
 */
public interface BaseType {
}
