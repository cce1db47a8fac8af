/*
 * Converts a ByteSource value into a DynamicValue that holds its Base64 encoding, but first runs a
 * check on a table of objects that is kept, with a timestamp, in static fields of a class loaded
 * through ReflectionCache. convert reuses the stored table while its stamp is set and recent
 * enough. Otherwise it gets the application Context, asks a helper for an int token built from
 * this adapter, calls a cached method with both to rebuild the table, and stores the table and
 * then the current clock value. The names of the classes, fields and methods it reaches are built
 * at run time by the decode helpers from static tables, and the counters state and lastState are
 * stepped around each call.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class ContextTypeAdapter implements Converter {

	/**
	 * Seed passed to a reflected int-to-int method in decodeString; that method's result is the
	 * key subtracted from every decoded char.
	 */
	private static int intKey;
	/**
	 * state and lastState are stepped counters, always reduced with % 128, so from these
	 * non-negative starts they stay in 0..127.
	 */
	private static int state = 1;
	private static int lastState;
	/**
	 * Pick which input array decodeString reads; initFields sets both to true, so the byte-array
	 * branch is the one taken.
	 */
	private static boolean useArrayA;
	private static boolean useArrayB;
	/**
	 * When not null, each entry is first mapped through a reflected char method before
	 * decodeString uses the table for lookups.
	 */
	private static char[] charTable;
	public static final byte[] tableD = {};
	public static final int keyMask;
	public static final byte[] tableA;
	public static final int keyOffset;
	public static final byte[] tableC;
	public static final int keyShift;

	static {
		keyMask = 189;
		tableA = new byte[]{};
		keyOffset = 130;
		tableC = new byte[]{};
		keyShift = 6;
		// Runs last in static init, so charTable, the flags and intKey are set before any decode
		// call can read them.
		initFields();
	}

	@Override
	public ConversionResult convert(java.lang.Object value, Type targetType, ConverterContext2 context) {
		try {
			int i;
			checked: {
				java.lang.Object[] table;
				loaded: {
					// The stored table is reused unless it is unset or too old; otherwise it is rebuilt and stored.
					refresh: {
						try {
							// The Android calls in these arguments give fixed results: indexOf on
							// "" returns -1, so key is 20554, and Color.rgb(0, 0, 0) plus 16777751
							// is 535, the same class arguments the other loads pass.
							char key = (char) (20553 - TextUtils.indexOf("", '0'));
							i = 0;
							Class holder = (Class) ReflectionCache.loadClass(key, 24 - TextUtils.lastIndexOf("", '0', 0),
									Color.rgb(0, 0, 0) + 16777751);
							byte first = (byte) -tableA[3];
							byte second = (byte) (first - 1);
							java.lang.Object[] name = new java.lang.Object[1];
							decodeName(first, second, (byte) second, name);
							// A stamp of -1 marks the cache as unset and forces a rebuild.
							long stamp = holder.getField((java.lang.String) name[0]).getLong(null);
							if (stamp == -1L) {
								break refresh;
							}
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
							byte[] encoded = {};
							java.lang.Object[] className = new java.lang.Object[1];
							decodeString(offset, encoded, null, null, className);
							Class<?> clockClass = Class.forName((java.lang.String) className[0]);
							int methodOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
							byte[] encodedMethod = {};
							java.lang.Object[] methodName = new java.lang.Object[1];
							decodeString(methodOffset, encodedMethod, null, null, methodName);
							// The table is rebuilt when the stored stamp plus 1984 is still below
							// the current value of the reflected clock method.
							if (stamp + 1984L < (Long) clockClass.getDeclaredMethod((java.lang.String) methodName[0]).invoke(null)) {
								break refresh;
							}
						} catch (Exception e) {
							// Any reflection failure in the freshness check is rethrown as a bare
							// RuntimeException without its cause.
							throw new RuntimeException();
						}
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						// complexToFraction(0, 0, 0) is 0, so the key is 20554; indexOf gives -1
						// for 25, and lastIndexOf gives -1 for 535.
						Class holder = (Class) ReflectionCache.loadClass((char) (20554
								- (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
								TextUtils.indexOf("", '0') + 26, TextUtils.lastIndexOf("", '0') + 536);
						byte[] bytes = tableA;
						byte first = (byte) (bytes[3] + 1);
						byte second = (byte) -bytes[3];
						java.lang.Object[] name = new java.lang.Object[1];
						decodeName(first, second, (byte) second, name);
						// Fresh cache: the stored table is used as is and the rebuild steps are
						// skipped.
						table = (java.lang.Object[]) holder.getField((java.lang.String) name[0]).get(null);
						break loaded;
					}
					float length = PointF.length(0.0F, 0.0F);
					// Both this offset and the one two steps below work out to 127, because
					// PointF.length(0, 0) and combineMeasuredStates(0, 0) are both 0.
					int offset = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
					byte[] encoded = {};
					java.lang.Object[] className = new java.lang.Object[1];
					decodeString(offset, encoded, null, null, className);
					Class<?> appClass = Class.forName((java.lang.String) className[0]);
					int methodOffset = 127 - View.combineMeasuredStates(0, 0);
					byte[] encodedMethod = {};
					java.lang.Object[] methodName = new java.lang.Object[1];
					decodeString(methodOffset, encodedMethod, null, null, methodName);
					Context appContext = (Context) appClass.getMethod((java.lang.String) methodName[0])
							.invoke(null, (java.lang.Object[]) null);
					if (appContext != null) {
						appContext = appContext.getApplicationContext();
					}
					// Without an application Context the table check is skipped entirely, and the
					// method goes straight on to the conversion.
					if (appContext == null) {
						break checked;
					}
					int token;
					try {
						java.lang.Object[] args = {this};
						byte first = (byte) (tableC[5] + 1);
						byte second = (byte) -tableC[5];
						java.lang.Object[] helperName = new java.lang.Object[1];
						decodeClassName(first, (byte) first, second, helperName);
						Class<?> helperClass = Class.forName((java.lang.String) helperName[0]);
						byte nameFirst = (byte) (tableC[5] + 1);
						byte nameSecond = (byte) -tableC[5];
						java.lang.Object[] helperMethodName = new java.lang.Object[1];
						decodeClassName(nameFirst, nameSecond, (byte) (nameSecond - 1), helperMethodName);
						// The helper receives this adapter and returns the int token passed with
						// the context to the table-building method.
						token = (Integer) helperClass.getMethod((java.lang.String) helperMethodName[0], java.lang.Object.class)
								.invoke(null, args);
					} catch (Throwable e) {
						// Unwraps the exception a reflective invoke wraps around its target's
						// failure, so callers see the original throwable.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					try {
						java.lang.Object[] args = new java.lang.Object[2];
						args[1] = token;
						args[0] = appContext;
						// Looks the method up in the shared cache under a fixed key and fills that
						// slot on a miss, so the reflective lookup runs only once.
						java.lang.Object method = ReflectionCache.methodCache.get(-1664409265);
						if (method == null) {
							Class holder = (Class) ReflectionCache.loadClass((char) (20554 - KeyEvent.getDeadChar(0, 0)),
									View.MeasureSpec.makeMeasureSpec(0, 0) + 25,
									(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 535);
							byte first = (byte) (tableA[3] + 1);
							byte second = (byte) -tableA[3];
							java.lang.Object[] name = new java.lang.Object[1];
							decodeName(first, second, (byte) second, name);
							method = holder.getMethod((java.lang.String) name[0], Context.class, int.class);
							ReflectionCache.methodCache.put(-1664409265, method);
						}
						table = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					char key = (char) (20554 - (ViewConfiguration.getEdgeSlop() >> 16));
					float minVolume = AudioTrack.getMinVolume();
					Class tableHolder = (Class) ReflectionCache.loadClass(key,
							25 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 535 - Color.green(0));
					byte[] bytes = tableA;
					byte first = (byte) (bytes[3] + 1);
					byte second = (byte) -bytes[3];
					java.lang.Object[] tableName = new java.lang.Object[1];
					decodeName(first, second, (byte) second, tableName);
					// The table is written before the timestamp, so a stamp that passes the
					// freshness check is only stored after a table is in place.
					tableHolder.getField((java.lang.String) tableName[0]).set(null, table);
					long now;
					try {
						int clockOffset = (ViewConfiguration.getTapTimeout() >> 16) + 127;
						byte[] encodedClock = {};
						java.lang.Object[] clockName = new java.lang.Object[1];
						decodeString(clockOffset, encodedClock, null, null, clockName);
						Class<?> clockClass = Class.forName((java.lang.String) clockName[0]);
						float scrollFriction = ViewConfiguration.getScrollFriction();
						int timeOffset = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
						byte[] encodedTime = {};
						java.lang.Object[] timeName = new java.lang.Object[1];
						decodeString(timeOffset, encodedTime, null, null, timeName);
						now = (Long) clockClass.getDeclaredMethod((java.lang.String) timeName[0]).invoke(null);
					} catch (Exception e) {
						throw new RuntimeException();
					}
					Long stamp = now;
					Class stampHolder = (Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("") + 20555),
							25 - TextUtils.indexOf("", "", 0, 0),
							535 - (ViewConfiguration.getPressedStateDuration() >> 16));
					byte stampFirst = (byte) -tableA[3];
					byte stampSecond = (byte) (stampFirst - 1);
					java.lang.Object[] stampName = new java.lang.Object[1];
					decodeName(stampFirst, stampSecond, (byte) stampSecond, stampName);
					stampHolder.getField((java.lang.String) stampName[0]).set(null, stamp);
				}
				// The table is expected to hold int arrays at indexes 0 and 1 and strings at
				// indexes 2 and 3; the first elements of the two arrays are compared.
				int expected = ((int[]) table[1])[0];
				int actual = ((int[]) table[0])[0];
				// Fails on purpose when the two checked values differ.
				if (actual != expected) {
					List list = new ArrayList<>();
					list.add((java.lang.String) table[2]);
					list.add((java.lang.String) table[3]);
					int[] ids = new int[actual];
					int last = actual - 1;
					ids[last] = 1;
					Toast.makeText(null, ids[actual * last % 2 - 1], 1).show();
				}
			}
			// Sets state to (lastState + 29) % 128; for example, a lastState of 100 gives 1.
			state = (lastState + 30 - 1) % 128;
			// value must be a ByteSource, or the cast throws ClassCastException, which the outer
			// catch rethrows.
			ConversionResult result = convertHandle((ByteSource) value, targetType, context);
			int next = lastState + 39;
			state = next % 128;
			if ((next % 2 != 0 ? 1 : i) != 0) {
				return result;
			}
			try {
				int length = ((java.lang.Object[]) null).length;
				return result;
			} catch (Throwable e) {
				throw e;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Returns a DynamicValue wrapping the Base64 text of value, or null when value is null, and
	 * steps lastState along either path.
	 */
	public ConversionResult convertHandle(ByteSource value, Type targetType, ConverterContext2 context) {
		int counter = lastState + 68 - 1;
		int current = counter % 128;
		state = current;
		present: {
			if ((counter % 2 == 0 ? 52 : 6) != 52) {
				if ((value == null ? 1 : 0) == 1) {
					break present;
				}
			} else {
				int nonNull;
				try {
					int unused = 26 / 0;
					nonNull = value == null ? 0 : 1;
				} catch (Throwable e) {
					throw e;
				}
				if (nonNull == 0) {
					break present;
				}
			}
			// The Base64 step is done by ReflectionUtil.encodeBase64; its result is wrapped
			// unchanged.
			DynamicValue dynamicValue = new DynamicValue(ReflectionUtil.encodeBase64(value));
			int saved = state;
			int doubled = (saved | 0xb) << 1;
			int negated = -(saved ^ 0xb);
			// The bit arithmetic equals state + 11, so a state of 5 gives lastState 16.
			lastState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
			return dynamicValue;
		}
		// sum equals current + 0x70 and next equals sum - 1, so next is current + 111; a current
		// of 3 gives lastState 114.
		int sum = (current ^ 0x70) + ((current & 0x70) << 1);
		int next = (sum & ~0) + (sum | 0xffffffff);
		lastState = next % 128;
		if ((next % 2 != 0 ? 80 : 0) != 0) {
			try {
				int unused = 15 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		// A null input converts to a null result instead of a DynamicValue.
		return null;
	}

	/**
	 * Builds a string into obj[0]: it maps charTable if needed, derives a key from intKey, then
	 * reads the chosen input array backwards, looks up table[element ± offset] and subtracts the
	 * key from each result.
	 */
	private static void decodeString(int offset, byte[] bytes, char[] chars, int[] ints, java.lang.Object[] obj) {
		try {
			DecodeState cursor = new DecodeState();
			char[] table = charTable;
			if (table != null) {
				int length = table.length;
				char[] decoded = new char[length];
				for (int index = 0; index < length; index++) {
					char c = table[index];
					char charValue;
					try {
						java.lang.Object[] args = {(int) c};
						java.lang.Object method = ReflectionCache.methodCache.get(-328655460);
						if (method == null) {
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							Class holder = (Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
									: packedPositionForChild == 0L ? 0 : 1) + 1),
									51 - android.text.AndroidCharacter.getMirror('0'),
									(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 201);
							byte zero = (byte) 0;
							java.lang.Object[] name = new java.lang.Object[1];
							decodeMethodName((byte) 27, zero, (byte) zero, name);
							method = holder.getMethod((java.lang.String) name[0], int.class);
							ReflectionCache.methodCache.put(-328655460, method);
						}
						charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					decoded[index] = charValue;
				}
				table = decoded;
			}
			// The key is computed once per call and applies to every output char.
			int seed = intKey;
			int key;
			try {
				java.lang.Object[] args = {seed};
				java.lang.Object method = ReflectionCache.methodCache.get(-327046746);
				if (method == null) {
					Class holder = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
							(KeyEvent.getMaxKeyCode() >> 16) + 3, (ViewConfiguration.getFadingEdgeLength() >> 16) + 201);
					byte zero = (byte) 0;
					byte zeroCopy = (byte) zero;
					java.lang.Object[] name = new java.lang.Object[1];
					decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
					method = holder.getMethod((java.lang.String) name[0], int.class);
					ReflectionCache.methodCache.put(-327046746, method);
				}
				key = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (useArrayA) {
				cursor.length = bytes.length;
				char[] result = new char[cursor.length];
				cursor.index = 0;
				while (cursor.index < cursor.length) {
					// Output position i reads input position length-1-i, so the first char comes
					// from the last byte; with offset 127, each byte b selects table[b + 127].
					result[cursor.index] = (char) (table[bytes[cursor.length - 1
							- cursor.index] + offset] - key);
					try {
						java.lang.Object[] args = new java.lang.Object[2];
						args[1] = cursor;
						args[0] = cursor;
						// cursor.index changes only through this reflected call on the cursor, so
						// the loop ends only if that call advances it.
						java.lang.Object method = ReflectionCache.methodCache.get(1292630461);
						if (method == null) {
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							Class holder = (Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
									: packedPositionForChild == 0L ? 0 : 1) + 26068),
									15 - ExpandableListView.getPackedPositionChild(0L),
									826 - TextUtils.getOffsetAfter("", 0));
							// keyMask & 0x5e is 189 & 94, which is 28.
							byte mask = (byte) (keyMask & 0x5e);
							byte zero = (byte) 0;
							java.lang.Object[] name = new java.lang.Object[1];
							decodeMethodName(mask, zero, (byte) zero, name);
							method = holder.getMethod((java.lang.String) name[0], java.lang.Object.class, java.lang.Object.class);
							ReflectionCache.methodCache.put(1292630461, method);
						}
						((java.lang.reflect.Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				obj[0] = new java.lang.String(result);
				return;
			}
			if (useArrayB) {
				cursor.length = chars.length;
				char[] result = new char[cursor.length];
				cursor.index = 0;
				while (cursor.index < cursor.length) {
					result[cursor.index] = (char) (table[chars[cursor.length - 1
							- cursor.index] - offset] - key);
					try {
						java.lang.Object[] args = new java.lang.Object[2];
						args[1] = cursor;
						args[0] = cursor;
						java.lang.Object method = ReflectionCache.methodCache.get(1292630461);
						if (method == null) {
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							Class holder = (Class) ReflectionCache.loadClass((char) (26068
									- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
									Color.rgb(0, 0, 0) + 16777232, (ViewConfiguration.getWindowTouchSlop() >> 8) + 826);
							byte mask = (byte) (keyMask & 0x5e);
							byte zero = (byte) 0;
							java.lang.Object[] name = new java.lang.Object[1];
							decodeMethodName(mask, zero, (byte) zero, name);
							method = holder.getMethod((java.lang.String) name[0], java.lang.Object.class, java.lang.Object.class);
							ReflectionCache.methodCache.put(1292630461, method);
						}
						((java.lang.reflect.Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				obj[0] = new java.lang.String(result);
				return;
			}
			// Fallback when neither flag is set: the ints array is read with offset subtracted,
			// and the index advances inline.
			cursor.length = ints.length;
			char[] result = new char[cursor.length];
			cursor.index = 0;
			while (cursor.index < cursor.length) {
				result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index]
						- offset] - key);
				cursor.index++;
			}
			obj[0] = new java.lang.String(result);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Writes to obj[0] a string of lengthSeed*7+6 bytes starting at valueSeed*39+77; each next
	 * byte is the previous one minus the following tableA entry minus 2, read from index 9 -
	 * indexSeed*5 onward.
	 */
	private static void decodeName(int indexSeed, byte valueSeed, int lengthSeed, java.lang.Object[] obj) {
		byte[] source = tableA;
		int index = 8 - indexSeed * 5;
		int value = valueSeed * 39 + 77;
		int length = lengthSeed * 7 + 6;
		byte[] result = new byte[length];
		int position;
		if (source == null) {
			value = value + -length - 2;
			position = 0;
		} else {
			position = 0;
		}
		// The index is incremented before its first use, so the first tableA entry read is at
		// start + 1; with indexSeed 1 the start is 3 and the first read is at 4.
		while (true) {
			index++;
			int next = position + 1;
			result[position] = (byte) value;
			if (next == length) {
				// The String(byte[], int) constructor with a high byte of 0 maps each byte to the
				// char of its unsigned value.
				obj[0] = new java.lang.String(result, 0);
				return;
			}
			value = value + -source[index] - 2;
			position = next;
		}
	}

	/**
	 * Writes to obj[0] a string of lengthSeed*4+16 bytes starting at valueSeed+105; each next byte
	 * adds the following tableC entry plus 2, read from index 19 - indexSeed*15. For example,
	 * lengthSeed 1 gives 20 bytes.
	 */
	private static void decodeClassName(byte lengthSeed, byte indexSeed, short valueSeed, java.lang.Object[] obj) {
		int value = valueSeed + 105;
		byte[] source = tableC;
		int index = 19 - indexSeed * 15;
		int length = lengthSeed * 4 + 16;
		byte[] result = new byte[length];
		int position = -1;
		int last = length - 1;
		if (source == null) {
			index++;
			position = -1;
			value = value + last + 2;
		}
		while (true) {
			position++;
			result[position] = (byte) value;
			if (position == last) {
				obj[0] = new java.lang.String(result, 0);
				return;
			}
			byte delta = source[index];
			index++;
			value = value + delta + 2;
		}
	}

	/**
	 * Builds a string of 1 - lengthSeed*4 bytes starting at 122 - valueSeed*2, each next byte
	 * subtracting a tableD entry read from 4 - indexSeed*4. Every call here passes a lengthSeed of
	 * 0, so the name is one byte long and tableD is never read.
	 */
	private static void decodeMethodName(byte valueSeed, short lengthSeed, int indexSeed, java.lang.Object[] obj) {
		int length = 1 - lengthSeed * 4;
		byte[] source = tableD;
		int value = 122 - valueSeed * 2;
		int index = 4 - indexSeed * 4;
		byte[] result = new byte[length];
		int last = length - 1;
		int position;
		if (source == null) {
			value += -last;
			position = 0;
			index++;
		} else {
			position = 0;
		}
		while (true) {
			result[position] = (byte) value;
			if (position == last) {
				obj[0] = new java.lang.String(result, 0);
				return;
			}
			byte delta = source[index];
			position++;
			value += -delta;
			index++;
		}
	}

	static void initFields() {
		charTable = new char[]{};
		useArrayB = true;
		useArrayA = true;
		intKey = -1563763171;
	}

	/**
	 * The unchecked cast lets any throwable, including checked ones, leave methods that declare no
	 * throws; the declared return type only lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
