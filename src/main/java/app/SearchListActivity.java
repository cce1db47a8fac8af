/*
 * Shows a list of strings with a search box that narrows it by case-insensitive substring, and
 * reports taps as indexes into the full list. Each list update goes through setItems, which first
 * runs a check built from reflective calls. Class and member names for those calls come from the
 * decode helpers reading the static byte tables and keyL. Resolved methods are kept in
 * ReflectionCache.methodCache. The check's result array and a clock value are stored in static
 * fields, so repeated updates can reuse them. If the two compared ints differ, the update throws
 * instead of showing items.
 */
package app;

import app.memory.DecodeState;
import app.memory.ReflectionCache;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.SearchView;
import android.widget.SearchView.OnQueryTextListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ae.s4m.androidkit.R;

/**
 * Relies on BaseActivity for listView, rootView, allItems and getHostActivity; onCreate must run
 * before the listeners can fire.
 */
public class SearchListActivity extends BaseActivity {
	
	/**
	 * Rows currently on screen. A click position indexes this array, not allItems, so it must
	 * always match what the adapter was given.
	 */
	public String[] shownItems;
	
	/**
	 * Receives the index into allItems, not the on-screen row position.
	 */
	public interface ItemSelectedListener {
		void onItemSelected(final int position, final String itemName);
	}
	
	/**
	 * Must be assigned before any row is clicked, because onItemClick calls it without a null
	 * check.
	 */
	public ItemSelectedListener itemSelectedListener;
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Wires the three listener fields. They are declared below as instance initializers, so
		// they are already set when onCreate runs.
		listView.setOnItemClickListener(itemClickListener);
		final SearchManager searchManager = (SearchManager) getHostActivity().getSystemService(Context.SEARCH_SERVICE);
		SearchView searchView = (SearchView) rootView.findViewById(R.id.searchView1);
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getHostActivity().getComponentName()));
		searchView.setOnQueryTextListener(searchListener);
		searchView.setOnCloseListener(closeListener);
		// Keeps the query field expanded, not collapsed to an icon, so typing can start at once.
		searchView.setIconifiedByDefault(false);
	}
	
	@Override
	protected void setItems(final String[] items) {
		try {
			Object[] values;
			// The stored check values are reused while they are set and recent, otherwise they are computed and stored again
			resolved: {
				// Leaving the refresh block with break falls through to the recompute path at the
				// context lookup. Breaking resolved skips straight to the comparison with values
				// already set.
				refresh: {
					try {
						Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8), 20 - (ViewConfiguration.getEdgeSlop() >> 16), View.MeasureSpec.getSize(0) + 181);
						byte first = (byte) byteTableI[8];
						byte second = (byte) -byteTableI[6];
						byte third = (byte) byteTableI[7];
						Object[] timestampField = new Object[1];
						decodeFieldName(first, second, third, timestampField);
						// Reads a static long through reflection with a null receiver; the holder
						// class comes from ReflectionCache.loadClass.
						long timestamp = holder.getField((String) timestampField[0]).getLong(null);
						// A value of -1 marks that no result has been stored yet, so it forces a
						// recompute.
						if (timestamp == -1L) {
							break refresh;
						}
						int classIndex = ViewConfiguration.getScrollDefaultDelay() >> 16;
						char[] encodedClass = {};
						Object[] clockClassName = new Object[1];
						decodeString(classIndex, encodedClass, clockClassName);
						Class<?> clockClass = Class.forName((String) clockClassName[0]);
						int methodIndex = -1 - (byte) KeyEvent.getModifierMetaStateMask();
						char[] encodedMethod = {};
						Object[] clockMethodName = new Object[1];
						decodeString(methodIndex, encodedMethod, clockMethodName);
						// The stored result counts as stale once the reflectively called clock
						// method returns more than timestamp + 1950. For example, a stored 10000
						// is still reused at 11950 but recomputed at 11951.
						if (timestamp + 1950L < (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)) {
							break refresh;
						}
					} catch (Exception e) {
						// Any reflective failure here becomes a RuntimeException with no cause and
						// no message.
						throw new RuntimeException();
					}
					Class holder = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0), 20 - TextUtils.indexOf("", ""), Gravity.getAbsoluteGravity(0, 0) + 181);
					byte[] table = byteTableI;
					byte first = (byte) table[6];
					byte second = (byte) table[7];
					byte third = (byte) -table[6];
					Object[] valuesField = new Object[1];
					decodeFieldName(first, second, third, valuesField);
					// Fresh case: the cached Object[] is taken from the static field as it is,
					// without calling the check again.
					values = (Object[]) holder.getField((String) valuesField[0]).get(null);
					break resolved;
				}
				int contextIndex = View.resolveSize(0, 0);
				char[] encodedContextClass = {};
				Object[] contextClassName = new Object[1];
				decodeString(contextIndex, encodedContextClass, contextClassName);
				Class<?> contextClass = Class.forName((String) contextClassName[0]);
				int contextMethodIndex = TextUtils.indexOf("", "", 0, 0);
				char[] encodedContextMethod = {};
				Object[] contextMethodName = new Object[1];
				decodeString(contextMethodIndex, encodedContextMethod, contextMethodName);
				// Gets a Context from a no-argument static method. It is then narrowed to the
				// application context, so nothing tied to this screen is held.
				Context context = (Context) contextClass.getMethod((String) contextMethodName[0])
						.invoke(null, (Object[]) null);
				if (context != null) {
					context = context.getApplicationContext();
				}
				// Without a Context the check is skipped entirely and the items are shown as
				// given.
				if (context == null) {
					shownItems = items;
					super.setItems(items);
					return;
				}
				int instanceValue;
				try {
					// The activity itself is the sole argument. The call must return an Integer,
					// which is unboxed into instanceValue.
					Object[] arguments = {this};
					byte classStart = (byte) -byteTableC[32];
					byte classSpan = (byte) byteTableC[9];
					Object[] className = new Object[1];
					decodeClassName(classStart, classSpan, (byte) (classSpan | 0x24), className);
					Class<?> type = Class.forName((String) className[0]);
					byte nameStart = (byte) (byteTableC[30] + 1);
					byte nameSpan = (byte) byteTableC[9];
					byte nameOffset = (byte) -byteTableC[35];
					Object[] methodName = new Object[1];
					decodeClassName(nameStart, nameSpan, nameOffset, methodName);
					instanceValue = (Integer) type.getMethod((String) methodName[0], Object.class)
							.invoke(null, arguments);
				} catch (Throwable e) {
					// Unwraps the cause so an exception thrown inside the invoked method surfaces
					// instead of the reflection wrapper. Any throwable with a cause is unwrapped
					// the same way.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					// Arguments are (context, instanceValue, 0). They match parameterTypes built
					// below: a class resolved by name, then int, int.
					Object[] arguments = new Object[3];
					arguments[2] = 0;
					arguments[1] = instanceValue;
					arguments[0] = context;
					byte classStart = (byte) (offsetE | 0xb);
					byte classSpan = (byte) byteTableD[22];
					Object[] className = new Object[1];
					decodeMemberName(classStart, classSpan, (byte) (classSpan - 5), className);
					Class<?> type = Class.forName((String) className[0]);
					byte nameStart = (byte) -byteTableD[36];
					byte nameSpan = (byte) -byteTableD[16];
					byte nameLength = (byte) (byteTableD[25] - 1);
					Object[] methodName = new Object[1];
					decodeMemberName(nameStart, nameSpan, nameLength, methodName);
					String name = (String) methodName[0];
					Class[] parameterTypes = new Class[3];
					byte typeStart = (byte) byteTableC[25];
					byte typeSpan = (byte) typeStart;
					Object[] typeName = new Object[1];
					decodeClassName(typeStart, typeSpan, (byte) typeSpan, typeName);
					parameterTypes[0] = Class.forName((String) typeName[0]);
					parameterTypes[1] = int.class;
					parameterTypes[2] = int.class;
					values = (Object[]) type.getMethod(name, parameterTypes).invoke(null, arguments);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Stores the new result first and the current clock value second. A later call
				// within the reuse window then finds both fields set.
				long uptimeMillis = SystemClock.uptimeMillis();
				Class valuesHolder = (Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1
						: uptimeMillis == 0L ? 0 : 1) - 1), Color.green(0) + 20,
						(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 181);
				byte[] valuesTable = byteTableI;
				byte valuesStart = (byte) valuesTable[6];
				byte valuesSpan = (byte) valuesTable[7];
				byte valuesLength = (byte) -valuesTable[6];
				Object[] valuesField = new Object[1];
				decodeFieldName(valuesStart, valuesSpan, valuesLength, valuesField);
				valuesHolder.getField((String) valuesField[0]).set(null, values);
				long now;
				try {
					int clockIndex = Color.blue(0);
					char[] encodedClock = {};
					Object[] clockClassName = new Object[1];
					decodeString(clockIndex, encodedClock, clockClassName);
					Class<?> clockClass = Class.forName((String) clockClassName[0]);
					int clockMethodIndex = View.resolveSize(0, 0);
					char[] encodedClockMethod = {};
					Object[] clockMethodName = new Object[1];
					decodeString(clockMethodIndex, encodedClockMethod, clockMethodName);
					now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
				} catch (Exception e) {
					throw new RuntimeException();
				}
				Long timestamp = now;
				Class timestampHolder = (Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
						TextUtils.indexOf("", '0', 0, 0) + 21, 181 - View.MeasureSpec.makeMeasureSpec(0, 0));
				byte[] timestampTable = byteTableI;
				byte timestampStart = (byte) timestampTable[8];
				byte timestampSpan = (byte) -timestampTable[6];
				byte timestampLength = (byte) timestampTable[7];
				Object[] timestampField = new Object[1];
				decodeFieldName(timestampStart, timestampSpan, timestampLength, timestampField);
				// The boxed Long is written into the same static field that the reuse test reads.
				timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
			}
			// Both values[0] and values[1] must be int arrays of at least one element. Only their
			// first elements are compared.
			int expected = ((int[]) values[1])[0];
			int actual = ((int[]) values[0])[0];
			if (actual != expected) {
				// On a mismatch, two cached static methods each receive the whole values array and
				// their results are collected before the throw.
				List reports = new ArrayList<>();
				Object firstResult;
				try {
					Object[] arguments = {values};
					// The int key identifies this method in the shared cache. The first call
					// resolves it by name and stores it, and later calls skip the lookup.
					Object method = ReflectionCache.methodCache.get(-1747507635);
					if (method == null) {
						float length = PointF.length(0.0F, 0.0F);
						Class type = (Class) ReflectionCache.loadClass((char) (length > 0.0F ? 1
								: length == 0.0F ? 0 : -1), 18 - TextUtils.getCapsMode("", 0, 0),
								1238 - (ViewConfiguration.getPressedStateDuration() >> 16));
						byte nameStart = (byte) byteTableD[13];
						byte nameLength = (byte) -byteTableD[13];
						Object[] methodName = new Object[1];
						decodeMemberName(nameStart, (byte) (nameStart + 1), nameLength, methodName);
						method = type.getMethod((String) methodName[0], Object[].class);
						ReflectionCache.methodCache.put(-1747507635, method);
					}
					firstResult = ((Method) method).invoke(null, arguments);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				reports.add(firstResult);
				Object secondResult;
				try {
					Object[] arguments = {values};
					Object method = ReflectionCache.methodCache.get(774243036);
					if (method == null) {
						Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
								>> 16), Color.alpha(0) + 18, 1238 - View.resolveSize(0, 0));
						byte nameStart = (byte) (offsetE - 1);
						byte nameSpan = (byte) -byteTableD[36];
						byte nameLength = (byte) -byteTableD[13];
						Object[] methodName = new Object[1];
						decodeMemberName(nameStart, nameSpan, nameLength, methodName);
						method = type.getMethod((String) methodName[0], Object[].class);
						ReflectionCache.methodCache.put(774243036, method);
					}
					secondResult = ((Method) method).invoke(null, arguments);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				reports.add(secondResult);
				// The message is the actual value. The outer catch passes this exception on
				// unchanged, so the list is not updated.
				throw new RuntimeException(String.valueOf(actual));
			}
			shownItems = items;
			super.setItems(items);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	OnQueryTextListener searchListener = new OnQueryTextListener() {
		@Override
		public boolean onQueryTextChange(final String newText) {
			
			// Each keystroke rebuilds the visible list from allItems, so the check in setItems
			// runs on every change.
			filterItems(newText);
			
			return true;
		}
		
		@Override
		public boolean onQueryTextSubmit(final String query) {
			// Returning true marks the submit as handled, so SearchView takes no default action.
			return true;
		}
	};
	
	private void filterItems(final String filterText) {
		// Filtering always starts from the full allItems, never from the current subset. Deleting
		// characters therefore widens the list again, and an empty filter matches every item.
		List<String> allItemsList = new ArrayList<String>(Arrays.asList(allItems));
		List<String> activeItemsList = new ArrayList<String>();
		for (String item : allItemsList) {
			if (item.toLowerCase().contains(filterText.toLowerCase())) {
				activeItemsList.add(item);
			}
		}
		String[] activeItems = activeItemsList.toArray(new String[activeItemsList.size()]);
		// Sets shownItems here as well as inside setItems, so the field holds the filtered list
		// even if setItems throws.
		setItems(shownItems = activeItems);
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.search_list;
	}
	
	private android.widget.SearchView.OnCloseListener closeListener = new android.widget.SearchView.OnCloseListener() {
		@Override
		public boolean onClose() {
			// Restores the full list on close. Returning false leaves SearchView's own close
			// handling in place.
			filterItems("");
			return false;
		}
	};
	
	AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		
		@Override
		public void onItemClick(final AdapterView<?> adapter, final View view, final int position, final long id) {
			// Maps the row back by the first equal string in allItems. With duplicate names, every
			// duplicate resolves to the first occurrence's index.
			int realIndex = Arrays.asList(allItems).indexOf(shownItems[position]);
			itemSelectedListener.onItemSelected(realIndex, allItems[realIndex]);
		}
	};
	
	/**
	 * Source bytes for decodeSignatureName; the other byte tables and offsets serve the remaining
	 * decoders.
	 */
	public static final byte[] byteTableA = {};
	
	public static final int offsetA;
	
	public static final byte[] byteTableD;
	
	public static final int offsetE;
	
	public static final byte[] byteTableI;
	
	public static final int offsetB;
	
	public static final byte[] byteTableC;
	
	public static final int offsetC;
	
	/**
	 * Key for decodeString: the unpack call uses it XORed with a constant, and every character
	 * call gets it unchanged.
	 */
	private static long keyL;
	
	static {
		// All byte tables are assigned non-null arrays here, so the null branches in the decoders
		// are never taken.
		offsetA = 103;
		byteTableD = new byte[]{};
		offsetE = 36;
		byteTableI = new byte[]{};
		offsetB = 38;
		byteTableC = new byte[]{};
		offsetC = 151;
		keyL = 4635531037914625001L;
	}
	
	/**
	 * Unpacks characters from keyL and the span arguments, then decodes each one from index 4 on.
	 * A codeword is the character XORed with the one at index % 4, so the first four act as a
	 * repeating mask and are dropped from the result. The loop body never increments
	 * decoder.index. It relies on the second cached method, called with the decoder as both
	 * arguments, to move it forward.
	 */
	private static void decodeString(final int spanIndex, final char[] spanStart, final Object[] result) {
		try {
			DecodeState decoder = new DecodeState();
			char[] characters = DecodeState.unpack(keyL ^ 0xf25fa344edde2a2dL, spanStart, spanIndex);
			decoder.index = 4;
			while (decoder.index < characters.length) {
				decoder.offset = decoder.index - 4;
				int codewordIndex = decoder.index;
				long codeword = characters[decoder.index] ^ characters[decoder.index % 4];
				long position = decoder.offset;
				long key = keyL;
				char decoded;
				try {
					Object[] arguments = new Object[3];
					arguments[2] = key;
					arguments[1] = position;
					arguments[0] = codeword;
					Object method = ReflectionCache.methodCache.get(-1997860367);
					if (method == null) {
						long elapsedRealtime = SystemClock.elapsedRealtime();
						Class type = (Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1
								: elapsedRealtime == 0L ? 0 : 1) - 1), 14 - Color.blue(0),
								645 - AndroidCharacter.getMirror('0'));
						byte nameStart = (byte) 0;
						byte nameSpan = (byte) nameStart;
						Object[] methodName = new Object[1];
						decodeSignatureName(nameStart, nameSpan, (byte) nameSpan, methodName);
						method = type.getMethod((String) methodName[0], long.class, long.class, long.class);
						ReflectionCache.methodCache.put(-1997860367, method);
					}
					// The cached three-long method maps (codeword, position, key) to one char,
					// which overwrites the codeword in place.
					decoded = (Character) ((Method) method).invoke(null, arguments);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				characters[codewordIndex] = decoded;
				try {
					Object[] arguments = new Object[2];
					arguments[1] = decoder;
					arguments[0] = decoder;
					Object method = ReflectionCache.methodCache.get(167733307);
					if (method == null) {
						Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetBefore("", 0) + 50515),
								19 - ExpandableListView.getPackedPositionGroup(0L),
								(KeyEvent.getMaxKeyCode() >> 16) + 504);
						byte nameStart = (byte) 0;
						byte nameSpan = (byte) nameStart;
						Object[] methodName = new Object[1];
						decodeSignatureName(nameStart, nameSpan, (byte) (nameSpan + 1), methodName);
						method = type.getMethod((String) methodName[0], Object.class, Object.class);
						ReflectionCache.methodCache.put(167733307, method);
					}
					((Method) method).invoke(null, arguments);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			result[0] = new String(characters, 4, characters.length - 4);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Builds a byte string as a running sum. The first byte is subSpan*28+77, and each next byte
	 * adds the following table entry plus 3. Reads start at offset+5 because sourceOffset is
	 * incremented before each read. Length is 13 - byteCount*7; byteCount 1 gives 6 bytes and
	 * reads entries offset+5 to offset+9. The deprecated String(byte[], int) constructor with high
	 * byte 0 maps each byte to a char from 0 to 255.
	 */
	private static void decodeFieldName(final int offset, final short subSpan, final byte byteCount, final Object[] result) {
		int length = 13 - byteCount * 7;
		int sourceOffset = offset + 4;
		int span = subSpan * 28 + 77;
		byte[] localData = byteTableI;
		byte[] resultData = new byte[length];
		int resultOffset;
		if (localData == null) {
			resultOffset = 0;
			span = span + sourceOffset + 3;
		} else {
			resultOffset = 0;
		}
		while (true) {
			int nextOffset = resultOffset + 1;
			resultData[resultOffset] = (byte) span;
			if (nextOffset == length) {
				result[0] = new String(resultData, 0);
				return;
			}
			sourceOffset++;
			byte value = localData[sourceOffset];
			resultOffset = nextOffset;
			span = span + value + 3;
		}
	}
	
	/**
	 * Same running-sum scheme, starting at offset+97 and subtracting each table entry plus 4.
	 * Reads start at spanBias+4 because the read comes before the increment. Length is 23 -
	 * spanIndex*7, so spanIndex 2 gives 9 bytes and 8 reads.
	 */
	private static void decodeClassName(final int offset, final int spanIndex, final short spanBias, final Object[] result) {
		int span = offset + 97;
		int sourceOffset = spanBias + 4;
		int length = 23 - spanIndex * 7;
		byte[] localData = byteTableC;
		byte[] resultData = new byte[length];
		int resultOffset;
		if (localData == null) {
			span = sourceOffset + -span - 4;
			sourceOffset++;
			resultOffset = 0;
		} else {
			resultOffset = 0;
		}
		while (true) {
			int nextOffset = resultOffset + 1;
			resultData[resultOffset] = (byte) span;
			if (nextOffset == length) {
				result[0] = new String(resultData, 0);
				return;
			}
			span = span + -localData[sourceOffset] - 4;
			sourceOffset++;
			resultOffset = nextOffset;
		}
	}
	
	/**
	 * Starts at 116 - spanBase and subtracts each entry plus 5, with the first read at offset+5.
	 * Length is lengthBias+12; the classSpan-5 passed above makes it classSpan+7. The loop stops
	 * when resultOffset reaches length-1, so at most length-1 entries are read.
	 */
	private static void decodeMemberName(final int offset, final byte spanBase, final int lengthBias, final Object[] result) {
		byte[] localData = byteTableD;
		int span = 116 - spanBase;
		int sourceOffset = offset + 4;
		int length = lengthBias + 12;
		byte[] resultData = new byte[length];
		int lastOffset = length - 1;
		int resultOffset;
		if (localData == null) {
			resultOffset = 0;
			span = sourceOffset + -span - 5;
		} else {
			resultOffset = 0;
		}
		while (true) {
			sourceOffset++;
			resultData[resultOffset] = (byte) span;
			if (resultOffset == lastOffset) {
				result[0] = new String(resultData, 0);
				return;
			}
			resultOffset++;
			span = span + -localData[sourceOffset] - 5;
		}
	}
	
	/**
	 * Starts at 67 - spanBias*2 and subtracts each byteTableA entry. Length is spanIncrement*2+1,
	 * so spanIncrement 2 gives 5 bytes from 4 reads starting at index 4 - subSpan*4. When length
	 * is 1, the loop returns before touching the table.
	 */
	private static void decodeSignatureName(final short subSpan, final int spanIncrement, final int spanBias, final Object[] result) {
		byte[] localData = byteTableA;
		int sourceOffset = 3 - subSpan * 4;
		int span = 67 - spanBias * 2;
		int length = spanIncrement * 2 + 1;
		byte[] resultData = new byte[length];
		int resultOffset;
		if (localData == null) {
			resultOffset = 0;
			span = length + -span;
		} else {
			resultOffset = 0;
		}
		while (true) {
			sourceOffset++;
			resultData[resultOffset] = (byte) span;
			if (++resultOffset == length) {
				result[0] = new String(resultData, 0);
				return;
			}
			span += -localData[sourceOffset];
		}
	}
	
	/**
	 * The unchecked cast to T is erased at runtime, so the original throwable is thrown unchanged.
	 * It never returns, and the RuntimeException return type only lets callers write throw
	 * rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
