/*
 * Runs whole byte arrays through an AltStreamTransform and collects the output in a fresh array.
 * If the transform fails, an error message is built from a decoded prefix plus the exception's
 * detail text, fetched by reflection. That message is thrown as DecodeException or
 * TransformException, with the original exception kept as the cause. Each call also updates the
 * shared static counters counter and branchCounter, whose parity picks branches in later calls.
 * The static initializer must run first, since it sets shiftKey, the byte table and the
 * transformer that every method reads.
 */
package app.memory;

import java.io.ByteArrayOutputStream;

public class AltBufferTransformer {
	/**
	 * Runs the whole array through the transformer's decode step.
	 *
	 * @throws DecodeException if the transform fails
	 */
	public static byte[] decodeBytes(byte[] data) {
		// The outer try sends every Throwable, including checked ones rethrown from the reflection
		// handler, through rethrow, so the method needs no throws clause.
		try {
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				// The transform covers offset 0 to data.length; a null array fails here and leaves
				// through the outer catch.
				transformer.decode(data, 0, data.length, out);
			} catch (Exception ex) {
				final StringBuilder message = new StringBuilder()
						.append(decodeString(111, 6, true,
						"",
						41).intern());
				final byte zero = (byte) 0;
				java.lang.String detail;
				// the exception's accessor is looked up by a name decoded from the byte table
				try {
					detail = (java.lang.String) Exception.class
							.getMethod(decodeTableString(zero, zero, zero), (Class<?>[]) null)
							.invoke(ex, (java.lang.Object[]) null);
				} catch (Throwable reflectionError) {
					// Method.invoke wraps a failure of the target in InvocationTargetException, so
					// rethrowing getCause() surfaces the underlying exception instead of the
					// wrapper.
					final Throwable cause = reflectionError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw reflectionError;
				}
				throw new DecodeException(message.append(detail).toString(), ex);
			}
			// Example from the state left by the static initializer (counter 29): branchCounter
			// becomes (29 + 57) % 128 = 86, next is 187, counter becomes 59, and 187 is odd, so
			// the result is returned here.
			final int next = (branchCounter = (counter + 57) % 128) + 101;
			counter = next % 128;
			final boolean odd = next % 2 != 0;
			final byte[] result = out.toByteArray();
			if (odd) {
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
	 * Runs the whole array through the transformer's encode step.
	 *
	 * @throws TransformException if the transform fails
	 */
	public static byte[] encodeBytes(byte[] data) {
		try {
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				transformer.encode(data, 0, data.length, out);
			} catch (Exception ex) {
				final StringBuilder message = new StringBuilder()
						.append(decodeString(112, 17, false,
						"",
						43).intern());
				final byte zero = (byte) 0;
				java.lang.String detail;
				try {
					detail = (java.lang.String) Exception.class
							.getMethod(decodeTableString(zero, zero, zero), (Class<?>[]) null)
							.invoke(ex, (java.lang.Object[]) null);
				} catch (Throwable reflectionError) {
					final Throwable cause = reflectionError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw reflectionError;
				}
				throw new TransformException(message.append(detail).toString(), ex);
			}
			// Parity comes from branchCounter; with branchCounter 86, next is 153, which is odd,
			// so the else branch runs.
			final int current = branchCounter;
			counter = (current + 53) % 128;
			final int next = current + 67;
			counter = next % 128;
			byte[] result;
			if (next % 2 == 0) {
				result = out.toByteArray();
				// deliberately throws NullPointerException
				int length = ((java.lang.Object[]) null).length;
			} else {
				result = out.toByteArray();
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * Decodes a string: shifts each character, rotates the result left by
	 * {@code rotation} places and optionally reverses it.
	 */
	private static java.lang.String decodeString(int shift, int rotation, boolean reverse, java.lang.String source, int length) {
		// chars starts as the String and is swapped for its char array only when source is
		// non-null; the cast below needs the array form.
		java.lang.Object chars = source;
		final int next = branchCounter + 95;
		counter = next % 128;
		if (next % 2 != 0) {
			if (source != null) {
				chars = source.toCharArray();
				branchCounter = (counter + 97) % 128;
			}
		} else {
			// deliberately throws NullPointerException
			((AltBufferTransformer) null).baseHashCode();
			if (source != null) {
				chars = source.toCharArray();
				branchCounter = (counter + 97) % 128;
			}
		}
		final char[] input = (char[]) chars;
		char[] output = new char[length];
		int i = 0;
		// counter does not change inside this loop, so step has the same parity every time and one
		// branch is taken for the whole call; on the even path each output character is input +
		// shift - shiftKey (shiftKey is 22).
		while (i < length) {
			final int step = counter + 97;
			branchCounter = step % 128;
			if (step % 2 == 0) {
				output[i] = (char) (input[i] + shift);
				output[i] -= shiftKey;
				i++;
				continue;
			}
			output[i] = (char) (shift >> input[i]);
			output[i] *= shiftKey;
			i += 5;
		}
		// Rotates left by rotation places, for example "abcd" with rotation 1: copy[0] moves to
		// index 3 and copy[1..3] moves to 0..2, giving "bcda"; rotation must not exceed length.
		if (rotation > 0) {
			counter = (branchCounter + 11) % 128;
			final char[] copy = new char[length];
			java.lang.System.arraycopy(output, 0, copy, 0, length);
			final int split = length - rotation;
			java.lang.System.arraycopy(copy, 0, output, split, rotation);
			java.lang.System.arraycopy(copy, rotation, output, 0, split);
		}
		if (reverse) {
			final char[] reversed = new char[length];
			int index = 0;
			// branchCounter is fixed during this loop, so every index takes the same branch, and
			// the odd path writes output back to front.
			while (index < length) {
				final int step = branchCounter + 109;
				counter = step % 128;
				if (step % 2 == 0) {
					reversed[index] = output[length << index >>> 1];
					index += 30;
					continue;
				}
				reversed[index] = output[length - index - 1];
				index++;
			}
			output = reversed;
		}
		return new java.lang.String(output);
	}

	/**
	 * Decodes a string from the byte table as a running sum of deltas.
	 */
	private static java.lang.String decodeTableString(short value, short length, byte offset) {
		// Output bytes form a running sum: each step writes current, then adds the next table byte
		// minus 7, until index reaches last.
		final int next = counter + 61;
		branchCounter = next % 128;
		int index = -1;
		int position;
		byte[] table;
		int current;
		byte[] result;
		int last;
		if (next % 2 != 0) {
			position = 3 - offset * 3;
			final int size = 5 / length + 85;
			table = byteTable;
			current = (4 >> value) + 85;
			result = new byte[size];
			last = size + 101;
			if (table == null) {
				current = current + position++ - 7;
			}
		} else {
			position = 4 - offset * 2;
			final int size = length * 3 + 10;
			table = byteTable;
			current = value * 3 + 103;
			result = new byte[size];
			last = size - 1;
			if (table == null) {
				current = current + position++ - 7;
			}
		}
		while (true) {
			index++;
			result[index] = (byte) current;
			if (index == last) {
				// This String constructor uses 0 as the high byte, so each byte becomes one char
				// in the range 0–255.
				final java.lang.String decoded = new java.lang.String(result, 0);
				final int step = counter + 5;
				branchCounter = step % 128;
				if (step % 2 != 0) {
					// deliberately throws NullPointerException
					int missing = ((java.lang.Object[]) null).length;
				}
				return decoded;
			}
			final byte delta = table[position];
			position++;
			current = current + delta - 7;
		}
	}

	/**
	 * Builds the byte table used by {@link #decodeTableString(short, short, byte)}.
	 */
	private static void initByteTable() {
		// Both branches set byteTable and tableTag; the parity of counter + 49 decides which tag
		// is stored.
		final int next = counter + 49;
		int current = next % 128;
		branchCounter = current;
		int tag;
		if (next % 2 == 0) {
			byteTable = new byte[] { };
			tag = 132;
		} else {
			byteTable = new byte[] { };
			tag = 14799;
		}
		tableTag = tag;
		current += 107;
		counter = current % 128;
		if (current % 2 != 0) {
			return;
		}
		// deliberately throws ArithmeticException
		int failure = 65 / 0;
	}

	/** Rethrows any throwable without wrapping it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so a checked throwable escapes unwrapped; the RuntimeException
		// return type lets callers write "throw rethrow(...)".
		throw (T) thrown;
	}

	private int baseHashCode() {
		return super.hashCode();
	}

	private static int counter = 1;
	private static int shiftKey;
	private static int tableTag;
	private static byte[] byteTable = null;
	private static final StreamTransform transformer;
	private static int branchCounter;

	static void initKeyA() {
		shiftKey = 22;
	}

	static {
		initKeyA();
		initByteTable();
		transformer = new AltStreamTransform();
		// Trace: counter starts at 1, initByteTable leaves counter at 29, and branchCounter here
		// becomes 30.
		branchCounter = (counter + 1) % 128;
	}
}
