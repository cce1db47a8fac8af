/*
 * Holds a value and a fallback, each starting at 8 and changeable only to a member of a fixed
 * allowed set. A setter given any other number throws IllegalArgumentException, with a message
 * built from deciphered text around the rejected number.
 */
package app.memory;

import java.util.Arrays;

import util.crypto.core.CharBlockCipher;

public class CachedValueHolder implements ValueHolder {

	protected int value;
	protected int fallback;

	private static final char FIRST_KEY;
	private static final char SECOND_KEY;
	private static final char THIRD_KEY;
	private static final char FOURTH_KEY;
	private static final int[] VALID_VALUES;
	private static final int[] VALID_FALLBACKS;

	public CachedValueHolder() {
		value = 8;
		fallback = 8;
	}

	public int getValue() {
		return value;
	}

	public int getFallback() {
		return fallback;
	}

	@Override
	public void setValue(int nValue) {
		// Arrays.binarySearch works only on ascending arrays; with {6, 8}, 7 gives a negative
		// index and is rejected.
		if ((Arrays.binarySearch(VALID_VALUES, nValue) >= 0)) {
			value = nValue;
		} else {
			throw new IllegalArgumentException(decode("").intern() + nValue + decode("").intern());
		}
	}

	@Override
	public void setFallback(int fAllback) {
		if ((Arrays.binarySearch(VALID_FALLBACKS, fAllback) >= 0)) {
			this.fallback = fAllback;
		} else {
			throw new IllegalArgumentException(decode("").intern() + fAllback + decode("").intern());
		}
	}

	// Decrypts the string two characters at a time; the first decrypted character holds the length.
	private static java.lang.String decode(java.lang.String encoded) {
		char[] input = encoded.toCharArray();
		char[] output = new char[input.length];
		char[] pair = new char[2];
		// The input length must be even, because each step reads positions i and i + 1 and
		// deciphers that pair with the same four keys.
		for (int i = 0; i < input.length; i += 2) {
			pair[0] = input[i];
			pair[1] = input[i + 1];
			CharBlockCipher.decipherBlock(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY);
			output[i] = pair[0];
			output[i + 1] = pair[1];
		}
		return new java.lang.String(output, 1, output[0]);
	}

	static {
		FIRST_KEY = '\u774f';
		SECOND_KEY = '\u6015';
		THIRD_KEY = '\u514f';
		FOURTH_KEY = '\u6782';
		// Both tables must stay sorted ascending for the setters' binarySearch checks.
		VALID_VALUES = new int[]{6, 8};
		VALID_FALLBACKS = new int[]{6, 8};
	}

}
