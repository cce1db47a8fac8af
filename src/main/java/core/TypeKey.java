package core;

/**
 * A map key standing for a type (Guava's TypeToken, made here from a class only); two keys are
 * equal when they stand for the same type.
 */
public final class TypeKey<T> {
    private final Class<T> type;

    private TypeKey(Class<T> type) {
        this.type = type;
    }

    public static <T> TypeKey<T> of(Class<T> type) {
        return new TypeKey<>(app.memory.Preconditions.checkNotNull(type));
    }

    /**
     * The key, checked to hold no type variable: a key made from a class never does, so it is
     * returned as it is.
     */
    public TypeKey<T> validated() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && ((TypeKey<?>) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
