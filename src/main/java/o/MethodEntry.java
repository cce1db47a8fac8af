/*
 * MethodEntry holds a key, an instance, a fallback object and a Method, and its resolve method
 * returns the fallback after a reflective comparison of two int values. resolve reads a long and
 * an Object[] from static fields of classes loaded through ReflectionCache. It reuses the cached
 * array while the long stays within 2049 of the value a reflected method returns; otherwise it
 * rebuilds the array from an application Context and a value computed from this entry, then stores
 * both the array and a fresh long back. The names of the reflected classes, methods and fields
 * come from the private decode helpers, and methods found once are cached in
 * ReflectionCache.methodCache under fixed integer keys.
 */
package o;

import app.memory.ClassMarker;
import app.memory.DecodeState;
import app.memory.Preconditions;
import app.memory.ReflectionCache;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

@ClassMarker
public class MethodEntry {
  /**
   * These byte tables are read by decodeTertiary, decodePrimary and decodeSecondary, which treat
   * each byte as a step between consecutive output bytes; the references are final, but the arrays
   * themselves are public and mutable.
   */
  public static final byte[] TERTIARY_TABLE = {};
  public static final int TERTIARY_VALUE;
  public static final byte[] PRIMARY_TABLE;
  public static final int PRIMARY_VALUE;
  public static final byte[] SECONDARY_TABLE;
  public static final int SECONDARY_VALUE;
  /**
   * Part of the XOR mask that decodeChars applies to every value returned by the mix method; no
   * shown code changes it after the static initializer.
   */
  private static long xorSeed;

  private final EntryKey memory;
  private final java.lang.Object instance;
  /**
   * resolve returns this object on every path that completes normally, including when no Context
   * can be obtained.
   */
  private final java.lang.Object fallback;
  private final java.lang.reflect.Method method;

  static {
    TERTIARY_VALUE = 89;
    PRIMARY_TABLE = new byte[]{};
    PRIMARY_VALUE = 10;
    SECONDARY_TABLE = new byte[]{};
    SECONDARY_VALUE = 159;
    xorSeed = 1187100205306332452L;
  }

  /**
   * Package-private, so entries can only be built from inside package o; each of the four
   * references is passed through Preconditions.checkNotNull before it is stored.
   */
  MethodEntry(EntryKey memory, java.lang.Object instance,
      java.lang.Object fallback, java.lang.reflect.Method method) {
    this.memory = Preconditions.checkNotNull(memory);
    this.instance = Preconditions.checkNotNull(instance);
    this.fallback = Preconditions.checkNotNull(fallback);
    this.method = Preconditions.checkNotNull(method);
  }

  public EntryKey memory() {
    return memory;
  }

  public java.lang.Object instance() {
    return instance;
  }

  // Loads (or refreshes) the cached check values, compares the two of them and crashes on a mismatch.
  public java.lang.Object resolve() {
    // Every throwable, checked or not, leaves through rethrow with its original type, even though
    // resolve declares no exceptions.
    try {
      java.lang.Object[] values;
      loaded: {
        byte offset;
        byte base;
        byte lengthFactor;
        // Completing this block normally reads the cached array and skips the rebuild; breaking
        // out of it at either check falls through to the rebuild code that follows.
        reload: {
          try {
            char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 13209);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class stateClass = (Class) ReflectionCache.loadClass(classKey,
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3,
                979 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            // All three start at 0 and are reused later to decode the same field name for the
            // write-back, so the long read here and the long stored after a rebuild are the same
            // field.
            offset = (byte) 0;
            base = (byte) offset;
            lengthFactor = (byte) base;
            java.lang.Object[] fieldName = new java.lang.Object[1];
            decodePrimary(offset, base, lengthFactor, fieldName);
            long lastValue = stateClass.getField((java.lang.String) fieldName[0]).getLong(null);
            // A stored value of -1 forces a rebuild without calling the second reflected method.
            if (lastValue == -1L) {
              break reload;
            }
            int sourceKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 31847;
            char[] sourceClassChars = {};
            java.lang.Object[] sourceClassName = new java.lang.Object[1];
            decodeChars(sourceKey, sourceClassChars, sourceClassName);
            Class<?> sourceClass = Class.forName((java.lang.String) sourceClassName[0]);
            int sourceMethodKey = 44776 - TextUtils.lastIndexOf("", '0', 0);
            char[] sourceMethodChars = {};
            java.lang.Object[] sourceMethodName = new java.lang.Object[1];
            decodeChars(sourceMethodKey, sourceMethodChars, sourceMethodName);
            // The cache is reused only while the method's result is at most 2049 above the stored
            // long. For example, a stored 1000 keeps the cache up to a result of 3049 and rebuilds
            // at 3050.
            if (lastValue + 2049L < (Long) sourceClass.getDeclaredMethod((java.lang.String) sourceMethodName[0])
                .invoke(null)) {
              break reload;
            }
          } catch (Exception e) {
            throw new RuntimeException();
          }
          // This point is reached only when both checks pass: the array cached in a static field
          // is read back and returned through the loaded label.
          Class stateClass = (Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetBefore("", 0) + 13209),
              TextUtils.getCapsMode("", 0, 0) + 3, 979 - View.resolveSizeAndState(0, 0, 0));
          byte[] table = PRIMARY_TABLE;
          byte cachedOffset = (byte) -table[21];
          byte cachedBase = (byte) table[11];
          java.lang.Object[] cachedFieldName = new java.lang.Object[1];
          // These are the same arguments the write-back uses after a rebuild, so this reads the
          // very field the rebuild path stores into.
          decodePrimary(cachedOffset, cachedBase, (byte) (cachedBase & 1), cachedFieldName);
          values = (java.lang.Object[]) stateClass.getField((java.lang.String) cachedFieldName[0]).get(null);
          break loaded;
        }
        int contextClassKey = 41927 - ExpandableListView.getPackedPositionGroup(0L);
        char[] contextClassChars = {};
        java.lang.Object[] contextClassName = new java.lang.Object[1];
        decodeChars(contextClassKey, contextClassChars, contextClassName);
        Class<?> contextClass = Class.forName((java.lang.String) contextClassName[0]);
        int contextMethodKey = 12251 - ExpandableListView.getPackedPositionGroup(0L);
        char[] contextMethodChars = {};
        java.lang.Object[] contextMethodName = new java.lang.Object[1];
        decodeChars(contextMethodKey, contextMethodChars, contextMethodName);
        // The Context comes from a static no-argument method found by name. A null result, or a
        // null application context, makes resolve return fallback before any value is computed or
        // any cache is written.
        Context context = (Context) contextClass.getMethod((java.lang.String) contextMethodName[0])
            .invoke(null, (java.lang.Object[]) null);
        if (context != null) {
          context = context.getApplicationContext();
        }
        if (context == null) {
          return fallback;
        }
        int checkValue;
        try {
          // The static method takes this entry as its single Object argument. Its result is
          // unboxed to int, so a null return would throw.
          java.lang.Object[] checkArgs = {this};
          byte classBase = (byte) (SECONDARY_TABLE[5] - 1);
          byte classOffset = (byte) SECONDARY_TABLE[5];
          java.lang.Object[] checkClassName = new java.lang.Object[1];
          decodeSecondary(classBase, classOffset, (byte) (classOffset - 1), checkClassName);
          Class<?> checkClass = Class.forName((java.lang.String) checkClassName[0]);
          byte methodBase = (byte) SECONDARY_TABLE[5];
          byte methodOffset = (byte) (methodBase - 1);
          java.lang.Object[] checkMethodName = new java.lang.Object[1];
          decodeSecondary(methodBase, methodOffset, (byte) methodOffset, checkMethodName);
          checkValue = (Integer) checkClass.getMethod((java.lang.String) checkMethodName[0], java.lang.Object.class)
              .invoke(null, checkArgs);
        } catch (Throwable e) {
          // Method.invoke wraps exceptions in InvocationTargetException, so the cause is rethrown
          // to surface the reflected method's own exception; a throwable without a cause is
          // rethrown as is.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          java.lang.Object[] loadArgs = new java.lang.Object[2];
          loadArgs[1] = checkValue;
          loadArgs[0] = context;
          // The loader Method is looked up once and kept under a fixed key, so later rebuilds skip
          // the class load and the name decoding.
          java.lang.Object loader = ReflectionCache.methodCache.get(1187775436);
          if (loader == null) {
            float complexToFloat = TypedValue.complexToFloat(0);
            char loaderKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13209);
            int loaderKind = Color.alpha(0) + 3;
            float otherComplexToFloat = TypedValue.complexToFloat(0);
            Class loaderClass = (Class) ReflectionCache.loadClass(loaderKey, loaderKind,
                (otherComplexToFloat > 0.0F ? 1 : otherComplexToFloat == 0.0F ? 0 : -1) + 979);
            byte loaderOffset = (byte) -PRIMARY_TABLE[25];
            byte loaderBase = (byte) PRIMARY_TABLE[0];
            java.lang.Object[] loaderMethodName = new java.lang.Object[1];
            // offset still holds the 0 assigned in the reload block. Definite assignment accepts
            // this because every path into the rebuild passes that assignment first.
            decodePrimary(loaderOffset, loaderBase, offset, loaderMethodName);
            loader = loaderClass.getMethod((java.lang.String) loaderMethodName[0], Context.class, int.class);
            ReflectionCache.methodCache.put(1187775436, loader);
          }
          // The loader gets the application Context and checkValue and returns the array whose
          // first two elements are read as int[] at the end of resolve.
          values = (java.lang.Object[]) ((java.lang.reflect.Method) loader).invoke(null, loadArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The new array is stored before the long is refreshed, so a failure between the two
        // writes leaves the new array paired with the old long.
        Class stateClass = (Class) ReflectionCache.loadClass((char) (13209 - (android.os.Process.myPid() >> 22)),
            3 - View.MeasureSpec.getSize(0), 978 - TextUtils.lastIndexOf("", '0', 0));
        byte[] table = PRIMARY_TABLE;
        byte cachedOffset = (byte) -table[21];
        byte cachedBase = (byte) table[11];
        java.lang.Object[] cachedFieldName = new java.lang.Object[1];
        decodePrimary(cachedOffset, cachedBase, (byte) (cachedBase & 1), cachedFieldName);
        stateClass.getField((java.lang.String) cachedFieldName[0]).set(null, values);
        long currentValue;
        try {
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          int sourceKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 31847;
          char[] sourceClassChars = {};
          java.lang.Object[] sourceClassName = new java.lang.Object[1];
          decodeChars(sourceKey, sourceClassChars, sourceClassName);
          Class<?> sourceClass = Class.forName((java.lang.String) sourceClassName[0]);
          int sourceMethodKey = TextUtils.indexOf("", '0', 0) + 44778;
          char[] sourceMethodChars = {};
          java.lang.Object[] sourceMethodName = new java.lang.Object[1];
          decodeChars(sourceMethodKey, sourceMethodChars, sourceMethodName);
          // The long written back is this method's current result, so the next resolve measures
          // the 2049 window from this value.
          currentValue = (Long) sourceClass.getDeclaredMethod((java.lang.String) sourceMethodName[0]).invoke(null);
        } catch (Exception e) {
          throw new RuntimeException();
        }
        Long boxedValue = currentValue;
        Class valueClass = (Class) ReflectionCache.loadClass((char) (13208 - TextUtils.indexOf("", '0', 0)),
            3 - KeyEvent.getDeadChar(0, 0), 978 - TextUtils.lastIndexOf("", '0'));
        java.lang.Object[] valueFieldName = new java.lang.Object[1];
        decodePrimary(offset, base, lengthFactor, valueFieldName);
        valueClass.getField((java.lang.String) valueFieldName[0]).set(null, boxedValue);
      }
      // Only the first int of each of the first two elements is compared; any other contents are
      // ignored.
      int expected = ((int[]) values[1])[0];
      int actual = ((int[]) values[0])[0];
      if (actual != expected) {
        // On a mismatch this line throws instead of showing a toast: unboxing the null Integer
        // raises NullPointerException while the arguments are evaluated, and rethrow passes it on.
        Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
      }
      // Both successful outcomes, a reused cache or a rebuilt one with matching values, end here
      // with the same fallback object.
      return fallback;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public java.lang.reflect.Method method() {
    return method;
  }

  // Decodes the characters through reflectively loaded methods into out[0].
  private static void decodeChars(int seed, char[] chars, java.lang.Object[] out) {
    // Makes two passes with one shared DecodeState. The first turns each char into a long through
    // the mix method and an XOR mask; the second narrows each long back to a char.
    try {
      DecodeState state = new DecodeState();
      state.seed = seed;
      int length = chars.length;
      long[] decoded = new long[length];
      state.index = 0;
      // The loop never changes state.index itself, so whether it ends depends on the advance call
      // below.
      while (state.index < chars.length) {
        int position = state.index;
        char current = chars[state.index];
        long mixed;
        try {
          java.lang.Object[] mixArgs = new java.lang.Object[3];
          mixArgs[2] = state;
          mixArgs[1] = state;
          // The char is passed as its int code, with state filling both Object slots.
          mixArgs[0] = (int) current;
          java.lang.Object mixMethod = ReflectionCache.methodCache.get(1369559086);
          if (mixMethod == null) {
            Class mixClass = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                2 - ExpandableListView.getPackedPositionChild(0L), Drawable.resolveOpacity(0, 0) + 922);
            byte baseFactor = (byte) 0;
            byte lengthFactor = (byte) baseFactor;
            java.lang.Object[] mixMethodName = new java.lang.Object[1];
            decodeTertiary(baseFactor, lengthFactor, (byte) lengthFactor, mixMethodName);
            mixMethod = mixClass.getMethod((java.lang.String) mixMethodName[0], int.class, java.lang.Object.class,
                java.lang.Object.class);
            ReflectionCache.methodCache.put(1369559086, mixMethod);
          }
          mixed = (Long) ((java.lang.reflect.Method) mixMethod).invoke(null, mixArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The mask is recomputed from xorSeed at each position, so every decoded long depends on
        // that static field.
        decoded[position] = mixed ^ (xorSeed ^ 0x2c5b4a9b970fed31L);
        try {
          java.lang.Object[] advanceArgs = new java.lang.Object[2];
          advanceArgs[1] = state;
          advanceArgs[0] = state;
          java.lang.Object advanceMethod = ReflectionCache.methodCache.get(137540914);
          if (advanceMethod == null) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            advanceMethod = ((Class) ReflectionCache.loadClass((char) (packedPositionForGroup < 0L ? -1
                : packedPositionForGroup == 0L ? 0 : 1), 25 - TextUtils.lastIndexOf("", '0', 0),
                1116 - (KeyEvent.getMaxKeyCode() >> 16)))
                .getMethod("", java.lang.Object.class, java.lang.Object.class);
            ReflectionCache.methodCache.put(137540914, advanceMethod);
          }
          ((java.lang.reflect.Method) advanceMethod).invoke(null, advanceArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      char[] result = new char[length];
      // index is reset so the second pass walks the same positions, again stepping through the
      // advance method.
      state.index = 0;
      while (state.index < chars.length) {
        // The cast keeps only the low 16 bits of each decoded long.
        result[state.index] = (char) (int) decoded[state.index];
        try {
          java.lang.Object[] advanceArgs = new java.lang.Object[2];
          advanceArgs[1] = state;
          advanceArgs[0] = state;
          java.lang.Object advanceMethod = ReflectionCache.methodCache.get(137540914);
          if (advanceMethod == null) {
            advanceMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                26 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                TextUtils.indexOf("", "", 0) + 1116))
                .getMethod("", java.lang.Object.class, java.lang.Object.class);
            ReflectionCache.methodCache.put(137540914, advanceMethod);
          }
          ((java.lang.reflect.Method) advanceMethod).invoke(null, advanceArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // The result goes into out[0] because the method returns void; each caller passes a fresh
      // one-element array.
      out[0] = new java.lang.String(result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Decodes a string from PRIMARY_TABLE into out[0].
  private static void decodePrimary(byte offset, byte base, byte lengthFactor, java.lang.Object[] out) {
    // Reading starts at table[offset + 4]. The length is 13 - 7 * lengthFactor, so lengthFactor 0
    // gives 13 bytes and lengthFactor 1 gives 6.
    int index = offset + 4;
    int length = 13 - lengthFactor * 7;
    // The first byte is 116 - base. Each later byte is the previous one minus the next table byte
    // minus 2.
    int value = 116 - base;
    byte[] table = PRIMARY_TABLE;
    byte[] result = new byte[length];
    int position;
    if (table == null) {
      int nextIndex = index;
      nextIndex++;
      position = 0;
      value = length + -index - 2;
      index = nextIndex;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      result[position] = (byte) value;
      // The loop stops right after writing the last position, so it reads length - 1 table bytes.
      // With offset 0 and lengthFactor 0, that is indices 4 through 15.
      if (next == length) {
        // String(byte[], int) with high byte 0 maps each byte to the char of the same unsigned
        // value, so every char falls between 0 and 255.
        out[0] = new java.lang.String(result, 0);
        return;
      }
      byte step = table[index];
      index++;
      position = next;
      value = value + -step - 2;
    }
  }

  // Decodes a string from SECONDARY_TABLE into out[0].
  private static void decodeSecondary(short base, byte offsetFactor, byte lengthFactor, java.lang.Object[] out) {
    // Same scheme as decodePrimary with other constants: the first byte is 106 - base, and each
    // step subtracts the table byte and adds 2.
    int value = 106 - base;
    byte[] table = SECONDARY_TABLE;
    // With offsetFactor 1 and lengthFactor 0, reading starts at index 19 and the 16 bytes use
    // table indices 19 through 33.
    int index = offsetFactor * 15 + 4;
    int length = lengthFactor * 4 + 16;
    byte[] result = new byte[length];
    int position;
    if (table == null) {
      int nextIndex = index;
      nextIndex++;
      value = index + -length + 2;
      position = 0;
      index = nextIndex;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      result[position] = (byte) value;
      if (next == length) {
        out[0] = new java.lang.String(result, 0);
        return;
      }
      byte step = table[index];
      index++;
      position = next;
      value = value + -step + 2;
    }
  }

  // Decodes a string from TERTIARY_TABLE into out[0].
  private static void decodeTertiary(short baseFactor, int lengthFactor, short offsetFactor, java.lang.Object[] out) {
    // The start index is 4 - 3 * offsetFactor and the first byte is 72 + 3 * baseFactor; each step
    // just subtracts the table byte.
    int index = 4 - offsetFactor * 3;
    byte[] table = TERTIARY_TABLE;
    int value = baseFactor * 3 + 72;
    // lengthFactor 0 gives one byte and -1 gives three. With the all-zero arguments used in
    // decodeChars, the loop ends after the first byte without reading the table.
    int length = 1 - lengthFactor * 2;
    byte[] result = new byte[length];
    int last = length - 1;
    int position;
    if (table == null) {
      int nextIndex = index;
      nextIndex++;
      value = last + -index;
      index = nextIndex;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      result[position] = (byte) value;
      if (position == last) {
        out[0] = new java.lang.String(result, 0);
        return;
      }
      position++;
      byte step = table[index];
      index++;
      value += -step;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type variable is erased, so the original throwable is thrown unchanged. The
    // RuntimeException return type exists only so callers can write throw rethrow(t) and end their
    // control flow.
    throw (T) thrown;
  }
}
