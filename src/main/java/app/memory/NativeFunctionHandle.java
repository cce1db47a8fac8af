/*
 * Wraps a token that must carry flag bit 0x40, and creates a second native pointer from it through
 * NativeApi.createHandle. loadNative must run exactly once, with mode 0 or 1, before
 * getPointerStruct is called, since getPointerStruct throws until then.
 */
package app.memory;

import memory.Logger2;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

public class NativeFunctionHandle extends PlayerWrapper implements NativeHandle {

	private static final char[] encodedStrings;
	private static final long stringKey;

	private NativePointerStruct pointer = null;

	public NativeFunctionHandle(java.lang.String address, Token pointerInstance, Context2 structInstance)
			throws NativeCallException, NativeStateException, CipherException {
		super(address, pointerInstance, structInstance);
		// Masking with 0x40 leaves either 0 or 64, so construction fails unless that bit is set.
		if ((pointerInstance.getFlags() & 0x40) != 64) {
			throw new IllegalStateException(decode(0, '\0', 88).intern());
		}
	}

	@Override
	public Token getPointerStruct() {
		if (pointer == null) {
			throw new IllegalStateException(decode(88, '\uc56b', 63).intern());
		}
		return pointer;
	}

	@Override
	public void loadNative(int nInt) throws NativeCallException, NativeStateException, CipherException {
		if (nInt < 0 || nInt > 1) {
			throw new IllegalArgumentException(decode(151, '\0', 33).intern());
		}
		if (pointer != null) {
			throw new IllegalStateException(decode(184, '\0', 31).intern());
		}
		// createHandle writes the new pointer into this reference, and its result goes to
		// Logger2.check. If check throws, pointer stays null.
		PointerByReference reference = new PointerByReference();
		Logger2.check(NativeApi.INSTANCE.createHandle(reference,
				((TosNatives) super.getPointerStruct()).getHandle(), nInt));
		Pointer value = reference.getValue();
		pointer = new NativePointerStruct(value);
	}

	// Decodes a string stored in the character table, starting at the given offset.
	private static java.lang.String decode(int offset, char mask, int length) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			// Each character is the table entry XOR i·stringKey XOR mask, cut to 16 bits, so
			// offset plus length must stay within the table.
			chars[i] = (char) (int) (encodedStrings[offset + i] ^ i * stringKey ^ mask);
		}
		return new java.lang.String(chars);
	}

	static {
		stringKey = 211971779365361767L;
		encodedStrings = new char[]{};
	}

}
