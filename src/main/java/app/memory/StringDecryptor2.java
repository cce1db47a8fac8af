/*
 * Status checks backed by a small string decoder. checkFlag rejects the mask -106 with a
 * RejectedException whose message comes from decodeConstant; any other mask returns the result of
 * Logger2.check. checkStatus runs checkFlag and translates its exceptions. decodeChars deciphers
 * text with CharBlockCipher using the four char keys that initKeys sets in the static initializer,
 * so that must run before any decoding; static counters kept modulo 128 change throughout and only
 * choose between branches.
 */
package app.memory;

import memory.Logger2;
import util.crypto.core.CharBlockCipher;

public class StringDecryptor2 {
	private static int tempState;
	private static char keyA;
	private static int nextState;
	private static int stateCounter;
	private static int seedState;
	private static char keyB;
	private static char keyC;
	private static char keyD;

	static {
		stateCounter = 1;
		initKeys();
		seedState = 0;
		tempState = 1;
		// initKeys runs first so the keys are set before any call can reach decodeChars.
		stateCounter = (nextState + 41) % 128;
	}

	private static String decodeConstant(int keyMask) {
		int localSeed = seedState + 21;
		int flag = 1;
		int shifted = localSeed - 1;
		// (shifted | -1) << 1 is -2, so mixed is shifted - 1, that is seedState + 19: from
		// seedState 0 it is 19, odd, which selects the first branch.
		int mixed = ((shifted | 0xffffffff) << 1) - ~shifted;
		tempState = mixed % 128;
		String decoded;
		if ((mixed % 2 == 0 ? 71 : 59) != 71) {
			// Only the mask -106 has a decoded text; any other mask yields null.
			if (keyMask == -106) {
				decoded = decodeChars("")
						.intern();
				seedState = (tempState + 26 - 1) % 128;
			} else {
				decoded = null;
			}
		} else {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable t) {
				throw t;
			}
			if (keyMask == -106) {
				decoded = decodeChars("")
						.intern();
				seedState = (tempState + 26 - 1) % 128;
			} else {
				decoded = null;
			}
		}
		int seed = seedState;
		// mixedSeed reduces to seed + 45.
		int mixedSeed = (seed & ~0x2d | ~seed & 0x2d) - ~((seed & 0x2d) << 1) - 1;
		tempState = mixedSeed % 128;
		if (mixedSeed % 2 == 0) {
			nextState = ((stateCounter = (nextState + 39) % 128) + 95) % 128;
			flag = 0;
		} else {
			nextState = (stateCounter + 99) % 128;
		}
		if (flag != 0) {
			return decoded;
		}
		try {
			((StringDecryptor2) null).superHashCode();
			return decoded;
		} catch (Throwable t) {
			throw t;
		}
	}

	public static boolean checkFlag(int keyMask)
			throws CipherException, memory.CodedException, ValidationException, memory.RejectedException {
		int seed = seedState;
		int flag = 1;
		// mixed reduces to seed + 47.
		int mixed = (seed & 0x2f) - ~-(-(seed | 0x2f)) - 1;
		tempState = mixed % 128;
		if (mixed % 2 == 0) {
			nextState = (stateCounter + 51) % 128;
		}
		if (keyMask == -106) {
			// The mask -106 never reaches Logger2; the rejection carries the decoded constant as
			// its message.
			throw new memory.RejectedException(decodeConstant(keyMask));
		}
		boolean isEnabled = Logger2.check(keyMask);
		int checkState = seedState;
		int orValue = checkState | 0x2b;
		int doubled = orValue << 1;
		int negated = -(~(checkState & 0x2b) & orValue);
		// doubled + negated is 2 * (s | 0x2b) - (s ^ 0x2b), which equals s + 43.
		int sum = (doubled & negated) + (negated | doubled);
		tempState = sum % 128;
		int marker;
		if (sum % 2 == 0) {
			marker = 7;
		} else {
			int nextKey = stateCounter + 113;
			nextState = nextKey % 128;
			marker = (nextKey % 2 == 0 ? 0 : flag) != 0 ? 106 : 60;
		}
		if (marker != 7) {
			return isEnabled;
		}
		try {
			((StringDecryptor2) null).superHashCode();
			return isEnabled;
		} catch (Throwable t) {
			throw t;
		}
	}

	// Checks a native session status: 0 passes; a failure comes back as the sessions' own exceptions.
	public static void checkStatus(int status)
			throws DecodeException2, CryptoException3, ProcessingException, StatusException {
		try {
			checkFlag(status);
		} catch (memory.CodedException e) {
			// The numeric code of the CodedException is carried over to the CryptoException3.
			throw new CryptoException3(e.getCode(), e.getMessage());
		} catch (ValidationException | memory.RejectedException e) {
			// Both exception kinds become a ProcessingException that keeps the original as its
			// cause.
			throw new ProcessingException(e.getMessage(), e);
		}
	}

	// Deciphers the input in two-char blocks; the first deciphered char holds the text length.
	private static String decodeChars(String encodedInput) {
		Object source = encodedInput;
		int currentSeed = stateCounter + 57;
		int reduced = currentSeed % 128;
		nextState = reduced;
		if (currentSeed % 2 != 0) {
			int marker;
			try {
				int zero = 27 / 0;
				marker = encodedInput != null ? 94 : 69;
			} catch (Throwable t) {
				throw t;
			}
			if (marker != 69) {
				reduced += 77;
				stateCounter = reduced % 128;
				source = encodedInput.toCharArray();
			}
		} else if (encodedInput != null) {
			reduced += 77;
			stateCounter = reduced % 128;
			source = encodedInput.toCharArray();
		}
		char[] decodedChars = (char[]) source;
		char[] resultBuffer = new char[decodedChars.length];
		char[] blockBuffer = new char[2];
		// The input is read in pairs through i + 1, so its length must be even.
		for (int i = 0; i < decodedChars.length; i += 2) {
			blockBuffer[0] = decodedChars[i];
			blockBuffer[1] = decodedChars[i + 1];
			CharBlockCipher.decipherBlock(blockBuffer, keyB, keyD, keyC,
					keyA);
			resultBuffer[i] = blockBuffer[0];
			resultBuffer[i + 1] = blockBuffer[1];
		}
		// The first deciphered char gives how many chars follow; it must not exceed the buffer
		// length minus one, or the String constructor throws IndexOutOfBoundsException.
		char visibleLength = resultBuffer[0];
		String result = new String(resultBuffer, 1, visibleLength);
		int nextSeedValue = nextState + 17;
		stateCounter = nextSeedValue % 128;
		if ((nextSeedValue % 2 == 0 ? 66 : 58) != 58) {
			try {
				int zero = 73 / 0;
				return result;
			} catch (Throwable t) {
				throw t;
			}
		}
		return result;
	}

	static void initKeys() {
		keyA = '\u1ab8';
		keyB = '\ubffb';
		keyC = '\u3bc1';
		keyD = '\u7993';
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
