/*
 * Wraps an EnumSet as an immutable set whose size, membership, equality, hashing and text all
 * delegate to that EnumSet. asImmutable returns SetBase.empty() or SetBase.of for 0 or 1 elements
 * and builds a wrapper only for two or more. Serialization goes through writeReplace to
 * SerializedForm, whose readResolve rebuilds a wrapper around a clone.
 */
package app.memory;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;

/**
 * An immutable set backed by an {@link EnumSet}.
 */
@Immutable
final class ImmutableEnumSet<E extends Enum<E>> extends SetBase<E> {
	private final transient EnumSet<E> set;

	@Cached private transient int hash;

	@Override public Iterator<E> iterator() {
		return typedIterator();
	}

	static <E extends Enum<E>> SetBase<E> asImmutable(EnumSet<E> set) {
		switch (set.size()) {
		case 0:
			return SetBase.empty();
		case 1:
			return SetBase.of(SetElements.getOnlyElement(set));
		default:
			// Reached only for two or more elements; the given EnumSet is stored as is, not
			// copied, so the caller must not modify it afterward.
			return new ImmutableEnumSet<E>(set);
		}
	}

	private ImmutableEnumSet(EnumSet<E> delegate) {
		this.set = delegate;
	}

	@Override boolean isPartialView() {
		return false;
	}

	@Override public ReadOnlyIterator<E> typedIterator() {
		return IteratorHelper.typed(set.iterator());
	}

	@Override public int size() {
		return set.size();
	}

	@Override public boolean contains(@Nullable Object object) {
		return set.contains(object);
	}

	@Override public boolean containsAll(Collection<?> collection) {
		// Unwrapping another ImmutableEnumSet hands EnumSet a plain EnumSet, so it can compare two
		// EnumSets directly.
		if (collection instanceof ImmutableEnumSet) {
			collection = ((ImmutableEnumSet<?>) collection).set;
		}
		return set.containsAll(collection);
	}

	@Override public boolean isEmpty() {
		return set.isEmpty();
	}

	@Override public boolean equals(@Nullable Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof ImmutableEnumSet) {
			object = ((ImmutableEnumSet<?>) object).set;
		}
		return set.equals(object);
	}

	@Override boolean isHashCodeFast() {
		return true;
	}

	@Override public int hashCode() {
		int result = hash;
		// Zero means not yet computed, so a set whose hash really is 0 recomputes it on each call.
		if (result == 0) {
			result = set.hashCode();
			hash = result;
		}
		return result;
	}

	@Override public String toString() {
		return set.toString();
	}

	@Override Object writeReplace() {
		return new ImmutableEnumSet.SerializedForm<E>(set);
	}

	/*
	 * Serialized replacement that rebuilds the set from a copy of its elements.
	 */
	static class SerializedForm<E extends Enum<E>> implements Serializable {
		private static final long serialVersion = 0L;
		final EnumSet<E> elements;

		SerializedForm(EnumSet<E> elements) {
			this.elements = elements;
		}

		Object readResolve() {
			// The clone gives the rebuilt wrapper its own EnumSet, separate from the deserialized
			// field.
			return new ImmutableEnumSet<E>(elements.clone());
		}
	}

	/**
	 * Rejects a stream holding the wrapper itself; only SerializedForm, written by writeReplace,
	 * can rebuild it.
	 */
	private void readObject(ObjectInputStream stream) throws InvalidObjectException {
		throw new InvalidObjectException("Use SerializedForm");
	}
}
