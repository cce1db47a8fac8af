/*
 * Holds two string properties and a Vector of AnnotationDescriptor options, with getters, setters,
 * an append, a count and an indexed lookup. Every accessor also steps the shared static counters
 * indexA to indexD, which are mostly reduced modulo 128. Some branches, chosen by the parity of
 * those counters, reach statements that throw. decodeString turns a key-prefixed string into text
 * by XOR with the position and the long decodeKey, which the static block sets before any field
 * initializer calls it.
 */
package app.memory;

import java.util.Vector;

class ArrayRecord {
	private static long decodeKey;
	private static int indexA;
	private static int indexC;
	private static int indexD;
	private static int indexB;
	private String iconSize = decodeString("").intern();
	private String colorSchemeResources = decodeString("").intern();
	private Vector<AnnotationDescriptor> uiOptions = new Vector<AnnotationDescriptor>();

	static {
		indexB = 1;
		initDecodeKey();
		indexC = 0;
		indexD = 1;
		// indexA is still 0 here, so n is 49, which is odd; the throwing branch is skipped and
		// indexB ends at 49.
		int n = indexA + 49;
		indexB = n % 128;
		if (n % 2 == 0) {
			try {
				// deliberately throws ArithmeticException
				int quotient = 27 / 0;
			} catch (Throwable z) {
				throw z;
			}
		}
	}

	public String getIconSize() {
		// the counter arithmetic below decides whether the call fails on purpose
		int resource = indexA;
		indexB = (resource + 35) % 128;
		int d = indexD;
		int low = d & 0x2d;
		int high = d | 0x2d;
		// (low & high) + (low | high) equals low + high, which is d + 45. With indexD at 1, sep is
		// 46, which is even, so x stays 0 and the plain branch runs.
		int sep = (low & high) + (low | high);
		indexC = sep % 128;
		int x;
		if (sep % 2 != 0) {
			resource += 17;
			indexB = resource % 128;
			x = 1;
		} else {
			x = 0;
		}
		String result;
		if (x != 0) {
			result = iconSize;
			// deliberately throws NullPointerException
			int length = ((Object[]) null).length;
		} else {
			result = iconSize;
			indexA = (indexB + 51) % 128;
		}
		d += 102;
		int m = d - 1;
		indexC = m % 128;
		if (m % 2 != 0) {
			int n = indexA + 11;
			indexB = n % 128;
			x = (n % 2 != 0 ? 1 : 0) != 1 ? 122 : 27;
		} else {
			x = 54;
		}
		if (x != 54) {
			// deliberately throws NullPointerException
			((ArrayRecord) null).baseHashCode();
			return result;
		}
		return result;
	}

	public void setIconSize(String string) {
		int u = indexB;
		int x = (u + 5) % 128;
		indexA = x;
		int c = indexC;
		int passes = 1;
		// The sum equals c + 59. Its parity, and then the parity of x + 81, decide whether the
		// call throws once the field has been stored.
		int sum = (c & ~0x3b | ~c & 0x3b) + ((c & 0x3b) << 1);
		indexD = sum % 128;
		if (sum % 2 == 0) {
			u += 41;
			indexB = ((indexA = u % 128) + 77) % 128;
			passes = 0;
		} else {
			x += 81;
			indexB = x % 128;
			if ((x % 2 == 0 ? 1 : 0) == 1) {
				passes = 0;
			}
		}
		// The field is stored before the throw check, so the new value stays in place even when
		// the call then throws.
		this.iconSize = string;
		if (passes == 0) {
			// deliberately throws NullPointerException
			int length = ((Object[]) null).length;
		}
	}

	public String getColorSchemeResources() {
		int x = (indexA + 55) % 128;
		indexB = x;
		int d = indexD;
		int common = d & 0x17;
		int mixed = d ^ 0x17 | common;
		// idx equals d + 23. marker stays 92, the case that returns normally, only when that sum
		// is even.
		int idx = (common ^ mixed) + ((mixed & common) << 1);
		indexC = idx % 128;
		int marker;
		if (idx % 2 != 0) {
			x += 41;
			indexA = x % 128;
			marker = (x % 2 != 0 ? 0 : 1) != 1 ? 118 : 42;
		} else {
			marker = 92;
		}
		String result;
		if (marker != 92) {
			result = colorSchemeResources;
			// deliberately throws NullPointerException
			((ArrayRecord) null).baseHashCode();
		} else {
			result = colorSchemeResources;
		}
		return result;
	}

	public void setColorSchemeResources(String string) {
		int x = (indexB + 11) % 128;
		indexA = x;
		indexB = (x + 39) % 128;
		int idx = (x + 7) % 128;
		indexB = idx;
		int c = indexC;
		int sum = (c ^ 0x68) + ((c & 0x68) << 1);
		// sum is c + 104. Adding sum | -1, which is -1, gives m = c + 103.
		int m = (sum & ~0) + (sum | 0xffffffff);
		indexD = m % 128;
		if (m % 2 != 0) {
			idx += 91;
			indexA = idx % 128;
		}
		this.colorSchemeResources = string;
		c += 70;
		indexD = (c - 1) % 128;
	}

	public void addUiOption(AnnotationDescriptor uiOption) {
		int x = (indexB + 25) % 128;
		indexA = x;
		int idx = indexC + 111 - 1;
		// ~idx + 2 * idx equals idx - 1, so m is indexC + 109.
		int m = ~idx + ((idx & ~0) << 1);
		indexD = m % 128;
		if (m % 2 == 0) {
			x += 23;
			indexB = x % 128;
		}
		// Vector appends at the end and keeps null and duplicate entries as given.
		this.uiOptions.addElement(uiOption);
		int i = indexB;
		int sum = i + 69;
		int rest = sum % 128;
		indexA = rest;
		int marker;
		if ((sum % 2 != 0 ? 0 : 1) != 1) {
			int d = indexD;
			int value = (d ^ 0x52 ^ d & 0x52) % 1 / (d ^ 0xffffffad | ~d & 0x52);
			indexC = value * 12760;
			if (value >>> 3 == 0) {
				i += 27;
				indexA = i % 128;
				marker = 88;
			} else {
				rest += 95;
				indexB = rest % 128;
				marker = rest % 2 == 0 ? 68 : 84;
			}
		} else {
			int d = indexD;
			int value = ((d ^ 0x67 | d & 0x67) << 1) - (d & ~0x67 | ~d & 0x67);
			indexC = value % 128;
			if (value % 2 == 0) {
				i += 27;
				indexA = i % 128;
				marker = 88;
			} else {
				rest += 95;
				indexB = rest % 128;
				marker = rest % 2 == 0 ? 68 : 84;
			}
		}
		// Only marker 88 returns normally; 68 and 84 reach the division below.
		if (marker != 88) {
			// deliberately throws ArithmeticException
			int quotient = 32 / 0;
			return;
		}
	}

	public int uiOptionCount() {
		indexA = ((indexB = (indexA + 71) % 128) + 1) % 128;
		int d = indexD;
		// By the same OR-shift identity, indexC becomes (indexD + 41) % 128.
		indexC = (((d | 0x29) << 1) - (d ^ 0x29)) % 128;
		// The size is read between counter updates, and those updates never touch the Vector.
		int size = uiOptions.size();
		indexA = (indexB + 117) % 128;
		int c = indexC;
		int pre = c & 5;
		indexD = (pre + (c ^ 5 | pre)) % 128;
		return size;
	}

	public AnnotationDescriptor getUiOption(int index)
			throws CryptoException3 {
		int idx = (indexB = (indexA + 61) % 128) + 105;
		indexA = idx % 128;
		int value;
		if ((idx % 2 != 0 ? 51 : 54) != 54) {
			int d = indexD;
			int low = (d | 0xffffffec) & (d & ~0 | 0x13);
			int high = (d ^ 0x13) + 1;
			value = (low ^ high) + (high & low) + 29202;
		} else {
			int d = indexD;
			int low = d & ~0x41 | ~d & 0x41;
			int high = (d & 0x41) << 1;
			value = ((low & high) + (high | low)) % 128;
		}
		indexC = value;
		// Only the upper bound is checked here. A negative index reaches elementAt, which throws
		// ArrayIndexOutOfBoundsException. An index past the end gets a CryptoException3 with code
		// 2 and a decoded message.
		if (index >= uiOptions.size())
			throw new CryptoException3(
					2,
					decodeString("")
							.intern());
		indexA = (indexB + 79) % 128;
		int ptr = index;
		AnnotationDescriptor option = uiOptions.elementAt(ptr);
		int d = indexD;
		int low = d & 9;
		int high = d | 9;
		indexC = ((low & high) + (high | low)) % 128;
		return option;
	}

	private static String decodeString(String data) {
		Object value = data;
		int i = indexB + 107;
		indexA = i % 128;
		if (i % 2 == 0) {
			if (data != null) {
				value = data.toCharArray();
			}
		} else {
			// deliberately throws NullPointerException
			int length = ((Object[]) null).length;
			if (data != null) {
				value = data.toCharArray();
			}
		}

		char[] chars = (char[]) value;
		// The first char is the key, so the result is one char shorter than the input.
		char key = chars[0];
		char[] decoded = new char[chars.length - 1];

		int pos = 1;

		while (pos < chars.length) {
			// Output char pos - 1 is input char pos XORed with key * pos and decodeKey; the cast
			// to char keeps the low 16 bits.
			decoded[pos - 1] = (char) (chars[pos] ^ key * pos ^ decodeKey);
			pos++;
		}

		String result = new String(decoded);
		indexB = (indexA + 97) % 128;
		return result;
	}

	static void initDecodeKey() {
		decodeKey = (long) (-6079207749638394613L);
	}

	private int baseHashCode() {
		// Returns Object's identity-based hashCode, bypassing any override.
		return super.hashCode();
	}

}
