/*
 * Defines a protobuf-lite message with an int version (field 1) and a ByteString key value (field
 * 2), plus a builder whose accessors forward to the message under construction and static parse
 * helpers that pass DEFAULT_INSTANCE to the base class close. Before merging from a stream, the
 * builder runs a reflective check. It reuses a result array and timestamp held in static fields of
 * a class loaded through ReflectionCache while a clock reading stays within 2048 of that
 * timestamp. Otherwise it gets an application Context, derives an id for the builder, calls a
 * check method with both, and stores the new result and time. If the first ints of the two result
 * arrays differ, the merge never happens. Class, method and field names come from byte and char
 * tables through the builder's private decoding helpers.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import app.memory.close;
import app.memory.getPointerArray;
import app.memory.nContextInitToClient;
import app.memory.onActivityResumed;
import app.memory.setIndeterminateTintList;

/**
 * Immutable-from-outside message: its setters and clearers are private, so changes go through
 * Builder, which calls them on the instance it holds.
 */
public final class VersionedKeyValue extends
    close<VersionedKeyValue, VersionedKeyValue.Builder>
    implements VersionedKeyValueOrBuilder {
  /**
   * Shared prototype used by the parse helpers, newBuilder, the dispatch method and the clearers;
   * created once in the static block.
   */
  private static final VersionedKeyValue DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new VersionedKeyValue();
    // Registers the default instance with the base class under this class, before any builder or
    // parser can ask for it.
    close.isWrapperType(
        VersionedKeyValue.class, DEFAULT_INSTANCE);
  }

  static VersionedKeyValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builder that holds a VersionedKeyValue and forwards every getter and mutator to it; it also
   * overrides the stream merge to insert the check described above.
   */
  public static final class Builder extends
      close.typeInfoField<
          VersionedKeyValue, Builder> implements
      VersionedKeyValueOrBuilder {
    /**
     * Byte and char tables and constants read only by the decoding helpers below; the helpers
     * index into them with offsets computed from their arguments.
     */
    public static final byte[] CIPHER_METHOD_NAMES = {};
    public static final int CIPHER_METHOD_NAMES_KEY;
    public static final byte[] MEMBER_NAMES;
    public static final int MEMBER_NAMES_KEY;
    public static final byte[] REFLECTION_NAMES;
    public static final int REFLECTION_NAMES_KEY;
    /**
     * These three constants are each XORed with the same 64-bit value and mixed into every
     * character decipher produces.
     */
    private static char cipherChar;
    private static long cipherLong;
    private static int cipherInt;

    static {
      CIPHER_METHOD_NAMES_KEY = 106;
      MEMBER_NAMES = new byte[]{};
      MEMBER_NAMES_KEY = 193;
      REFLECTION_NAMES = new byte[]{};
      REFLECTION_NAMES_KEY = 196;
      cipherChar = '\ua32e';
      cipherLong = -3471688798776352191L;
      cipherInt = 1782293057;
    }

    /**
     * Private; instances come from the NEW_BUILDER case or from newBuilder.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    // Reuses a cached check result while its timestamp is fresh, otherwise recomputes
    // and caches it; a mismatch in the result makes the call fail.
    @Override
    public MessageLite.Builder typeInfoField(InputStream stream)
        throws IOException {
      // Everything runs inside one try so that checked throwables from reflection leave through
      // rethrow without being declared.
      try {
        java.lang.Object[] result;
        // Two labelled blocks choose the path: break lookupCache falls through to recomputing and
        // storing a new result, while break resolved skips straight to the comparison with a
        // cached result.
        resolved: {
          lookupCache: {
            try {
              Class cacheClass = (Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                  + 13210), (ViewConfiguration.getPressedStateDuration() >> 16) + 3,
                  979 - (ViewConfiguration.getLongPressTimeout() >> 16));
              byte nameStart = (byte) (MEMBER_NAMES[26] + 1);
              byte nameKey = (byte) (nameStart + 1);
              java.lang.Object[] fieldName = new java.lang.Object[1];
              decodeMemberName(nameStart, nameKey, (byte) nameKey, fieldName);
              long cachedAt = cacheClass.getField((java.lang.String) fieldName[0]).getLong(null);
              // A stored time of -1 means no result has been cached yet, so the code recomputes.
              if (cachedAt == -1L) {
                break lookupCache;
              }
              // A cached result stays valid for 2048 clock units. For example, cachedAt 1000 gives
              // expiresAt 3048, so a clock reading of 3048 reuses the cache and 3049 forces a
              // recompute.
              long expiresAt = cachedAt + 2048L;
              char[] classTable = {};
              int classOffset = ImageFormat.getBitsPerPixel(0) + 1;
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              char classMask = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
              char[] classKeys = {};
              char[] classInput = {};
              java.lang.Object[] className = new java.lang.Object[1];
              decipher(classTable, classOffset, classMask, classKeys, classInput, className);
              Class<?> clockClass = Class.forName((java.lang.String) className[0]);
              char[] methodTable = {};
              float complexToFloat = TypedValue.complexToFloat(0);
              int methodOffset = -314080544 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
              float minVolume = AudioTrack.getMinVolume();
              char methodMask = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 37210);
              char[] methodKeys = {};
              char[] methodInput = {};
              java.lang.Object[] methodName = new java.lang.Object[1];
              decipher(methodTable, methodOffset, methodMask, methodKeys, methodInput, methodName);
              if (expiresAt < (Long) clockClass.getDeclaredMethod((java.lang.String) methodName[0]).invoke(null)) {
                break lookupCache;
              }
            } catch (Exception e) {
              // Any reflective failure while reading the cache is replaced by a RuntimeException
              // that carries neither message nor cause.
              throw new RuntimeException();
            }
            // Cache hit: the result array is read from the same static field that the recompute
            // path writes.
            char resultKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 13209);
            int resultIndex = (byte) KeyEvent.getModifierMetaStateMask() + 4;
            float complexToFloat = TypedValue.complexToFloat(0);
            Class resultHolder = (Class) ReflectionCache.loadClass(resultKey, resultIndex,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 979);
            byte[] names = MEMBER_NAMES;
            byte resultStart = (byte) -names[10];
            byte resultValueKey = (byte) names[11];
            java.lang.Object[] resultFieldName = new java.lang.Object[1];
            decodeMemberName(resultStart, (byte) (resultStart & 5), resultValueKey, resultFieldName);
            result = (java.lang.Object[]) resultHolder.getField((java.lang.String) resultFieldName[0]).get(null);
            break resolved;
          }
          // Recompute path: a static accessor on a reflectively named class supplies a Context.
          char[] contextClassTable = {};
          int blue = Color.blue(0);
          char contextClassMask = (char) (ExpandableListView.getPackedPositionGroup(0L) + 59043);
          char[] contextClassKeys = {};
          char[] contextClassInput = {};
          java.lang.Object[] contextClassName = new java.lang.Object[1];
          decipher(contextClassTable, blue, contextClassMask, contextClassKeys, contextClassInput,
              contextClassName);
          Class<?> contextClass = Class.forName((java.lang.String) contextClassName[0]);
          char[] accessorTable = {};
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          int accessorOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
          long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
          char accessorMask = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
              + 47244);
          char[] accessorKeys = {};
          char[] accessorInput = {};
          java.lang.Object[] accessorName = new java.lang.Object[1];
          decipher(accessorTable, accessorOffset, accessorMask, accessorKeys, accessorInput, accessorName);
          Context context = (Context) contextClass.getMethod((java.lang.String) accessorName[0])
              .invoke(null, (java.lang.Object[]) null);
          // The application context is preferred over whatever context the accessor returned.
          if (context != null) {
            context = context.getApplicationContext();
          }
          // Without a context the check is skipped entirely and the stream is merged as usual,
          // leaving the cache untouched.
          if (context == null) {
            return super.Memory(stream);
          }
          // The id passed to the check comes from a static method that receives this builder as
          // its only argument.
          int builderId;
          try {
            java.lang.Object[] idArgs = {this};
            byte idValueKey = (byte) REFLECTION_NAMES[5];
            byte idStartKey = (byte) (idValueKey - 1);
            java.lang.Object[] idClassName = new java.lang.Object[1];
            decodeReflectionName(idValueKey, idStartKey, (byte) idStartKey, idClassName);
            Class<?> idClass = Class.forName((java.lang.String) idClassName[0]);
            byte idMethodValueKey = (byte) (REFLECTION_NAMES[5] - 1);
            byte idMethodStartKey = (byte) REFLECTION_NAMES[5];
            java.lang.Object[] idMethodName = new java.lang.Object[1];
            decodeReflectionName(idMethodValueKey, idMethodStartKey, (byte) (idMethodStartKey - 1), idMethodName);
            builderId = (Integer) idClass.getMethod((java.lang.String) idMethodName[0], java.lang.Object.class)
                .invoke(null, idArgs);
          } catch (Throwable e) {
            // Reflection wraps exceptions thrown by the target; unwrapping the cause makes the
            // original exception propagate instead of InvocationTargetException.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          try {
            java.lang.Object[] checkArgs = new java.lang.Object[2];
            checkArgs[1] = builderId;
            checkArgs[0] = context;
            // The check method is looked up once and then kept in ReflectionCache.methodCache
            // under a fixed integer key, so later calls skip class loading and name decoding.
            java.lang.Object checkMethod = ReflectionCache.methodCache.get(1187775436);
            if (checkMethod == null) {
              Class checkClass = (Class) ReflectionCache.loadClass((char) (13208
                  - ExpandableListView.getPackedPositionChild(0L)),
                  2 - (byte) KeyEvent.getModifierMetaStateMask(), 978 - TextUtils.indexOf("", '0'));
              byte checkStart = (byte) (MEMBER_NAMES[24] + 1);
              byte checkValueKey = (byte) -MEMBER_NAMES[10];
              java.lang.Object[] checkName = new java.lang.Object[1];
              decodeMemberName(checkStart, (byte) 0, checkValueKey, checkName);
              checkMethod = checkClass.getMethod((java.lang.String) checkName[0], Context.class, int.class);
              ReflectionCache.methodCache.put(1187775436, checkMethod);
            }
            // The check returns an Object array whose first two elements are int arrays; they are
            // compared below.
            result = (java.lang.Object[]) ((java.lang.reflect.Method) checkMethod).invoke(null, checkArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The fresh result is written to the field read on the cache-hit path, because the field
          // name is decoded from the same MEMBER_NAMES expressions.
          char storeKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 13209);
          int storeIndex = View.MeasureSpec.getMode(0) + 3;
          long uptimeMillis = android.os.SystemClock.uptimeMillis();
          Class resultStore = (Class) ReflectionCache.loadClass(storeKey, storeIndex,
              (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 978);
          byte[] names = MEMBER_NAMES;
          byte storeStart = (byte) -names[10];
          byte storeValueKey = (byte) names[11];
          java.lang.Object[] storeFieldName = new java.lang.Object[1];
          decodeMemberName(storeStart, (byte) (storeStart & 5), storeValueKey, storeFieldName);
          resultStore.getField((java.lang.String) storeFieldName[0]).set(null, result);
          // The current clock value is read through a reflectively named static method. Failures
          // again become a cause-less RuntimeException.
          long now;
          try {
            char[] clockTable = {};
            int clockOffset = KeyEvent.getMaxKeyCode() >> 16;
            char clockMask = (char) ExpandableListView.getPackedPositionGroup(0L);
            char[] clockKeys = {};
            char[] clockInput = {};
            java.lang.Object[] clockClassName = new java.lang.Object[1];
            decipher(clockTable, clockOffset, clockMask, clockKeys, clockInput, clockClassName);
            Class<?> clockClass = Class.forName((java.lang.String) clockClassName[0]);
            char[] timeTable = {};
            int timeOffset = -314080544 + View.MeasureSpec.makeMeasureSpec(0, 0);
            char timeMask = (char) (37210 - ExpandableListView.getPackedPositionGroup(0L));
            char[] timeKeys = {};
            char[] timeInput = {};
            java.lang.Object[] timeMethodName = new java.lang.Object[1];
            decipher(timeTable, timeOffset, timeMask, timeKeys, timeInput, timeMethodName);
            now = (Long) clockClass.getDeclaredMethod((java.lang.String) timeMethodName[0]).invoke(null);
          } catch (Exception e) {
            throw new RuntimeException();
          }
          // The time is stored, boxed as Long, in the field read at the start of the lookup,
          // because its name comes from the same MEMBER_NAMES[26] expressions. Later calls within
          // 2048 units then hit the cache.
          Long timestamp = now;
          Class timestampStore = (Class) ReflectionCache.loadClass((char) (Color.argb(0, 0, 0, 0) + 13209),
              3 - TextUtils.indexOf("", "", 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 979);
          byte timeStart = (byte) (MEMBER_NAMES[26] + 1);
          byte timeValueKey = (byte) (timeStart + 1);
          java.lang.Object[] timeFieldName = new java.lang.Object[1];
          decodeMemberName(timeStart, timeValueKey, (byte) timeValueKey, timeFieldName);
          timestampStore.getField((java.lang.String) timeFieldName[0]).set(null, timestamp);
        }
        // Element 1 holds the expected value and element 0 the actual one; only index 0 of each
        // int array is compared.
        int expected = ((int[]) result[1])[0];
        int actual = ((int[]) result[0])[0];
        if (actual != expected) {
          // Arguments are evaluated before makeText runs, and unboxing the null Integer throws
          // NullPointerException. The toast is therefore never shown, and a mismatch ends the call
          // with that exception instead of merging.
          Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
        }
        // Reached only when the values match; the parent class does the actual merge from the
        // stream.
        return super.Memory(stream);
      } catch (Throwable undeclared) {
        // Rethrows the original throwable unchanged, whether checked or not.
        throw rethrow(undeclared);
      }
    }

    @Override
    public int getVersion() {
      // Reads from the message instance held in the inherited field setColorSchemeResources, so
      // the builder has no fields of its own for the message data.
      return ((VersionedKeyValue) setColorSchemeResources).getVersion();
    }
    public Builder setVersion(int value) {
      // Each mutator calls rsnAllocationCopyToBitmap before changing the held message, and returns
      // this so calls can be chained.
      rsnAllocationCopyToBitmap();
      ((VersionedKeyValue) setColorSchemeResources).setVersion(value);
      return this;
    }
    public Builder clearVersion() {
      // Resets the version to 0 through the message's private clearer.
      rsnAllocationCopyToBitmap();
      ((VersionedKeyValue) setColorSchemeResources).clearVersion();
      return this;
    }

    @Override
    public ByteString getKeyValue() {
      // Returns the held message's current ByteString value.
      return ((VersionedKeyValue) setColorSchemeResources).getKeyValue();
    }
    public Builder setKeyValue(ByteString value) {
      // A null value is rejected by the message's setter with NullPointerException.
      rsnAllocationCopyToBitmap();
      ((VersionedKeyValue) setColorSchemeResources).setKeyValue(value);
      return this;
    }
    public Builder clearKeyValue() {
      // Restores the default instance's key value on the held message.
      rsnAllocationCopyToBitmap();
      ((VersionedKeyValue) setColorSchemeResources).clearKeyValue();
      return this;
    }

    // Decodes a string through the reflective cipher steps and the XOR keys.
    private static void decipher(char[] table, int offset, char mask, char[] keys, char[] input,
        java.lang.Object[] out) {
      // The keys and table are copied so that the caller's arrays are never modified by the mixing
      // steps below.
      try {
        CipherState state = new CipherState();
        int keyLength = keys.length;
        char[] keyCopy = new char[keyLength];
        int tableLength = table.length;
        char[] tableCopy = new char[tableLength];
        java.lang.System.arraycopy(keys, 0, keyCopy, 0, keyLength);
        java.lang.System.arraycopy(table, 0, tableCopy, 0, tableLength);
        // The mask is applied only to the first key and the offset only to the third table entry,
        // so both arrays must hold at least those elements.
        keyCopy[0] ^= mask;
        tableCopy[2] += (char) offset;
        int inputLength = input.length;
        char[] output = new char[inputLength];
        // CipherState carries the loop position and a current value between the reflective helper
        // calls; each pass writes exactly one output character.
        state.position = 0;
        while (state.position < inputLength) {
          int tableIndex;
          try {
            java.lang.Object[] args = {state};
            // Two helper methods, each taking the state, return a table index and a key index;
            // both are resolved once and then kept in methodCache.
            java.lang.Object method = ReflectionCache.methodCache.get(-1809624504);
            if (method == null) {
              char classKey = (char) (63247 - MotionEvent.axisFromString(""));
              long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
              Class helperClass = (Class) ReflectionCache.loadClass(classKey,
                  4 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                  (android.os.Process.getThreadPriority(0) + 20 >> 6) + 916);
              byte nameStart = (byte) 0;
              byte nameLength = (byte) nameStart;
              java.lang.Object[] name = new java.lang.Object[1];
              decodeCipherMethodName(nameStart, nameLength, (byte) nameLength, name);
              method = helperClass.getMethod((java.lang.String) name[0], java.lang.Object.class);
              ReflectionCache.methodCache.put(-1809624504, method);
            }
            tableIndex = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int keyIndex;
          try {
            java.lang.Object[] args = {state};
            java.lang.Object method = ReflectionCache.methodCache.get(1396311617);
            if (method == null) {
              Class helperClass = (Class) ReflectionCache.loadClass((char) (2100
                  - TextUtils.lastIndexOf("", '0', 0)),
                  (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16,
                  MotionEvent.axisFromString("") + 785);
              byte nameStart = (byte) 0;
              byte nameValue = (byte) (nameStart + 5);
              java.lang.Object[] name = new java.lang.Object[1];
              decodeCipherMethodName(nameStart, nameValue, (byte) (nameValue - 5), name);
              method = helperClass.getMethod((java.lang.String) name[0], java.lang.Object.class);
              ReflectionCache.methodCache.put(1396311617, method);
            }
            keyIndex = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The key at position modulo 4 is scaled by 32718 and passed, with the table entry at
          // tableIndex, to a third helper that updates the state.
          int scaledKey = keyCopy[state.position % 4] * 32718;
          char tableChar = tableCopy[tableIndex];
          try {
            java.lang.Object[] args = new java.lang.Object[3];
            args[2] = (int) tableChar;
            args[1] = scaledKey;
            args[0] = state;
            java.lang.Object method = ReflectionCache.methodCache.get(-1388551959);
            if (method == null) {
              Class helperClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout()
                  >> 16), 40 - (ViewConfiguration.getTouchSlop() >> 8),
                  463 - MotionEvent.axisFromString(""));
              byte nameStart = (byte) 0;
              java.lang.Object[] name = new java.lang.Object[1];
              decodeCipherMethodName(nameStart, (byte) (nameStart | 9), nameStart, name);
              method = helperClass.getMethod((java.lang.String) name[0], java.lang.Object.class, int.class,
                  int.class);
              ReflectionCache.methodCache.put(-1388551959, method);
            }
            ((java.lang.reflect.Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // A fourth helper, called with an empty method name, combines the scaled key at keyIndex
          // with the table entry to produce one char.
          int scaledValue = keyCopy[keyIndex] * 32718;
          char tableValue = tableCopy[tableIndex];
          char mixed;
          try {
            java.lang.Object[] args = new java.lang.Object[2];
            args[1] = (int) tableValue;
            args[0] = scaledValue;
            java.lang.Object method = ReflectionCache.methodCache.get(895200376);
            if (method == null) {
              char classKey = (char) (TextUtils.indexOf("", '0') + 29053);
              int classIndex = View.getDefaultSize(0, 0) + 24;
              float scrollFriction = ViewConfiguration.getScrollFriction();
              method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                  (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1174))
                  .getMethod("", int.class, int.class);
              ReflectionCache.methodCache.put(895200376, method);
            }
            mixed = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The table entry and key at keyIndex are overwritten, so later positions depend on
          // every earlier step.
          tableCopy[keyIndex] = mixed;
          keyCopy[keyIndex] = state.current;
          int position = state.position;
          char inputChar = input[state.position];
          // The output char is the updated key XOR the input char XOR the three class constants,
          // each first XORed with the same 64-bit value; the result is truncated to 16 bits.
          output[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (cipherLong ^ 0xcfd2156e6a3ba241L)
              ^ (int) (cipherInt ^ 0xcfd2156e6a3ba241L)
              ^ (char) (int) (cipherChar ^ 0xcfd2156e6a3ba241L));
          state.position++;
        }
        // The result is returned through out[0], not as a return value; every decoding helper uses
        // this convention.
        out[0] = new java.lang.String(output);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Builds a string from MEMBER_NAMES. The length is 13 - 7*lengthKey, so lengthKey 0 gives 13
     * chars and 1 gives 6. The first char is 116 - valueKey, and each later char subtracts the
     * next table byte plus 2.
     */
    private static void decodeMemberName(short start, int lengthKey, int valueKey, java.lang.Object[] out) {
      byte[] data = MEMBER_NAMES;
      // Reading starts at index start + 5, because the index is incremented before its first use.
      int index = start + 4;
      int length = 13 - lengthKey * 7;
      int value = 116 - valueKey;
      byte[] bytes = new byte[length];
      int position = -1;
      int last = length - 1;
      if (data == null) {
        position = -1;
        value = value + -last - 2;
      }
      while (true) {
        index++;
        position++;
        bytes[position] = (byte) value;
        if (position == last) {
          // The String(byte[], int) constructor puts 0 in each char's high byte, so every byte
          // maps to one char from 0 to 255.
          out[0] = new java.lang.String(bytes, 0);
          return;
        }
        // Arithmetic is done in int and truncated to a byte when stored, so values wrap modulo
        // 256.
        value = value + -data[index] - 2;
      }
    }

    /**
     * Same scheme over REFLECTION_NAMES. The length is 16 - 4*lengthKey, so lengthKey 3 gives 4
     * chars. The first value is valueKey + 105, and each step adds 2 minus the next byte, read
     * from 19 - 15*startKey onward.
     */
    private static void decodeReflectionName(byte valueKey, short startKey, byte lengthKey,
        java.lang.Object[] out) {
      int index = 18 - startKey * 15;
      byte[] data = REFLECTION_NAMES;
      int value = valueKey + 105;
      int length = 16 - lengthKey * 4;
      byte[] bytes = new byte[length];
      int position;
      if (data == null) {
        value = length + -value + 2;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        int next = position + 1;
        bytes[position] = (byte) value;
        if (next == length) {
          out[0] = new java.lang.String(bytes, 0);
          return;
        }
        index++;
        value = value + -data[index] + 2;
        position = next;
      }
    }

    /**
     * Same scheme over CIPHER_METHOD_NAMES. The length is 4*lengthKey + 1, and the first value is
     * valueKey + 102. Every call in decipher passes lengthKey 0, giving a one-char name whose
     * table bytes are never read.
     */
    private static void decodeCipherMethodName(byte startKey, short valueKey, byte lengthKey,
        java.lang.Object[] out) {
      int value = valueKey + 102;
      byte[] data = CIPHER_METHOD_NAMES;
      int index = 3 - startKey * 3;
      int length = lengthKey * 4 + 1;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position;
      if (data == null) {
        value = -index + last;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        bytes[position] = (byte) value;
        int next = position + 1;
        // The loop stops after writing the last position, so a length of 1 writes only the
        // starting value.
        if (position == last) {
          out[0] = new java.lang.String(bytes, 0);
          return;
        }
        index++;
        byte current = data[index];
        position = next;
        value = -current + value;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Dispatch used by the base class for every generated operation; any value without a case throws
   * UnsupportedOperationException.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final java.lang.Object isWrapperType(close._L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ method,
    java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VersionedKeyValue();
      }
      case NEW_BUILDER: {
        return new VersionedKeyValue.Builder();
      }
      // The field-name list follows declaration order and is passed with the default instance to
      // build the schema.
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "version_",
            "keyValue_",
          };
          java.lang.String info = "";
        return LastErrorException(
            DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Lazily creates the parser with double-checked locking; the volatile PARSER field and the
      // class lock ensure that only one instance is published.
      case GET_PARSER: {
        nContextInitToClient<VersionedKeyValue> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new isWrapperType<VersionedKeyValue>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      // Always reports the message as initialized, so the memoize request in the next case has
      // nothing to store.
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Wire field number of version_; an unset value is 0.
   */
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  @Override
  public int getVersion() {
    return version_;
  }
  private void setVersion(int value) {
    
    // Private; reached only through Builder.setVersion.
    version_ = value;
  }
  private void clearVersion() {
    
    version_ = 0;
  }

  /**
   * Wire field number of keyValue_, which starts as ByteString.EMPTY so the getter never returns
   * null.
   */
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  private ByteString keyValue_ = ByteString.EMPTY;
  @Override
  public ByteString getKeyValue() {
    return keyValue_;
  }
  private void setKeyValue(
      ByteString value) {
    // getClass() throws NullPointerException on null before the assignment, so keyValue_ never
    // becomes null.
    value.getClass();
  
    keyValue_ = value;
  }
  private void clearKeyValue() {
    // Copies the default instance's value instead of writing EMPTY directly.
    keyValue_ = getDefaultInstance().getKeyValue();
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype, with the input and an
   * optional extension registry, to a static helper of close; parse failures surface as
   * setIndeterminateTintList or IOException.
   */
  public static VersionedKeyValue parseFrom(
      java.nio.ByteBuffer data)
      throws setIndeterminateTintList {
    return close.LastErrorException(
        DEFAULT_INSTANCE, data);
  }
  public static VersionedKeyValue parseFrom(
      java.nio.ByteBuffer data,
      onActivityResumed extensionRegistry)
      throws setIndeterminateTintList {
    return close.LastErrorException(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VersionedKeyValue parseFrom(
      ByteString data)
      throws setIndeterminateTintList {
    return close.LastErrorException(
        DEFAULT_INSTANCE, data);
  }
  public static VersionedKeyValue parseFrom(
      ByteString data,
      onActivityResumed extensionRegistry)
      throws setIndeterminateTintList {
    return close.isWrapperType(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VersionedKeyValue parseFrom(byte[] data)
      throws setIndeterminateTintList {
    return close.isWrapperType(
        DEFAULT_INSTANCE, data);
  }
  public static VersionedKeyValue parseFrom(
      byte[] data,
      onActivityResumed extensionRegistry)
      throws setIndeterminateTintList {
    return close.isWrapperType(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VersionedKeyValue parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return close.isWrapperType(
        DEFAULT_INSTANCE, input);
  }
  public static VersionedKeyValue parseFrom(
      java.io.InputStream input,
      onActivityResumed extensionRegistry)
      throws java.io.IOException {
    return close.LastErrorException(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited variants call the inherited typeInfoField helper with the same prototype.
   */
  public static VersionedKeyValue parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return typeInfoField(
        DEFAULT_INSTANCE, input);
  }
  public static VersionedKeyValue parseDelimitedFrom(
      java.io.InputStream input,
      onActivityResumed extensionRegistry)
      throws java.io.IOException {
    return typeInfoField(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VersionedKeyValue parseFrom(
      getPointerArray input)
      throws java.io.IOException {
    return close.Memory(
        DEFAULT_INSTANCE, input);
  }
  public static VersionedKeyValue parseFrom(
      getPointerArray input,
      onActivityResumed extensionRegistry)
      throws java.io.IOException {
    return close.Memory(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders come from the default instance, so a new builder starts from the default field
   * values.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.nativeValue();
  }
  /**
   * Starts a builder from the given message instead of the defaults.
   */
  public static Builder newBuilder(VersionedKeyValue prototype) {
    return (Builder) DEFAULT_INSTANCE.CollapsingToolbarLayout$1(prototype);
  }


  /**
   * Returns the same shared instance as getDefaultInstance, but with public access.
   */
  public static VersionedKeyValue defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Written only inside the synchronized block of the GET_PARSER case; volatile so other threads
   * see the fully built parser.
   */
  private static volatile nContextInitToClient<VersionedKeyValue> PARSER;

  /**
   * Goes through an inherited method of the default instance rather than reading PARSER directly.
   */
  public static nContextInitToClient<VersionedKeyValue> parser() {
    return DEFAULT_INSTANCE._access$1200();
  }
}
