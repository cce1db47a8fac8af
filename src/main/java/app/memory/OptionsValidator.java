/*
 * Rejects option maps that use a disallowed key, or that carry a disallowed substring in a key or
 * in a value's toString. The static initializer fills two name arrays by decoding slices of a
 * shared character table. The two getters wrap those arrays as lists, and validate consults them
 * for each entry. Every method also rewrites the shared static counters with add-and-mod-128
 * steps, so each branch taken depends on the counters left by earlier calls, including calls
 * nested inside validate's loops.
 */
package app.memory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Checks option maps: a key must not be one of the reserved names, and neither
 * key nor value may contain any of the forbidden substrings.
 */
public final class OptionsValidator {
	// Counters that only steer the opaque branches below.
	private static int primaryState = 1;
	/**
	 * Mixed into every decoded character, scaled by that character's position.
	 */
	private static long decodeKey;
	/**
	 * Character table that decodeString reads from, with each string starting at its own offset.
	 */
	private static char[] encodedChars;
	private static int secondaryState;
	private static int checkState;
	private static int parityState;
	/**
	 * Whole keys that validate rejects outright; getEncodedNames returns them.
	 */
	private static final String[] encodedNames;
	/**
	 * Substrings that validate rejects in keys and in values; getReservedNames returns them.
	 */
	private static final String[] reservedNames;

	static {
		// Must run before the decodeString calls below, which read decodeKey and encodedChars.
		initKeys();
		secondaryState = (primaryState + 59) % 128;
		int flag = 0;
		checkState = 0;
		parityState = 1;
		encodedNames = new String[]{
				decodeString(37, '\0', 6).intern(),
				decodeString(43, '\u25ec', 14).intern(),
				decodeString(57, '\u4658', 15).intern(),
				decodeString(72, '\0', 15).intern(),
				decodeString(87, '\u540e', 15).intern(),
				decodeString(102, '\0', 13).intern(),
				decodeString(115, '\0', 10).intern(),
				decodeString(125, '\0', 14).intern(),
				decodeString(139, '\u1d0d', 12).intern(),
				decodeString(151, '\0', 4).intern(),
				decodeString(155, '\0', 6).intern(),
				decodeString(161, '\0', 4).intern(),
				decodeString(165, '\u8678', 4).intern(),
				decodeString(169, '\u9c32', 8).intern(),
				decodeString(177, '\0', 17).intern(),
				decodeString(194, '\0', 13).intern(),
				decodeString(207, '\0', 8).intern(),
				decodeString(215, '\0', 19).intern(),
				decodeString(234, '\0', 12).intern(),
				decodeString(246, '\0', 6).intern(),
				decodeString(252, '\0', 6).intern(),
				decodeString(258, '\0', 5).intern(),
				decodeString(263, '\u19ec', 7).intern(),
				decodeString(270, '\0', 2).intern(),
				decodeString(272, '\ud957', 7).intern(),
				decodeString(279, '\ub428', 3).intern(),
				decodeString(282, '\uf427', 7).intern()};
		// Each entry is a single decoded character, so validate's substring test against it is a
		// test for that one character.
		reservedNames = new String[]{
				decodeString(289, '\uc0ca', 1).intern(),
				decodeString(290, '\uaa78', 1).intern(),
				decodeString(291, '\0', 1).intern()};
		// With parityState at 1, both branches set flag. The odd branch computes value 0 (21
		// shifted right by 11), and the even branch computes value 104, which is even.
		int next = primaryState + 119;
		secondaryState = next % 128;
		if (next % 2 != 0) {
			int state = parityState;
			int mixed = state | 0x15;
			int value = ((state ^ 0x15) | mixed) >> ((state & 0x15) ^ ~mixed);
			checkState = value * 29827;
			if (value % 5 == 0) {
				flag = 1;
			}
		} else {
			int state = parityState;
			int mixed = state & 0x67;
			int value = ((((state ^ 0x67) | mixed) << 1) - ((state | 0x67) & ~mixed));
			checkState = value % 128;
			if (value % 2 == 0) {
				flag = 1;
			}
		}
		// Dereferencing a null array throws NullPointerException, which the catch rethrows
		// unchanged and which would fail class initialization.
		if (flag != 1) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	public static final List<String> getEncodedNames() {
		int state = checkState;
		int low = state & 0x31;
		int high = state | 0x31;
		// Because (a & b) + (a | b) equals a + b, this is checkState plus 49, mod 128; for
		// checkState 0 it gives 49.
		parityState = ((low & high) + (high | low)) % 128;
		List<String> list = Arrays.asList(encodedNames);
		int primary = primaryState;
		secondaryState = (primary + 109) % 128;
		int parity = parityState;
		int xored = (parity & ~0x41) | (~parity & 0x41);
		int carry = (parity & 0x41) << 1;
		// The shift-and-subtract form equals parity plus 65, so 49 gives 114, an even sum that
		// returns the list and leaves checkState at 114.
		int sum = ((xored | carry) << 1) - (carry ^ xored);
		checkState = sum % 128;
		int marker;
		if (sum % 2 != 0) {
			primary += 43;
			secondaryState = primary % 128;
			marker = 59;
		} else {
			marker = 12;
		}
		// An odd sum reaches the null array access and throws NullPointerException instead of
		// returning.
		if (marker != 59) {
			return list;
		}
		try {
			int length = ((Object[]) null).length;
			return list;
		} catch (Throwable e) {
			throw e;
		}
	}

	public static final List<String> getReservedNames() {
		int primary = (primaryState + 71) % 128;
		secondaryState = primary;
		int parity = parityState;
		// Since -~y is y + 1, this reduces to parity plus 43. An odd result leads to the
		// superHashCode call on null, which throws.
		int sum = ((parity & ~0x2b) | (~parity & 0x2b)) - ~((parity & 0x2b) << 1) - 1;
		checkState = sum % 128;
		int marker;
		if (sum % 2 != 0) {
			marker = 0;
		} else {
			primary += 7;
			primaryState = primary % 128;
			marker = 1;
		}
		List<String> list;
		if (marker != 1) {
			list = Arrays.asList(reservedNames);
			try {
				((OptionsValidator) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		} else {
			list = Arrays.asList(reservedNames);
		}
		int parityAfter = parityState;
		int xored = (parityAfter & ~0x3d) | (~parityAfter & 0x3d);
		int carry = (parityAfter & 0x3d) << 1;
		// Reduces to parityAfter plus 61, which becomes the checkState that the next caller reads.
		int total = ((xored | carry) << 1) - (carry ^ xored);
		checkState = total % 128;
		if (total % 2 != 0) {
			secondaryState = (primaryState + 99) % 128;
		}
		return list;
	}

	public static final void validate(Map<String, OptionValue> options) {
		checkState = (parityState + 67) % 128;
		Iterator<Map.Entry<String, OptionValue>> iterator = options.entrySet().iterator();
		int parity = parityState;
		// Reduces to parity plus 85, taken mod 128 below.
		int start = ((parity | 0x56) << 1) - (parity ^ 0x56) - 1;
		checkState = start % 128;
		if (start % 2 == 0) {
			secondaryState = (primaryState + 15) % 128;
		}
		while (true) {
			int hasMore;
			if (iterator.hasNext()) {
				secondaryState = (primaryState + 109) % 128;
				hasMore = 1;
			} else {
				hasMore = 0;
			}
			if (hasMore != 1) {
				primaryState = (secondaryState + 19) % 128;
				int state = checkState;
				int low = state & 0x51;
				int mixed = (state ^ 0x51) | low;
				parityState = (((low | mixed) << 1) - (mixed ^ low)) % 128;
				return;
			}
			int state = checkState;
			int low = state & 0x29;
			int rest = (state | 0x29) & ~low;
			int carry = low << 1;
			parityState = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
			Map.Entry<String, OptionValue> entry = iterator.next();
			// A key equal to any name from getEncodedNames ends validation with
			// IllegalArgumentException, whose message is decoded from the table at offset 0.
			// Entries iterated before it have already passed.
			if (getEncodedNames().contains(entry.getKey())) {
				throw new IllegalArgumentException(decodeString(0, '\0', 24).intern());
			}
			secondaryState = (primaryState + 47) % 128;
			int shifted = checkState + 27 - 1;
			// Sets parityState to checkState plus 25, mod 128.
			parityState = (shifted - 1) % 128;
			int index = 0;
			while (true) {
				// Calls getReservedNames on every pass, and each call rewrites checkState, so the
				// branches below read the value that call left.
				if (index >= getReservedNames().size()) {
					int primary = primaryState;
					secondaryState = (primary + 39) % 128;
					int parityNow = parityState;
					int lowBits = parityNow & 0x2b;
					int mixedBits = (parityNow ^ 0x2b) | lowBits;
					int total = ((lowBits | mixedBits) << 1) - (mixedBits ^ lowBits);
					checkState = total % 128;
					if (total % 2 != 0) {
						break;
					}
					primary += 125;
					secondaryState = primary % 128;
					break;
				}
				int check = checkState;
				int lowFive = check & 5;
				int mixedFive = (check ^ 5) | lowFive;
				// Reduces to checkState plus 5. An even sum takes the branch whose superHashCode
				// call on null throws NullPointerException after the contains test.
				int sumFive = (lowFive & mixedFive) + (mixedFive | lowFive);
				parityState = sumFive % 128;
				boolean evenBranch = sumFive % 2 == 0;
				boolean oddValueBranch = false;
				forbidden: {
					if (evenBranch) {
						boolean contains = entry.getKey().contains(getReservedNames().get(index));
						try {
							((OptionsValidator) null).superHashCode();
						} catch (Throwable e) {
							throw e;
						}
						if (contains) {
							secondaryState = (primaryState + 117) % 128;
							break forbidden;
						}
					} else if (entry.getKey().contains(getReservedNames().get(index))) {
						break forbidden;
					}
					int checkAgain = checkState;
					int xored = (checkAgain & ~0x43) | (~checkAgain & 0x43);
					int carryBits = (checkAgain & 0x43) << 1;
					// Reduces to checkState plus 67, which has the same parity as the plus-5 sum
					// above.
					int sumAgain = ((xored | carryBits) << 1) - (carryBits ^ xored);
					parityState = sumAgain % 128;
					if (sumAgain % 2 != 0) {
						oddValueBranch = true;
					}
					if (!oddValueBranch) {
						boolean contains = entry.getValue().toString().contains(getReservedNames().get(index));
						try {
							((OptionsValidator) null).superHashCode();
						} catch (Throwable e) {
							throw e;
						}
						if (contains) {
							primaryState = (secondaryState + 39) % 128;
							break forbidden;
						}
					} else if (entry.getValue().toString().contains(getReservedNames().get(index))) {
						break forbidden;
					}
					index++;
					int checkLast = checkState;
					parityState = ((checkLast ^ 0x58) + ((checkLast & 0x58) << 1) - 1) % 128;
					continue;
				}
				// Reached when any reserved name occurs in the key or in the value's toString. The
				// message is decoded from the table at offset 24.
				throw new IllegalArgumentException(decodeString(24, '\0', 13).intern());
			}
		}
	}

	private static String decodeString(int offset, char mask, int length) {
		secondaryState = (primaryState + 55) % 128;
		char[] chars = new char[length];
		int position = 0;
		// secondaryState stays fixed inside the loop, so every position takes the same branch.
		// With primaryState 1, secondaryState is 56 and next is 145, which is odd, so each
		// character is XORed with position times decodeKey and with mask.
		while (position < length) {
			int next = secondaryState + 89;
			primaryState = next % 128;
			if (next % 2 != 0) {
				chars[position] = (char) (encodedChars[offset + position] ^ position * decodeKey ^ mask);
				position++;
				continue;
			}
			chars[position] = (char) (encodedChars[offset - position] / (position ^ decodeKey) / mask);
			// The division branch fills one slot and then skips ahead ten positions.
			position += 10;
		}
		String result = new String(chars);
		// Leaves primaryState at secondaryState plus 9, which is 65 in the example above.
		primaryState = (secondaryState + 9) % 128;
		return result;
	}

	static void initKeys() {
		decodeKey = -2937401322525306043L;
		encodedChars = new char[]{};
	}

	/**
	 * Invoked only through null references in this class, so each call throws NullPointerException
	 * before this body runs.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
