package app.memory;

import java.util.HashMap;
import java.util.Map;

/**
 * The reflection helper of the integrity checks: loads the class that a check names by
 * (key, length, offset) in the hidden name table, and keeps the members the checks have
 * looked up, by the checks' own ids. The table is emptied in this tree, so no name is
 * found at run time and every load ends in {@link TypeNotPresentException}.
 */
public final class ReflectionCache {

	/** Members looked up by the checks, by id (one map; callers name it in several ways). */
	public static final Map<Integer, Object> methodCache = new HashMap<>();
	public static final Map<Integer, Object> methods = methodCache;
	public static final Map<Integer, Object> members = methodCache;
	public static final Map<Integer, Object> cache = methodCache;

	/** The hidden class names (emptied). */
	private static final char[] names = {};

	private ReflectionCache() {
	}

	/** The class named by {@code length} chars at {@code offset} of the table, masked with {@code key}. */
	public static Object loadClass(char key, int length, int offset) {
		String name = name(key, length, offset);
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new TypeNotPresentException(name, e);
		}
	}

	public static Object loadClass(int length, char key, int offset) {
		return loadClass(key, length, offset);
	}

	public static Object loadClass(int offset, int length, char key) {
		return loadClass(key, length, offset);
	}

	public static Object resolve(char key, int length, int offset) {
		return loadClass(key, length, offset);
	}

	public static Object resolveClass(char key, int length, int offset) {
		return loadClass(key, length, offset);
	}

	/**
	 * The table's text at offset/length. The key that unmasks it is not applied: the
	 * hidden strings stay hidden, and with the table emptied there is no text to take.
	 */
	private static String name(char key, int length, int offset) {
		if (offset < 0 || length < 0 || offset > names.length - length) {
			throw new TypeNotPresentException("#" + offset + "+" + length, null);
		}
		return new String(names, offset, length);
	}
}
