package app.memory;

import java.io.ByteArrayOutputStream;
import util.crypto.core.IntMath;

/**
 * Static helpers that run byte arrays and strings through a {@link StreamTransform}.
 */
public class BufferTransformer {
	/**
	 * Transforms the whole array with {@link #transformRange(byte[], int, int)}.
	 *
	 * @param data input bytes
	 * @return transformed bytes
	 * @throws DecodeException if the transform fails
	 */
	public static byte[] decodeBytes(byte[] data) {
		final int next = branchCounter + 45;
		counter = next % 128;
		final boolean odd = next % 2 != 0;
		byte[] result;
		if (!odd) {
			result = transformRange(data, 1, data.length);
		} else {
			result = transformRange(data, 0, data.length);
		}
		return result;
	}
	/**
	 * Transforms a region of the given array.
	 *
	 * @param data   input bytes
	 * @param offset start offset within data
	 * @param length number of bytes to transform
	 * @return newly allocated array with the transformed bytes
	 * @throws DecodeException if the transform fails
	 */
	public static byte[] transformRange(byte[] data, int offset, int length) {
		try {
			final ByteArrayOutputStream buf = new ByteArrayOutputStream();
			try {
				transformer.decode(data, offset, length, buf);
			} catch (Exception e) {
				final StringBuilder message = new StringBuilder()
						.append(decodeString("",
						31, (byte) 107).intern());
				final byte zero = (byte) 0;
				java.lang.String detail;
				// the exception's accessor is looked up by a name decoded from the byte table
				try {
					detail = (java.lang.String) Exception.class
							.getMethod(decodeTableString(zero, zero, zero), (Class<?>[]) null)
							.invoke(e, (java.lang.Object[]) null);
				} catch (Throwable reflectionError) {
					final Throwable cause = reflectionError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw reflectionError;
				}
				throw new DecodeException(message.append(detail).toString(), e);
			}
			counter = (branchCounter + 125) % 128;
			final byte[] result = buf.toByteArray();
			counter = (branchCounter + 37) % 128;
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * Runs the given text through the transformer.
	 *
	 * @param text text to transform
	 * @return transformed bytes
	 * @throws TransformException if the transform fails
	 */
	public static byte[] encodeString(java.lang.String text) {
		try {
			final ByteArrayOutputStream buf = new ByteArrayOutputStream();
			try {
				transformer.encodeText(text, buf);
			} catch (Exception e) {
				final StringBuilder message = new StringBuilder()
						.append(decodeString("",
						31, (byte) 38).intern());
				final byte zero = (byte) 0;
				java.lang.String detail;
				try {
					detail = (java.lang.String) Exception.class
							.getMethod(decodeTableString(zero, zero, zero), (Class<?>[]) null)
							.invoke(e, (java.lang.Object[]) null);
				} catch (Throwable reflectionError) {
					final Throwable cause = reflectionError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw reflectionError;
				}
				throw new TransformException(message.append(detail).toString(), e);
			}
			final int current = counter;
			branchCounter = (current + 37) % 128;
			final int next = current + 33;
			branchCounter = next % 128;
			final boolean even = next % 2 == 0;
			final byte[] result = buf.toByteArray();
			if (even) {
				return result;
			}
			// deliberately throws NullPointerException
			int length = ((java.lang.Object[]) null).length;
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * Decodes a string by undoing a per-character shift for equal pairs and a
	 * grid-based pair substitution for all other pairs.
	 *
	 * @param source encoded characters
	 * @param length output length
	 * @param shift  shift to remove from each character
	 */
	private static java.lang.String decodeString(java.lang.String source, int length, byte shift) {
		final char[] chars = source != null ? source.toCharArray() : null;
		final char[] table = charTable;
		final char key = charKey;
		final char[] result = new char[length];
		if (length % 2 != 0) {
			length--;
			result[length] = (char) (chars[length] - shift);
		}
		if (length > 1) {
			for (int i = 0; i < length; i += 2) {
				final char first = chars[i];
				final int j = i + 1;
				final char second = chars[j];
				if (first == second) {
					branchCounter = (counter + 91) % 128;
					result[i] = (char) (first - shift);
					result[j] = (char) (second - shift);
				} else {
					final int firstRow = IntMath.rowOf(first, key);
					final int firstColumn = IntMath.columnOf(first, key);
					final int secondRow = IntMath.rowOf(second, key);
					final int secondColumn = IntMath.columnOf(second, key);
					if (firstColumn == secondColumn) {
						counter = (branchCounter + 95) % 128;
						final int nextFirstRow = IntMath.advance(firstRow, key);
						final int nextSecondRow = IntMath.advance(secondRow, key);
						final int firstIndex = IntMath.cellIndex(nextFirstRow, firstColumn, key);
						final int secondIndex = IntMath.cellIndex(nextSecondRow, secondColumn, key);
						result[i] = table[firstIndex];
						result[j] = table[secondIndex];
					} else if (firstRow == secondRow) {
						counter = (branchCounter + 81) % 128;
						final int nextFirstColumn = IntMath.advance(firstColumn, key);
						final int nextSecondColumn = IntMath.advance(secondColumn, key);
						final int firstIndex = IntMath.cellIndex(firstRow, nextFirstColumn, key);
						final int secondIndex = IntMath.cellIndex(secondRow, nextSecondColumn, key);
						result[i] = table[firstIndex];
						result[j] = table[secondIndex];
					} else {
						final int firstIndex = IntMath.cellIndex(firstRow, secondColumn, key);
						final int secondIndex = IntMath.cellIndex(secondRow, firstColumn, key);
						result[i] = table[firstIndex];
						result[j] = table[secondIndex];
					}
				}
			}
		}
		return new java.lang.String(result);
	}
	/**
	 * Builds the byte table used by {@link #decodeTableString(short, short, short)}.
	 */
	private static void initByteTable() {
		int current = branchCounter;
		final int next = current + 79;
		counter = next % 128;
		int tag;
		if (next % 2 != 0) {
			byteTable = new byte[] { };
			tag = 192;
		} else {
			byteTable = new byte[] { };
			tag = 9876;
		}
		tableTag = tag;
		current += 29;
		counter = current % 128;
	}
	/**
	 * Sets up the character grid and key used by {@link #decodeString(java.lang.String, int, byte)}.
	 */
	static void initCharTable() {
		charKey = '\u0004';
		charTable = new char[] { };
	}

	/**
	 * Decodes a string from the byte table as a running sum of deltas.
	 *
	 * @param value  selects the starting value
	 * @param length selects the output length
	 * @param offset selects the start position in the table
	 */
	private static java.lang.String decodeTableString(short value, short length, short offset) {
		final int next = counter + 67;
		branchCounter = next % 128;
		int last;
		int index;
		byte[] result;
		byte[] table;
		int position;
		int current;
		if (next % 2 == 0) {
			final int size = 10 - length * 2;
			position = 3 - offset * 2;
			current = 103 - value * 2;
			table = byteTable;
			result = new byte[size];
			last = size - 1;
			if (table == null) {
				index = 0;
				current = position + current - 7;
				branchCounter = (counter + 7) % 128;
			} else {
				index = 0;
			}
		} else {
			final int size = 99 >>> length + 5;
			position = offset * 2 * 5;
			current = 57 >> 4 % value;
			table = byteTable;
			result = new byte[size];
			last = size + 20;
			if (table == null) {
				index = 1;
				current = position + current - 7;
				branchCounter = (counter + 7) % 128;
			} else {
				index = 1;
			}
		}
		while (true) {
			result[index] = (byte) current;
			position++;
			if (index == last) {
				return new java.lang.String(result, 0);
			}
			final byte delta = table[position];
			index++;
			current = current + delta - 7;
			branchCounter = (counter + 7) % 128;
		}
	}

	/** Rethrows any throwable without wrapping it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Additive key table read by {@link #decodeTableString(short, short, short)}.
	 */
	private static byte[] byteTable = null;

	private static int counter = 1;
	private static char charKey;
	private static int tableTag;
	private static char[] charTable;
	private static final StreamTransform transformer;
	private static int branchCounter;

	static {
		initCharTable();
		initByteTable();
		transformer = new DefaultStreamTransform();
		branchCounter = (counter + 101) % 128;
	}
}
