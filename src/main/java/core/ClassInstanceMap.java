package core;

import java.util.Map;

/**
 * A map from types to instances of them (Guava's TypeToInstanceMap); instances go in and come
 * out under their type, so no cast is needed.
 */
public interface ClassInstanceMap<B> extends Map<TypeKey<? extends B>, B> {
    /** The instance stored for the class, or null. */
    <T extends B> T getInstance(Class<T> type);

    /** The instance stored for the type, or null. */
    <T extends B> T getInstanceForKey(TypeKey<T> type);

    /** Stores the instance for the class; returns the one it replaces, or null. */
    <T extends B> T putInstanceForClass(Class<T> type, T value);

    /** Stores the instance for the type; returns the one it replaces, or null. */
    <T extends B> T putInstanceForKey(TypeKey<T> type, T value);
}
