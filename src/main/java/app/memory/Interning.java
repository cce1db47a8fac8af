/*
 * Creates intern pools that hand back one stored instance for equal values. Builder records strong
 * or weak keys and a concurrency level in an InternalMapBuilder. build() turns on weak keys if
 * needed and wraps the resulting EntryMap in Impl. asFunction adapts a pool to a Transform.
 */
package app.memory;

@DefaultNonNull
public final class Interning {
    private Interning() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static <E> InternPool<E> newStrongInterner() {
        return newBuilder().strong().build();
    }

    public static <E> InternPool<E> newWeakInterner() {
        return newBuilder().weak().build();
    }

    public static <E> Transform<E, E> asFunction(InternPool<E> interner) {
        return new Wrapper<>(Preconditions.checkNotNull(interner));
    }

    public static class Builder {
        private final InternalMapBuilder mapMaker = new InternalMapBuilder();
        /**
         * Keys are strong unless weak() is called before build().
         */
        private boolean strongKeys = true;

        private Builder() {
        }

        public Builder strong() {
            this.strongKeys = true;
            return this;
        }

        public Builder weak() {
            this.strongKeys = false;
            return this;
        }

        public Builder concurrencyLevel(int num) {
            this.mapMaker.concurrencyLevel(num);
            return this;
        }

        public <E> InternPool<E> build() {
            if (!this.strongKeys) {
                this.mapMaker.weakKeys();
            }
            return new Impl<>(this.mapMaker);
        }
    }

    static class Wrapper<E> implements Transform<E, E> {
        private final InternPool<E> interner;

        public Wrapper(InternPool<E> interner1) {
            this.interner = interner1;
        }

        @Override
        public E apply(E otherwise) {
            return this.interner.intern(otherwise);
        }

        @Override
        public int hashCode() {
            return this.interner.hashCode();
        }

        /**
         * Two wrappers are equal when their pools are equal, which matches hashCode delegating to
         * the pool.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof Wrapper) {
                Wrapper other = (Wrapper) obj;
                return this.interner.equals(other.interner);
            }
            return false;
        }
    }

    static final class Impl<E> implements InternPool<E> {
        final EntryMap<E, InternalMapBuilder.Placeholder, ?, ?> map;

        private Impl(InternalMapBuilder mapBuilder) {
            this.map = EntryMap.create(mapBuilder.keyEquivalence(KeyEquivalence.equality()));
        }

        @Override
        public E intern(E sample) {
            // Return the stored instance, or store this one when none is present yet
            do {
                EntryMap.Entry entry = this.map.getEntry(sample);
                if (entry != null) {
                    Object canonical = entry.getKey();
                    // An entry whose key reads null counts as absent, and control falls through to
                    // putIfAbsent.
                    if (canonical != null) {
                        return (E) canonical;
                    }
                }
            } while (this.map.putIfAbsent(sample, InternalMapBuilder.Placeholder.VALUE) != null);
            return sample;
        }
    }
}
