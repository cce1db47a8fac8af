package app.memory;

/**
 * Base of the structures that give access to native data; it adds no members.
 */
public interface DataAccessor {
}
