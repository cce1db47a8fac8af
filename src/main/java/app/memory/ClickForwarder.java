/*
 * Handles a click by calling a method that takes one View on the target through reflection. The
 * Method is resolved once and kept in a shared cache under a fixed integer key. The class to
 * search comes from ReflectionCache.loadClass, and the method name is built by decodeName from
 * ENCODED_BYTES. Exceptions from the invoked method are unwrapped and rethrown unchecked.
 */
package app.memory;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

/**
 * Forwards a click event to a method of the target
 * that is looked up by reflection.
 */
public final class ClickForwarder implements View.OnClickListener {
	public static final byte[] ENCODED_BYTES = {};
	public static final int ENCODED_LENGTH = 25;
	private static int stateA = 0;
	private static int stateB = 1;
	/**
	 * The receiver of each reflective call; the looked-up method runs on this object.
	 */
	public final ClickTarget target;

	public ClickForwarder(ClickTarget target) {
		this.target = target;
	}

	// builds a method name from ENCODED_BYTES, starting at the given seeds
	private static void decodeName(int indexSeed, byte valueSeed, int lengthSeed, java.lang.Object[] result) {
		int length = 25 - lengthSeed * 3;
		int value = 67 - valueSeed * 2;
		byte[] source = ENCODED_BYTES;
		int index = 4 - indexSeed * 4;
		byte[] decoded = new byte[length];
		int position = -1;
		int last = length - 1;
		if (source == null) {
			int start = index;
			index++;
			value = last + start - 18;
		}
		// Each later byte adds its table entry minus 18 to the running value, so the output is a
		// running sum over the table; exactly length bytes are written.
		while (true) {
			position++;
			decoded[position] = (byte) value;
			if (position == last) {
				// With a high byte of 0, this String constructor turns each byte into the char of
				// the same unsigned value.
				result[0] = new java.lang.String(decoded, 0);
				return;
			}
			byte step = source[index];
			index++;
			value = value + step - 18;
		}
	}

	@Override
	public final void onClick(View view) {
		try {
			// call-parity counters
			int next = stateB + 35;
			stateA = next % 128;
			ClickTarget receiver = target;
			try {
				java.lang.Object[] args = {view};
				// Lookups after the first reuse the Method stored under this key, skipping class
				// loading and name building.
				java.lang.Object cached = ReflectionCache.methodCache.get(-1372730282);
				if (cached == null) {
					float length = PointF.length(0.0F, 0.0F);
					Class<?> targetClass = (Class<?>) ReflectionCache.loadClass((char) (6303
							- (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
							(KeyEvent.getMaxKeyCode() >> 16) + 23, TextUtils.lastIndexOf("", '0', 0) + 1508);
					byte seed = (byte) (ENCODED_BYTES[13] + 1);
					java.lang.Object[] name = new java.lang.Object[1];
					decodeName(seed, seed, seed, name);
					cached = targetClass.getDeclaredMethod((java.lang.String) name[0], View.class);
					ReflectionCache.methodCache.put(-1372730282, cached);
				}
				((java.lang.reflect.Method) cached).invoke(receiver, args);
			} catch (Throwable thrown) {
				// A reflective call wraps what the invoked method threw, so the cause is rethrown
				// to expose the original exception.
				Throwable cause = thrown.getCause();
				if (cause != null) {
					throw cause;
				}
				throw thrown;
			}
			int counter = stateA + 67;
			stateB = counter % 128;
			if (counter % 2 == 0) {
				((java.lang.Object) null).hashCode();
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
