package app;

/**
 * Cursor of the hidden-string reader: {@code index} walks the characters, {@code offset} is its
 * position in the text. The characters themselves are turned into text by a hidden method.
 */
public class StringDecoder {
	public int index;
	public int offset;

	/** Returns a working copy of the packed characters. */
	public static char[] unscramble(final long key, final char[] packed, final int start) {
		return packed.clone();
	}
}
