/*
 * Holds an enabled flag on top of EncodedRecord and returns it from check(), which also sets the
 * static cursorA from cursorB on each call. The static block fills payload and the cursors before
 * any instance exists. decodeText builds a string from payload as a running byte sum, and
 * sneakyThrow lets check() rethrow any throwable without declaring it.
 */
package app.memory;

import java.lang.reflect.Method;

public class ArrayDescriptor2 extends EncodedRecord {
	protected boolean enabled;
	private static byte[] payload = null;
	private static int seed;
	private static int cursorA;
	private static int cursorB;

	public ArrayDescriptor2(boolean enabled,
			byte[] encryptedValue,
			EncodedRecord.Part... exp) {
		super(encryptedValue, exp);
		this.enabled = enabled;
	}

	public boolean check() {
		try {
			int x = cursorB;
			int low = x ^ 47;
			int carry = (x & 47) << 1;
			// x becomes cursorB + 47, since the XOR-plus-shifted-carry form equals addition; with
			// cursorB at 1 it is 48, which is even, so the else branch runs.
			x = ((low | carry) << 1) - (carry ^ low);
			cursorA = x % 128;
			boolean b;
			if (x % 2 != 0) {
				b = enabled;
				try {
					Class<?> objectClass = Object.class;
					Method m = objectClass.getMethod((decodeText((byte) 0, (byte) 0, (short) 0)));
					Object result = m.invoke(null, (Object[]) null);

					((Integer) result).intValue();
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {

						// This unwraps an InvocationTargetException so that the invoked method's
						// own exception reaches the caller.
						throw cause;
					} else {

						throw t;
					}
				}
			} else
				b = enabled;
			int y = cursorB;
			int common = y & 35;
			int mixed = y ^ 35 | common;
			// The same addition identity applies here: cursorA becomes (cursorB + 35) % 128, which
			// is 36 when cursorB is 1.
			cursorA = (((common | mixed) << 1) - (mixed ^ common)) % 128;
			return b;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	static private String decodeText(byte param1, byte param2, short param3) {
		byte[] encDataArr = payload;
		int mmarker = 4 - param2 * 3;

		int k = param3;

		k = k * 3 + 8;

		int t = param1;
		t = t * 2 + 104;

		// The length is param3 * 3 + 8. Each byte after the first adds payload[mmarker] + 3 to the
		// running value t.
		byte[] decDataArr = new byte[k];
		int i = 0;

		int z = decDataArr.length - 1;

		if (encDataArr == null) {
			t += z;
			t += 3;
			mmarker++;
		}
		while (true) {
			decDataArr[i] = (byte) t;
			i++;

			if (i != z + 1)
				;
			else
				break;
			t += encDataArr[mmarker];
			t += 3;
			mmarker++;
		}

		// The hibyte constructor with 0 maps each byte to a char from 0 to 255.
		String text = new String(decDataArr, 0);

		return text;
	}

	private static void initPayload() {
		payload = new byte[] {};

		seed = 209;
	}

	// rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		initPayload();

		cursorA = 0;

		cursorB = 1;
	}

}
