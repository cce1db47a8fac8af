/*
 * Converts java.sql.Time values to and from JSON strings, using one SimpleDateFormat per adapter
 * whose pattern decodeChars builds from static tables filled by initTables and initKeys. FACTORY
 * supplies an adapter only for the exact Time type, and read and write cast and delegate to
 * readTime and writeTime. Before parsing, readTime loads an Object[] table through reflection. It
 * rebuilds the table through a reflected call when its stored stamp is -1 or too old, and throws
 * unless the first ints of table[0] and table[1] match. Reflected members are cached in
 * ReflectionCache.members under fixed int keys, and the static counters callIndex and
 * nextCallIndex, shared by all instances, are updated mod 128 and steer branches by parity.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

// Type adapter that reads and writes Time values.
public final class TimeTypeAdapter extends TypeAdapter {

	/**
	 * Kept in 0..127 by the % 128 updates; only the parity of sums built from these counters
	 * steers branches.
	 */
	private static int callIndex = 1;
	/**
	 * Starts at (1 + 101) % 128 = 102.
	 */
	private static int nextCallIndex = (callIndex + 101) % 128;
	/**
	 * Set by initKeys; decodeChars XORs each char with i * keyLong, and the char cast cuts the
	 * result to 16 bits.
	 */
	private static long keyLong;
	private static char[] encodedChars;
	/**
	 * Read by decodeFromEmptyBytes, whose callers ask only for one-character results, which read
	 * no entries.
	 */
	public static final byte emptyBytes[] = {};
	public static final int sizeE = 244;
	/**
	 * Holds the deltas for decodeFromEncodedData; element 18 also seeds the keys its callers pass.
	 */
	public static final byte[] encodedData = {};
	public static final int sizeB = 86;
	/**
	 * Holds the deltas for decodeFromEncodedStrings; element 5 seeds the keys readTime passes.
	 */
	public static final byte encodedStrings[] = {};
	public static final int sizeC = 226;
	/**
	 * Set by initTables; decodeStrings tests useByteTable first, so with both flags true the
	 * byteIndices path is taken.
	 */
	private static boolean useCharTable;
	private static boolean useByteTable;
	/**
	 * Seed passed to a reflected int method whose result decodeStrings subtracts from every char
	 * it produces.
	 */
	private static int xorKey;
	/**
	 * When non-null, decodeStrings maps each entry through a reflected int-to-Character method
	 * before using it.
	 */
	private static char[] charTable;


    static {
		// initTables runs before initKeys, and both finish before any instance exists, so the
		// dateFormat initializer always sees keyLong and encodedChars set.
		initTables();
		initKeys();
	}


	/**
	 * Built once per adapter from ten chars of encodedChars starting at offset 0. SimpleDateFormat
	 * keeps mutable parse state, so readTime and writeTime use it only inside synchronized (this).
	 */
	private final DateFormat dateFormat = new SimpleDateFormat(decodeChars(0, '\u27e7', 10).intern());

	// Singleton type adapter factory.
	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

		@Override
		public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
			// Matches the raw type exactly, so subclasses of Time get no adapter here. Returning
			// null lets Gson try its other factories, and each match builds a fresh adapter with
			// its own format.
			return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new TimeTypeAdapter() : null;
		}
	};

	/**
	 * Parses through readTime, then sets callIndex from nextCallIndex. When nextCallIndex + 21 is
	 * odd, as with the start value 102 giving 123, the Time is returned at once.
	 */
	@Override
	public java.lang.Object read(JsonReader reader) throws IOException {
		callIndex = (nextCallIndex + 109) % 128;
		Time time = readTime(reader);
		int counter = nextCallIndex + 21;
		callIndex = counter % 128;
		if ((counter % 2 == 0 ? 0 : 1) != 0) {
			return time;
		}
		try {
			((TimeTypeAdapter) null).superHashCode();
			return time;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * The cast throws ClassCastException for any value that is not a Time; the counter updates
	 * around the call do not change the output.
	 */
	@Override
	public void write(JsonWriter writer, java.lang.Object value) throws IOException {
		nextCallIndex = (callIndex + 97) % 128;
		writeTime(writer, (Time) value);
		nextCallIndex = (callIndex + 45) % 128;
	}

	/**
	 * Runs in order: decide whether the cached table is stale, load or rebuild it, compare its two
	 * check values, and only then parse the JSON token. Every Throwable, checked or not, leaves
	 * through rethrow unchanged.
	 */
	public Time readTime(JsonReader reader) throws IOException {
		try {
			int branchFlag;
			boolean stale;
			// The cached check table is reloaded when its time stamp is missing or outdated
			try {
				// Each loadClass argument is a constant adjusted by a platform call; the ternaries
				// reduce a number to its sign, -1, 0 or 1, before adding or subtracting it.
				char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
				branchFlag = 0;
				int classLength = 26 - Color.alpha(0);
				long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
				Class holderClass = (Class) ReflectionCache.loadClass(classKey, classLength,
						236 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
				// The field name is decoded from encodedData with keys derived from element 18;
				// the same key pattern appears where the new stamp is stored.
				byte first = (byte) (encodedData[18] - 1);
				byte second = (byte) encodedData[18];
				java.lang.Object[] fieldName = new java.lang.Object[1];
				decodeFromEncodedData(first, (byte) first, second, fieldName);
				// getLong(null) reads a static long field; -1 marks a stamp that was never
				// written.
				long stamp = holderClass.getField((java.lang.String) fieldName[0]).getLong(null);
				if (stamp == -1L) {
					stale = true;
				} else {
					int classOffset = 127 - View.MeasureSpec.getMode(0);
					byte[] classIndices = {};
					java.lang.Object[] className = new java.lang.Object[1];
					decodeStrings(classOffset, classIndices, null, null, className);
					Class<?> clockClass = Class.forName((java.lang.String) className[0]);
					float scrollFriction = ViewConfiguration.getScrollFriction();
					int methodOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
					byte[] methodIndices = {};
					java.lang.Object[] methodName = new java.lang.Object[1];
					decodeStrings(methodOffset, methodIndices, null, null, methodName);
					// Stale when the stamp plus 1991 is below the value returned by a reflected
					// static no-arg method. For example, stamp 10000 against 12000 gives 11991 <
					// 12000, which is stale, while a reading of 11991 is not stale.
					stale = stamp + 1991L < (Long) clockClass.getDeclaredMethod((java.lang.String) methodName[0]).invoke(null);
				}
			} catch (Exception e) {
				// Any reflective failure is replaced by a RuntimeException with no message or
				// cause.
				throw new RuntimeException();
			}

			// table stays null only when verify becomes false, so the check below never indexes a
			// null table.
			java.lang.Object[] table = null;
			boolean verify = true;
			// With a fresh stamp, the Object[] already stored in a static field of the holder
			// class is reused without a rebuild.
			if (!stale) {
				char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
				int classLength = View.getDefaultSize(0, 0) + 26;
				float minVolume = AudioTrack.getMinVolume();
				Class holderClass = (Class) ReflectionCache.loadClass(classKey, classLength,
						236 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
				byte first = (byte) encodedData[18];
				byte second = (byte) first;
				java.lang.Object[] fieldName = new java.lang.Object[1];
				decodeFromEncodedData(first, second, (byte) (second - 1), fieldName);
				table = (java.lang.Object[]) holderClass.getField((java.lang.String) fieldName[0]).get(null);
			} else {
				int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
				byte[] classIndices = {};
				java.lang.Object[] className = new java.lang.Object[1];
				decodeStrings(classOffset, classIndices, null, null, className);
				// On the rebuild path, a Context comes from a reflected static no-arg method and
				// is narrowed to its application context.
				Class<?> appClass = Class.forName((java.lang.String) className[0]);
				int methodOffset = 175 - android.text.AndroidCharacter.getMirror('0');
				byte[] methodIndices = {};
				java.lang.Object[] methodName = new java.lang.Object[1];
				decodeStrings(methodOffset, methodIndices, null, null, methodName);
				Context context = (Context) appClass.getMethod((java.lang.String) methodName[0])
						.invoke(null, (java.lang.Object[]) null);
				if (context != null) {
					context = context.getApplicationContext();
				}
				// Without a Context nothing is rebuilt or stored and the check is skipped, so the
				// next call finds the same stale stamp and tries again.
				if (context == null) {
					verify = false;
				} else {
					int objectCode;
					try {
						// A reflected static method taking Object is handed this adapter; its
						// Integer result becomes the second argument of the rebuild call.
						java.lang.Object[] codeArgs = {this};
						byte first = (byte) -encodedStrings[5];
						byte second = (byte) -encodedStrings[5];
						java.lang.Object[] codeClassName = new java.lang.Object[1];
						decodeFromEncodedStrings(first, (byte) (first - 1), second, codeClassName);
						Class<?> codeClass = Class.forName((java.lang.String) codeClassName[0]);
						byte third = (byte) (encodedStrings[5] + 1);
						byte fourth = (byte) third;
						java.lang.Object[] codeMethodName = new java.lang.Object[1];
						decodeFromEncodedStrings(third, fourth, (byte) fourth, codeMethodName);
						objectCode = (Integer) codeClass.getMethod((java.lang.String) codeMethodName[0], java.lang.Object.class)
								.invoke(null, codeArgs);
					} catch (Throwable throwable) {
						// Unwraps the cause that Method.invoke wraps in InvocationTargetException,
						// so the underlying exception reaches the outer catch; a throwable without
						// a cause is rethrown as it is.
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}

					java.lang.Object keyObject;
					try {
						java.lang.Object[] keyArgs = {1995159689};
						// Looked up once and cached under a fixed key, so later calls skip the
						// class loading and name decoding.
						java.lang.Object constructor = ReflectionCache.members.get(-587261931);
						if (constructor == null) {
							char classKey = (char) KeyEvent.keyCodeFromString("");
							float minVolume = AudioTrack.getMinVolume();
							constructor = ((Class) ReflectionCache.loadClass(classKey,
									(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 32,
									View.combineMeasuredStates(0, 0) + 204)).getDeclaredConstructor(int.class);
							ReflectionCache.members.put(-587261931, constructor);
						}
						// Builds the fourth argument by passing 1995159689 to a constructor that
						// takes one int.
						keyObject = ((java.lang.reflect.Constructor) constructor).newInstance(keyArgs);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}

					try {
						// The slots are filled to match the parameter order of the getMethod
						// lookup below: Context, int, int, then the loaded class.
						java.lang.Object[] args = new java.lang.Object[4];
						args[3] = keyObject;
						args[2] = 0;
						args[1] = objectCode;
						args[0] = context;
						java.lang.Object method = ReflectionCache.members.get(166714197);
						if (method == null) {
							long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
							Class holderClass = (Class) ReflectionCache.loadClass((char) (-1
									- (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)),
									26 - (android.os.Process.myPid() >> 22), TextUtils.indexOf("", '0', 0, 0) + 237);
							byte first = (byte) (encodedData[18] - 1);
							byte second = (byte) encodedData[18];
							java.lang.Object[] invokeName = new java.lang.Object[1];
							decodeFromEncodedData(first, (byte) first, second, invokeName);
							method = holderClass.getMethod((java.lang.String) invokeName[0], Context.class, int.class, int.class,
									(Class) ReflectionCache.loadClass((char) (46815
									- (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
									33 - (ViewConfiguration.getLongPressTimeout() >> 16),
									(android.os.Process.getThreadPriority(0) + 20 >> 6) + 346));
							ReflectionCache.members.put(166714197, method);
						}
						// A static call with a null receiver; its Object[] result becomes the
						// table checked below.
						table = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}

					char classKey = (char) Color.argb(0, 0, 0, 0);
					float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					Class holderClass = (Class) ReflectionCache.loadClass(classKey,
							(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 26,
							236 - KeyEvent.getDeadChar(0, 0));
					byte first = (byte) encodedData[18];
					byte second = (byte) first;
					java.lang.Object[] tableFieldName = new java.lang.Object[1];
					decodeFromEncodedData(first, second, (byte) (second - 1), tableFieldName);
					// The table is stored before the stamp, so a stamp counts as fresh only once
					// the table it guards is in place.
					holderClass.getField((java.lang.String) tableFieldName[0]).set(null, table);

					long now;
					try {
						int clockOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
						byte[] clockIndices = {};
						java.lang.Object[] clockClassName = new java.lang.Object[1];
						decodeStrings(clockOffset, clockIndices, null, null, clockClassName);
						Class<?> clockClass = Class.forName((java.lang.String) clockClassName[0]);
						int nowOffset = (KeyEvent.getMaxKeyCode() >> 16) + 127;
						byte[] nowIndices = {};
						java.lang.Object[] nowMethodName = new java.lang.Object[1];
						decodeStrings(nowOffset, nowIndices, null, null, nowMethodName);
						// The current reading, taken from a reflected static no-arg method, is
						// boxed below and written to the stamp field, so calls within 1991 units
						// of it reuse this table.
						now = (Long) clockClass.getDeclaredMethod((java.lang.String) nowMethodName[0]).invoke(null);
					} catch (Exception e) {
						throw new RuntimeException();
					}
					Long stampValue = now;
					long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
					Class stampClass = (Class) ReflectionCache.loadClass((char) (1
							- (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
							View.combineMeasuredStates(0, 0) + 26, 235 - TextUtils.lastIndexOf("", '0', 0, 0));
					byte[] data = encodedData;
					byte third = (byte) (data[18] - 1);
					byte fourth = (byte) data[18];
					java.lang.Object[] stampFieldName = new java.lang.Object[1];
					decodeFromEncodedData(third, (byte) third, fourth, stampFieldName);
					stampClass.getField((java.lang.String) stampFieldName[0]).set(null, stampValue);
				}
			}

			// Both slots must hold int arrays. A mismatch throws with the actual value as the
			// message; for example, 5 against 7 gives "5".
			if (verify) {
				int expected = ((int[]) table[1])[0];
				int actual = ((int[]) table[0])[0];
				if (actual != expected) {
					throw new RuntimeException(java.lang.String.valueOf(actual));
				}
			}

			// Serialises use of the shared SimpleDateFormat between threads that use this adapter.
			synchronized (this) {
				if (reader.peek() != JsonToken.NULL) {
					Time time;
					try {
						// nextString also accepts a JSON number and returns its text. The Time
						// keeps the parsed epoch milliseconds, and a ParseException becomes a
						// JsonSyntaxException, which Gson reports as malformed input.
						Date date = dateFormat.parse(reader.nextString());
						time = new Time(date.getTime());
					} catch (ParseException e) {
						throw new JsonSyntaxException(e);
					}
					int counter = nextCallIndex + 115;
					callIndex = counter % 128;
					// branchFlag is 0, so the Time is returned here when nextCallIndex + 115 is
					// odd, e.g. 102 + 115 = 217.
					if ((counter % 2 == 0 ? 1 : branchFlag) != 1) {
						return time;
					}
					int length = ((java.lang.Object[]) null).length;
					return time;
				}
				int counter = nextCallIndex + 109;
				callIndex = counter % 128;
				// When nextCallIndex + 109 is odd the value 32 is chosen, and the JSON null is
				// consumed with nextNull and null returned.
				if ((counter % 2 == 0 ? 63 : 32) != 32) {
					reader.nextNull();
					((TimeTypeAdapter) null).superHashCode();
					return null;
				}
				reader.nextNull();
				return null;
			}
		} catch (Throwable thrown) {
			// rethrow lets IOException, reflection exceptions and errors pass through exactly as
			// thrown, with no wrapping.
			throw rethrow(thrown);
		}
	}

	/**
	 * Writes the formatted string, or a JSON null through JsonWriter.value(null) when time is
	 * null. It uses the same pattern as readTime, so written values read back.
	 */
	public void writeTime(JsonWriter writer, Time time) throws IOException {
		synchronized (this) {
			nextCallIndex = (callIndex + 61) % 128;
			java.lang.String format;
			if (time != null) {
				format = dateFormat.format(time);
				nextCallIndex = (callIndex + 11) % 128;
			} else {
				format = null;
			}
			writer.value(format);
		}
	}

	/**
	 * Produces length chars from encodedChars starting at offset. With callIndex 1 the start index
	 * is 0, since (1 + 35) % 128 = 36 is even, and each step takes the XOR branch, since (1 + 15)
	 * % 128 = 16 is even. callIndex does not change inside the loop, so one branch holds for every
	 * iteration.
	 */
	private static java.lang.String decodeChars(int offset, char mask, int length) {

		nextCallIndex = (callIndex + 35) % 128;

		char i;
		char[] cs;
		if ((nextCallIndex % 2 != 0)) {
			cs = new char[length];
			i = 1;
		} else {
			cs = new char[length];
			i = 0;
		}

		while ((i < length ? 63 : 51) == 63) {
			nextCallIndex = (callIndex + 15) % 128;
			if (nextCallIndex % 2 != 0) {
				cs[i] = (char) (encodedChars[offset / i] / (i + keyLong) % mask);
				i += 44;
			} else {
				cs[i] = (char) (encodedChars[offset + i] ^ (i * keyLong) ^ mask);
				i++;
			}
		}

		return new java.lang.String(cs);
	}

	/* Decode the obfuscated string constants */
	private static void decodeStrings(int offset, byte[] byteIndices, char[] charIndices,
									  int[] intIndices, java.lang.Object[] results) {
		// The char table is remapped first, then a key is derived from xorKey, then one of three
		// index arrays is read and the result put in results[0]. Callers pass only byteIndices and
		// rely on useByteTable being true.
		try {
			DecodeState cursor = new DecodeState();
			char[] chars = charTable;
			if (chars != null) {
				int tableLength = chars.length;
				char[] mapped = new char[tableLength];

				// Each char goes through a reflected static method taking int and returning
				// Character; an empty table, as initTables sets, yields an empty mapping.
				for (int i = 0; i < tableLength; ++i) {
					char original = chars[i];
					char charValue;
					try {
						java.lang.Object[] charArgs = new java.lang.Object[]{(int) original};
						java.lang.Object charMethod = ReflectionCache.members.get(-328655460);
						if (charMethod == null) {
							long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							char classKey = (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 1);
							int classLength = TextUtils.indexOf("", "", 0) + 3;
							long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
							Class charClass = (Class) ReflectionCache.loadClass(classKey, classLength,
									(elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 200);
							byte zero = (byte) 0;
							java.lang.Object[] methodName = new java.lang.Object[1];
							decodeFromEmptyBytes(zero, (byte) (zero | 0x1b), zero, methodName);
							charMethod = charClass.getMethod((java.lang.String) methodName[0], int.class);
							ReflectionCache.members.put(-328655460, charMethod);
						}
						charValue = (Character) ((java.lang.reflect.Method) charMethod).invoke(null, charArgs);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
					mapped[i] = charValue;
				}

				chars = mapped;
			}

			int seed = xorKey;
			int key;
			try {
				java.lang.Object[] keyArgs = new java.lang.Object[]{seed};
				java.lang.Object keyMethod = ReflectionCache.members.get(-327046746);
				if (keyMethod == null) {
					Class keyClass = (Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0) + 20
							>> 6), 3 - (android.os.Process.myPid() >> 22),
							201 - ExpandableListView.getPackedPositionType(0L));
					byte zero = (byte) 0;
					byte zeroCopy = (byte) zero;
					java.lang.Object[] methodName = new java.lang.Object[1];
					decodeFromEmptyBytes(zero, zeroCopy, (byte) zeroCopy, methodName);
					keyMethod = keyClass.getMethod((java.lang.String) methodName[0], int.class);
					ReflectionCache.members.put(-327046746, keyMethod);
				}
				// The key is subtracted from every decoded char on all three paths below.
				key = (Integer) ((java.lang.reflect.Method) keyMethod).invoke(null, keyArgs);
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw cause;
				}
				throw throwable;
			}

			// Output position i reads byteIndices[length - 1 - i], so indices are consumed back to
			// front, and offset is added to pick from chars. Empty byteIndices gives an empty
			// string.
			if (useByteTable) {
				cursor.length = byteIndices.length;
				char[] decoded = new char[cursor.length];
				cursor.index = 0;
				// The reflective call advances cursor.index
				while (cursor.index < cursor.length) {
					decoded[cursor.index] = (char) (chars[byteIndices[cursor.length - 1 - cursor.index] + offset] - key);
					try {
						java.lang.Object[] stepArgs = new java.lang.Object[2];
						stepArgs[1] = cursor;
						stepArgs[0] = cursor;
						java.lang.Object stepMethod = ReflectionCache.members.get(1292630461);
						if (stepMethod == null) {
							char classKey = (char) (26067 - (ViewConfiguration.getTapTimeout() >> 16));
							int classLength = View.resolveSize(0, 0) + 16;
							float maxVolume = AudioTrack.getMaxVolume();
							Class stepClass = (Class) ReflectionCache.loadClass(classKey, classLength,
									827 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
							byte zero = (byte) 0;
							java.lang.Object[] methodName = new java.lang.Object[1];
							decodeFromEmptyBytes(zero, (byte) (zero | 0x1c), zero, methodName);
							stepMethod = stepClass.getMethod((java.lang.String) methodName[0], java.lang.Object.class, java.lang.Object.class);
							ReflectionCache.members.put(1292630461, stepMethod);
						}
						((java.lang.reflect.Method) stepMethod).invoke(null, stepArgs);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
				}

				results[0] = new java.lang.String(decoded);
				return;
			}
			// The char path subtracts offset instead of adding it.
			if (useCharTable) {
				cursor.length = charIndices.length;
				char[] decoded = new char[cursor.length];
				cursor.index = 0;
				// The reflective call advances cursor.index
				while (cursor.index < cursor.length) {
					decoded[cursor.index] = (char) (chars[charIndices[cursor.length - 1 - cursor.index] - offset] - key);
					try {
						java.lang.Object[] stepArgs = new java.lang.Object[2];
						stepArgs[1] = cursor;
						stepArgs[0] = cursor;
						java.lang.Object stepMethod = ReflectionCache.members.get(1292630461);
						if (stepMethod == null) {
							Class stepClass = (Class) ReflectionCache.loadClass((char) ((android.os.Process.myPid() >> 22)
									+ 26067), android.text.AndroidCharacter.getMirror('0') - 32,
									ExpandableListView.getPackedPositionType(0L) + 826);
							byte zero = (byte) 0;
							java.lang.Object[] methodName = new java.lang.Object[1];
							decodeFromEmptyBytes(zero, (byte) (zero | 0x1c), zero, methodName);
							stepMethod = stepClass.getMethod((java.lang.String) methodName[0], java.lang.Object.class, java.lang.Object.class);
							ReflectionCache.members.put(1292630461, stepMethod);
						}
						((java.lang.reflect.Method) stepMethod).invoke(null, stepArgs);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
				}

				results[0] = new java.lang.String(decoded);
				return;
			}
			// The int path, reached only when both flags are false, advances the cursor directly
			// rather than through the reflected step.
			cursor.length = intIndices.length;
			char[] decoded = new char[cursor.length];
			cursor.index = 0;
			while (cursor.index < cursor.length) {
				decoded[cursor.index] = (char) (chars[intIndices[cursor.length - 1 - cursor.index] - offset] - key);
				cursor.index++;
			}
			results[0] = new java.lang.String(decoded);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}



    /*
     * Initializes the tables used to decode strings.
     */
	static void initTables() {
		// Non-null but empty, so decodeStrings runs its remapping loop zero times.
		charTable = new char[]{};
		useCharTable = true;
		useByteTable = true;
		xorKey = -1563763090;
	}

	/**
	 * Emits length bytes. The first is 77 - valueKey * 10, and each next one subtracts data[index]
	 * and 18 from the last, reading encodedData forward from start = 9 - indexKey * 5. length = 25
	 * - lengthKey * 19, so lengthKey 1 and indexKey 1 give 6 bytes from data[4..8]. String(bytes,
	 * 0) sets the high byte of each char to 0.
	 */
	private static void decodeFromEncodedData(short lengthKey, byte indexKey, int valueKey, java.lang.Object[] results) {
		int start = 9 - indexKey * 5;
		int length = 25 - lengthKey * 19;
		byte[] data = encodedData;
		int value = 77 - valueKey * 10;
		byte[] out = new byte[length];
		int index;
		int position;
		if (data == null) {
			index = start;
			index++;
			value = length + -start - 18;
			position = 0;
		} else {
			position = 0;
			index = start;
		}
		while (true) {
			int next = position + 1;
			out[position] = (byte) value;
			if (next == length) {
				results[0] = new java.lang.String(out, 0);
				return;
			}
			byte delta = data[index];
			index++;
			value = value + -delta - 18;
			position = next;
		}
	}

	/**
	 * The first byte is valueKey + 105, and each next one adds data[index] + 2, reading
	 * encodedStrings from indexKey * 15 + 4. length = 16 - lengthKey * 4, so lengthKey 2 gives 8
	 * bytes.
	 */
	private static void decodeFromEncodedStrings(int indexKey, short lengthKey, byte valueKey, java.lang.Object[] results) {
		int index = indexKey * 15 + 4;
		int value = valueKey + 105;
		int length = 16 - lengthKey * 4;
		byte[] data = encodedStrings;
		byte[] out = new byte[length];
		int position;
		if (data == null) {
			int nextIndex = index;
			nextIndex++;
			position = 0;
			value = value + index + 2;
			index = nextIndex;
		} else {
			position = 0;
		}
		while (true) {
			out[position] = (byte) value;
			if (++position == length) {
				results[0] = new java.lang.String(out, 0);
				return;
			}
			byte delta = data[index];
			index++;
			value = value + delta + 2;
		}
	}

	/**
	 * length = 1 - lengthKey * 2, so lengthKey 0 yields a single char, 122 - valueKey * 2, and
	 * returns before reading data, which is why the empty emptyBytes serves.
	 */
	private static void decodeFromEmptyBytes(short indexKey, short valueKey, byte lengthKey, java.lang.Object[] results) {
		int index = indexKey * 4 + 4;
		int value = 122 - valueKey * 2;
		byte[] data = emptyBytes;
		int length = 1 - lengthKey * 2;
		byte[] out = new byte[length];
		int position;
		if (data == null) {
			int nextIndex = index;
			nextIndex++;
			position = 0;
			value = -index + value;
			index = nextIndex;
		} else {
			position = 0;
		}
		while (true) {
			int next = position + 1;
			out[position] = (byte) value;
			if (next == length) {
				results[0] = new java.lang.String(out, 0);
				return;
			}
			byte delta = data[index];
			index++;
			position = next;
			value = -delta + value;
		}
	}

    /*
     * Initializes the key and characters used by decodeChars.
     */
	static void initKeys() {
		// Must be set before any adapter is built, since the dateFormat initializer decodes
		// through these values.
		keyLong = -8483864413077730148L;
		encodedChars = new char[]{};
	}

	/**
	 * Type erasure makes the cast to T a no-op, so any Throwable, checked included, is thrown as
	 * it is. The RuntimeException return type lets callers write throw rethrow(t) so the compiler
	 * sees the flow end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Returns the hashCode inherited through super.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
