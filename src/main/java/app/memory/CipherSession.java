/*
 * Keeps a size, icon bytes and two key/salt pairs for a cache entry. init checks and copies the
 * salts, then stores each key passed through ByteArrayOps.xor with its salt. The derive methods
 * apply xor with that same salt again, and clear hands all four arrays to ByteArrayOps.fillWithFF.
 * init must run first, since until then all four arrays are null.
 */
package app.memory;

import java.util.concurrent.atomic.AtomicLong;
import util.crypto.core.BlowfishCipher;

class CipherSession implements CacheEntry {
	private final byte[] iconData;
	private final int size;

	private byte[] saltA;
	private byte[] saltB;
	private byte[] keyA;
	private byte[] keyB;

	private final AtomicLong counter = new AtomicLong(0);

	private byte[] uiOptions;

	CipherSession(int size, byte[] iconData) {
		this.size = size;
		this.iconData = iconData;
	}

	@Override
	public void clear() {
		ByteArrayOps.fillWithFF(keyA);
		ByteArrayOps.fillWithFF(keyB);
		ByteArrayOps.fillWithFF(saltA);
		ByteArrayOps.fillWithFF(saltB);
	}

	void init(byte[] keyA, byte[] keyB, byte[] saltA, byte[] saltB) {
		if (keyA == null || keyB == null || saltA == null || saltB == null) {
			throw new IllegalArgumentException(decodeString(new int[] {}, 23).intern());
		}
		// Each salt must match its key in length; this runs after the null test, so length is
		// never read on null.
		if (saltA.length != keyA.length || saltB.length != keyB.length) {
			throw new IllegalArgumentException(decodeString(new int[] {}, 46).intern());
		}
		// Salts are cloned so later edits by the caller cannot change them.
		this.saltA = saltA.clone();
		this.saltB = saltB.clone();
		this.keyB = ByteArrayOps.xor(keyB, saltB);
		this.keyA = ByteArrayOps.xor(keyA, saltA);
	}

	byte[] deriveIconData() {
		return ByteArrayOps.xor(keyB, saltB);
	}

	byte[] deriveUiOptions() {
		return ByteArrayOps.xor(keyA, saltA);
	}

	void resetUiOptions() {
		// The counter starts at 0, so the first call reads 0, which is above -2, and sets it to 1.
		if (counter.getAndIncrement() > -2 || uiOptions == null) {
			counter.set(1);
		}
		uiOptions = new byte[0];
	}

	int getSize() {
		return size;
	}

	byte[] getIconData() {
		return iconData;
	}

	byte[] getUiOptions() {
		return uiOptions;
	}

	private static int[] key = {};

	// Each int holds two chars; chars are deciphered in blocks of four.
	private static java.lang.String decodeString(final int[] data, final int length) {
		final char[] temp = new char[data.length << 1],
				chars = new char[4];
		final int[] keyLocal = key.clone();
		for (int i = 0; i < data.length; i += 2) {
			chars[0] = (char) (data[i] >> 16);
			chars[1] = (char) data[i];
			chars[2] = (char) (data[i + 1] >> 16);
			chars[3] = (char) data[i + 1];
			BlowfishCipher.cipher(chars, keyLocal, false);
			final int loc = i << 1;
			temp[loc] = chars[0];
			temp[loc + 1] = chars[1];
			temp[loc + 2] = chars[2];
			temp[loc + 3] = chars[3];
		}
		return new java.lang.String(temp, 0, length);
	}
}
