package app.memory;

import java.util.Arrays;

/**
 * The running state that the hidden-string decoders of the integrity checks keep while
 * they walk a table (and hand to the members they call through reflection).
 */
public final class DecodeState {
	public int index;
	public int position;
	public int length;
	public int count;
	public int step;
	public int shift;
	public int rotation;
	public int key;
	public int seed;
	public int done;
	public int offset;
	public char current;
	public char previous;
	public char value;
	public char nextChar;
	public int CollapsingToolbarLayout$1;

	/**
	 * The chars of {@code chars} from {@code offset} on, as a new array the decoder works in.
	 * The key that unmasks them is not applied here: the hidden strings stay hidden.
	 */
	public static char[] unpack(long key, char[] chars, int offset) {
		return Arrays.copyOfRange(chars, offset, chars.length);
	}
}
