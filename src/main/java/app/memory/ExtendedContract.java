/*
 * Adds no members; it only marks a type as a BaseContract subtype.
 */
package app.memory;

public interface ExtendedContract extends BaseContract {}
