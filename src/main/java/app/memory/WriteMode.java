/*
 * Enumeration with a single constant, APPEND, annotated with InvocationMapper.
 */
package app.memory;

@InvocationMapper
public enum WriteMode {
    APPEND
}
