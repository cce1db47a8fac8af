/*
 * A single-value slider built on BaseSlider, plus an override that gates the base method on a
 * reflective check. The constructors read an optional android:value attribute, getValue and
 * setValue wrap the base class's value list, and pickActiveThumb makes thumb 0 active when none
 * is. The overridden check resolves class, field and method names through the decode helpers and
 * caches resolved Methods in ReflectionCache.methodCache under fixed int keys. It reuses results
 * stored in static fields while their timestamp is recent, otherwise recomputes them, and throws
 * when the two result values differ.
 */
package com.google.android.material.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.material.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.memory.DecodeState;
import app.memory.ReflectionCache;

/**
 * Binds BaseSlider's generic self, change-listener and touch-listener types to this class and its
 * two nested interfaces, so listeners registered here receive a Slider.
 */
public class Slider extends BaseSlider<Slider, Slider.OnChangeListener, Slider.OnSliderTouchListener> {

  public interface OnSliderTouchListener extends BaseOnSliderTouchListener<Slider> {}

  public interface OnChangeListener extends BaseOnChangeListener<Slider> {}

  /**
   * Each byte array below is read only by its matching decode helper, and the int beside it is
   * mixed into that helper's seed arguments at the call sites.
   */
  public static final byte[] encodedNameG;
  public static final int encodedKeyH;
  public static final byte[] encodedNameD;
  public static final int encodedKeyE;
  public static final byte[] encodedNameA;
  public static final int encodedKeyB;
  public static final byte[] encodedTypeInfo;
  public static final int typeInfoKey;
  /**
   * Passed as the second argument to the per-character transform in decryptChars, so every decoded
   * character depends on this value.
   */
  private static int cipherState;

  static {
    cipherState = 315390075;
    encodedNameG = new byte[]{};
    encodedKeyH = 130;
    encodedNameD = new byte[]{};
    encodedKeyE = 19;
    encodedNameA = new byte[]{};
    encodedKeyB = 55;
    encodedTypeInfo = new byte[]{};
    typeInfoKey = 15;
  }

  /** Decodes a string from {@link #encodedTypeInfo} into {@code out[0]}. */
  private static void decodeTypeInfo(int lengthSeed, int indexSeed, int valueSeed, Object[] out) {
    // Decoded bytes start at data[indexSeed + 4], and the output length grows by 7 per lengthSeed:
    // lengthSeed 0 gives 16 bytes, 1 gives 23.
    int index = indexSeed + 4;
    int length = 16 + (lengthSeed * 7);
    byte[] data = encodedTypeInfo;
    int value = valueSeed + 97;
    byte[] result = new byte[length];
    int position = 0;
    if (data == null) {
      int start = index;
      value += index - 4;
      index = start + 1;
    }
    while (true) {
      // The first byte is the initial value; each later byte is the previous one plus the next
      // data byte minus 4, so every output byte depends on all earlier ones.
      result[position] = (byte) value;
      position++;
      if (position == length) {
        // The String(byte[], int) constructor turns each byte into one char whose high byte is the
        // given 0.
        out[0] = new String(result, 0);
        return;
      } else {
        value = (value + data[index]) - 4;
        index++;
      }
    }
  }

  /** Decodes a string from {@link #encodedNameG} into {@code out[0]}. */
  private static void decodeNameG(short lengthSeed, byte valueSeed, short indexSeed, Object[] out) {
    byte[] data = encodedNameG;
    // Output length is 4 * lengthSeed + 1, so lengthSeed 0 yields one character and returns before
    // any data byte is read, which is the case at every call in this class.
    int value = 103 - valueSeed;
    int index = 4 - (indexSeed * 4);
    int length = (lengthSeed * 4) + 1;
    byte[] result = new byte[length];
    int position = -1;
    int last = length - 1;
    if (data == null) {
      value += index;
      index++;
      position = -1;
    }
    while (true) {
      position++;
      result[position] = (byte) value;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      } else {
        // Each next byte is the running sum of the previous value and the data byte at index,
        // which starts at 4 - 4 * indexSeed.
        value = data[index] + value;
        index++;
      }
    }
  }


  /** Decodes a string from {@link #encodedNameD} into {@code out[0]}. */
  private static void decodeNameD(byte valueSeed, short indexSeed, byte lengthSeed, Object[] out) {
    // Output length is lengthSeed + 6, and because index is incremented before it is read, the
    // first data byte used is data[indexSeed + 5].
    int length = lengthSeed + 6;
    int value = 116 - valueSeed;
    int index = indexSeed + 4;
    byte[] data = encodedNameD;
    byte[] result = new byte[length];
    int last = length - 1;
    if (data == null) {
      value = (value + last) - 1;
    }
    int position = -1;
    while (true) {
      position++;
      result[position] = (byte) value;
      index++;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      } else {
        // Each step adds the data byte and subtracts 1 from the running value.
        value = (value + data[index]) - 1;
      }
    }
  }

  /** Decodes a string from {@link #encodedNameA} into {@code out[0]}. */
  private static void decodeNameA(int lengthSeed, short indexSeed, int valueSeed, Object[] out) {
    // Output length is 18 - 12 * lengthSeed: lengthSeed 0 gives 18 bytes, 1 gives 6, and any value
    // of 2 or more gives a negative size and a NegativeArraySizeException.
    int length = 18 - (lengthSeed * 12);
    byte[] data = encodedNameA;
    int value = valueSeed + 76;
    int index = 9 - (indexSeed * 5);
    byte[] result = new byte[length];
    int last = length - 1;
    int position = 0;
    if (data == null) {
      value = value + last + 2;
      index++;
    }
    while (true) {
      result[position] = (byte) value;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      } else {
        // Each step adds the data byte plus 2, reading from index 9 - 5 * indexSeed upward.
        value = value + data[index] + 2;
        index++;
        position++;
      }
    }
  }

  /**
   * Decodes {@code len} characters of {@code data} into {@code out[0]}, optionally rotating the
   * result by {@code shift} and reversing it.
   */
  private static void decryptChars(char[] data, int shift, int key, boolean encrypt, int len, Object[] out) {
    // Each input char is offset by key, passed with cipherState through a reflectively loaded
    // static method that returns the final Character, and stored back in place.
    try {
      DecodeState state = new DecodeState();
      char[] result = new char[len];
      state.index = 0;

      // The loop has no increment of its own; termination depends on the reflective call at the
      // bottom moving state.index forward.
      while (state.index < len) {
        state.current = data[state.index];
        result[state.index] = (char) (key + state.current);
        int position = state.index;
        char encoded = result[position];
        int seed = Slider.cipherState;
        char decoded;
        try {
          Object[] args = new Object[2];
          args[1] = seed;
          args[0] = (int) encoded;
          // The resolved Method is cached under a fixed key so the class lookup and name decoding
          // run only on the first miss.
          Object cached = ReflectionCache.methodCache.get(282377857);
          if (cached == null) {
            Class type = (Class) ReflectionCache.loadClass(49
                    - (ViewConfiguration.getLongPressTimeout() >> 16), (char) View.MeasureSpec.getSize(0),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 587);
            byte lengthSeed = (byte) 0;
            byte valueSeed = (byte) (lengthSeed + 1);
            Object[] name = new Object[1];
            decodeNameG(lengthSeed, valueSeed, (byte) (valueSeed - 1), name);
            cached = type.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methodCache.put(282377857, cached);
          }
          decoded = (Character) ((Method) cached).invoke(null, args);
        } catch (Throwable e) {
          // Reflective calls wrap the callee's exception, so the cause is rethrown to surface the
          // callee's own failure rather than the wrapper.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        result[position] = decoded;
        // Advances the decode position.
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object cached = ReflectionCache.methodCache.get(-138394037);
          if (cached == null) {
            float complexToFloat = TypedValue.complexToFloat(0);
            int classIndex = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1007);
            byte lengthSeed = (byte) 0;
            byte valueSeed = lengthSeed;
            Object[] name = new Object[1];
            decodeNameG(lengthSeed, valueSeed, valueSeed, name);
            cached = type.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-138394037, cached);
          }
          ((Method) cached).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      // Rotates left by shift: with len 5 and shift 2, positions 2..4 move to the front and 0..1
      // to the end, so "abcde" becomes "cdeab"; shift must not exceed len.
      if (shift > 0) {
        state.rotation = shift;
        char[] copy = new char[len];
        System.arraycopy(result, 0, copy, 0, len);
        System.arraycopy(copy, 0, result, len - state.rotation, state.rotation);
        System.arraycopy(copy, state.rotation, result, 0, len - state.rotation);
      }

      // When the flag is set the rotated result is also reversed, tempBuffer[i] taking result[len
      // - 1 - i].
      if (encrypt) {
        char[] tempBuffer = new char[len];
        state.index = 0;

        while (state.index < len) {
          tempBuffer[state.index] = result[len - state.index - 1];
          // Advances the decode position.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object cached = ReflectionCache.methodCache.get(-138394037);
            if (cached == null) {
              Class type = (Class) ReflectionCache.loadClass(5 - Color.green(0),
                      (char) KeyEvent.normalizeMetaState(0),
                      1008 - (ViewConfiguration.getTouchSlop() >> 8));
              byte lengthSeed = (byte) 0;
              byte valueSeed = lengthSeed;
              Object[] name = new Object[1];
              decodeNameG(lengthSeed, valueSeed, valueSeed, name);
              cached = type.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-138394037, cached);
            }
            ((Method) cached).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }

        result = tempBuffer;
      }

      out[0] = new String(result);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Uses an unchecked generic cast so any Throwable, checked or not, leaves the caller unwrapped;
   * the RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
  }

  /**
   * Compares the two values of a reflectively computed check, refreshing the cached check when it
   * is missing or stale, and throws if they differ.
   */
  @Override
  public boolean _3PhRVUSvQamr8u3sSMggYjDUL4cjM7gBS() {
    try {
      Object[] results;
      loaded: {
        reload: {
          try {
            // Reads the timestamp of the last check from a static long field; -1 marks that no
            // check has run yet and forces a recompute.
            int classIndex = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class holder = (Class) ReflectionCache.loadClass(classIndex,
                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                    View.resolveSize(0, 0) + 216);
            byte nameKey = encodedNameA[6];
            byte nameOffset = nameKey;
            Object[] fieldName = new Object[1];
            decodeNameA(nameKey, nameOffset, nameOffset, fieldName);
            long lastCheck = holder.getField((String) fieldName[0]).getLong(null);
            if (lastCheck == -1L) {
              break reload;
            }
            // Cached results stay valid while the value of the reflectively found clock method is
            // at most the stored timestamp plus 1951.
            long expiry = lastCheck + 1951L;
            char[] encodedClass = {};
            float length = PointF.length(0.0F, 0.0F);
            int classShift = 22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int classKey = 290 - KeyEvent.getDeadChar(0, 0);
            // Drawable.resolveOpacity(0, 0) returns 0, so the class name length is 22, the same
            // length used when the timestamp is written later.
            int classLength = Drawable.resolveOpacity(0, 0) + 22;
            Object[] className = new Object[1];
            decryptChars(encodedClass, classShift, classKey, true, classLength, className);
            Class<?> clockClass = Class.forName((String) className[0]);
            char[] encodedMethod = {};
            int methodShift = 5 - View.resolveSize(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int methodKey = 295 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            float maxVolume = AudioTrack.getMaxVolume();
            int methodLength = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] methodName = new Object[1];
            decryptChars(encodedMethod, methodShift, methodKey, true, methodLength, methodName);
            if (expiry < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
              break reload;
            }
          } catch (Exception e) {
            throw new RuntimeException();
          }
          // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the class index is 19, the
          // same holder class whose timestamp field was just read.
          int classIndex = Color.rgb(0, 0, 0) + 16777235;
          float minVolume = AudioTrack.getMinVolume();
          Class holder = (Class) ReflectionCache.loadClass(classIndex,
                  (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                  (android.os.Process.myPid() >> 22) + 216);
          byte nameKey = encodedNameA[7];
          byte nameOffset = nameKey;
          Object[] fieldName = new Object[1];
          decodeNameA(nameKey, nameOffset, nameOffset, fieldName);
          // While the timestamp is fresh, the previously stored Object[] results are reused and
          // the recomputation below is skipped.
          results = (Object[]) holder.getField((String) fieldName[0]).get(null);
          break loaded;
        }
        char[] encodedClass = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int classShift = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int classKey = 289 - (byte) KeyEvent.getModifierMetaStateMask();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int classLength = 26 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] className = new Object[1];
        decryptChars(encodedClass, classShift, classKey, true, classLength, className);
        Class<?> contextSource = Class.forName((String) className[0]);
        char[] encodedMethod = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int methodShift = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
        int methodKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 297;
        int methodLength = 18 - View.getDefaultSize(0, 0);
        Object[] methodName = new Object[1];
        decryptChars(encodedMethod, methodShift, methodKey, false, methodLength, methodName);
        // The Context comes from a static no-argument method; it is narrowed to its application
        // context, and when none is available the check is skipped and the base method runs
        // directly.
        Context context = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
        if (context != null) {
          context = context.getApplicationContext();
        }
        if (context == null) {
          return super._3PhRVUSvQamr8u3sSMggYjDUL4cjM7gBS();
        }
        int identity;
        try {
          // Computes an int identity by passing this view to a static method found by name.
          Object[] identityArgs = {this};
          byte classSeed = encodedTypeInfo[25];
          byte classOffset = encodedTypeInfo[32];
          Object[] identityClassName = new Object[1];
          decodeTypeInfo(classSeed, (byte) (classSeed | 0x25), classOffset, identityClassName);
          Class<?> identityClass = Class.forName((String) identityClassName[0]);
          byte methodSeed = encodedTypeInfo[25];
          byte methodOffset = encodedTypeInfo[35];
          byte methodMask = (byte) (typeInfoKey & 0x38);
          Object[] identityMethodName = new Object[1];
          decodeTypeInfo(methodSeed, methodOffset, methodMask, identityMethodName);
          identity = (Integer) identityClass.getMethod((String) identityMethodName[0], Object.class)
                  .invoke(null, identityArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          // The check method takes a Context, the identity and a constant 0, and must return an
          // Object[] whose first two elements are int arrays.
          Object[] checkArgs = new Object[3];
          checkArgs[2] = 0;
          checkArgs[1] = identity;
          checkArgs[0] = context;
          byte classSeed = (byte) (encodedKeyE - 2);
          byte classOffset = encodedNameD[5];
          Object[] checkClassName = new Object[1];
          decodeNameD(classSeed, classOffset, (byte) (classOffset & 0x53), checkClassName);
          Class<?> checkClass = Class.forName((String) checkClassName[0]);
          byte methodSeed = (byte) -encodedNameD[50];
          byte lengthSeed = encodedNameD[29];
          Object[] checkMethodName = new Object[1];
          decodeNameD(methodSeed, (byte) (methodSeed | 0x40), lengthSeed, checkMethodName);
          String checkMethod = (String) checkMethodName[0];
          Class[] parameterTypes = new Class[3];
          byte typeSeed = encodedTypeInfo[7];
          byte typeOffset = encodedTypeInfo[25];
          Object[] contextTypeName = new Object[1];
          decodeTypeInfo(typeSeed, typeOffset, typeOffset, contextTypeName);
          parameterTypes[0] = Class.forName((String) contextTypeName[0]);
          parameterTypes[1] = int.class;
          parameterTypes[2] = int.class;
          results = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, checkArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Class resultsHolder = (Class) ReflectionCache.loadClass(Color.green(0) + 19,
                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                ExpandableListView.getPackedPositionType(0L) + 216);
        byte resultsKey = encodedNameA[7];
        byte resultsOffset = resultsKey;
        Object[] resultsField = new Object[1];
        decodeNameA(resultsKey, resultsOffset, resultsOffset, resultsField);
        // Results and the current clock value are written back to the static fields so calls
        // within the freshness window reuse them.
        resultsHolder.getField((String) resultsField[0]).set(null, results);
        long now;
        try {
          char[] encodedClock = {};
          float length = PointF.length(0.0F, 0.0F);
          int clockShift = 22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
          int clockKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 290;
          // TextUtils.lastIndexOf on an empty string returns -1, so the clock class name length is
          // 22, matching the lookup made during the freshness test.
          int clockLength = 21 - TextUtils.lastIndexOf("", '0');
          Object[] clockClassName = new Object[1];
          decryptChars(encodedClock, clockShift, clockKey, true, clockLength, clockClassName);
          Class<?> clockClass = Class.forName((String) clockClassName[0]);
          char[] encodedClockMethod = {};
          int clockMethodShift = Gravity.getAbsoluteGravity(0, 0) + 5;
          int clockMethodKey = 294 - TextUtils.indexOf("", "", 0);
          int clockMethodLength = Color.red(0) + 15;
          Object[] clockMethodName = new Object[1];
          decryptChars(encodedClockMethod, clockMethodShift, clockMethodKey, true, clockMethodLength, clockMethodName);
          now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
        } catch (Exception e) {
          throw new RuntimeException();
        }
        Long timestamp = now;
        Class timeHolder = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777235,
                (char) Color.green(0), 216 - TextUtils.indexOf("", ""));
        byte timeKey = encodedNameA[6];
        byte timeOffset = timeKey;
        Object[] timeField = new Object[1];
        decodeNameA(timeKey, timeOffset, timeOffset, timeField);
        timeHolder.getField((String) timeField[0]).set(null, timestamp);
      }
      // Only the first element of each int array is compared; results[1] holds the expected value
      // and results[0] the actual one.
      int expected = ((int[]) results[1])[0];
      int actual = ((int[]) results[0])[0];
      if (actual != expected) {
        // On a mismatch both reporting methods receive the whole results array before the
        // RuntimeException carrying the actual value as its message is thrown.
        List list = new ArrayList<>();
        Object first;
        try {
          Object[] args = {results};
          Object cached = ReflectionCache.methodCache.get(-1012414236);
          if (cached == null) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // getPackedPositionForGroup(0) returns 0, so the class index is 19, the same index the
            // second reporting lookup reaches through TextUtils.indexOf returning -1.
            int classIndex = 19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            char classKey = (char) (59471 - TextUtils.getOffsetAfter("", 0));
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class reporter = (Class) ReflectionCache.loadClass(classIndex, classKey,
                    1449
                    - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1));
            byte nameSeed = (byte) (encodedNameD[101] + 1);
            byte nameOffset = (byte) (encodedKeyE | 0x44);
            byte nameLength = encodedNameD[40];
            Object[] methodName = new Object[1];
            decodeNameD(nameSeed, nameOffset, nameLength, methodName);
            cached = reporter.getMethod((String) methodName[0], Object[].class);
            ReflectionCache.methodCache.put(-1012414236, cached);
          }
          first = ((Method) cached).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        list.add(first);
        Object second;
        try {
          Object[] args = {results};
          Object cached = ReflectionCache.methodCache.get(1751997003);
          if (cached == null) {
            int classIndex = 18 - TextUtils.indexOf("", '0');
            // -16777216 + 16836687 is 59471, the same class key used by the first reporting
            // lookup, so both reporting methods come from one loaded class.
            char classKey = (char) (Color.rgb(0, 0, 0) + 16836687);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class reporter = (Class) ReflectionCache.loadClass(classIndex, classKey,
                    1449 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            byte nameSeed = encodedNameD[40];
            byte nameLength = encodedNameD[39];
            Object[] methodName = new Object[1];
            decodeNameD(nameSeed, (byte) (nameSeed | 0x5c), nameLength, methodName);
            cached = reporter.getMethod((String) methodName[0], Object[].class);
            ReflectionCache.methodCache.put(1751997003, cached);
          }
          second = ((Method) cached).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        list.add(second);
        throw new RuntimeException(String.valueOf(actual));
      }
      // Only when the two values match does the base class's version of this method run and supply
      // the result.
      return super._3PhRVUSvQamr8u3sSMggYjDUL4cjM7gBS();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public Slider(Context context) {
    // Creates the slider with no XML attributes, delegating to the AttributeSet constructor.
    this(context, null);
  }

  public Slider(Context context, AttributeSet attrs) {
    // Falls back to the sliderStyle theme attribute as the default style.
    this(context, attrs, R.attr.sliderStyle);
  }

  public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Reads android:value only after the base constructor has set up the slider, so setValue works
    // on a fully initialised instance.
    TypedArray a =
            context.obtainStyledAttributes(attrs, new int[] {android.R.attr.value});
    // The value is set only when the attribute is present, leaving the base class's initial value
    // otherwise.
    if (a.hasValue(0)) {
      setValue(a.getFloat(0, 0f));
    }
    // The TypedArray must be recycled once read so the platform can reuse it.
    a.recycle();
  }

  /** @return The first of the {@code Slider}'s values. */
  public float getValue() {
    // Returns index 0 of the base class's value list, so it depends on that list holding at least
    // one value.
    return getValues().get(0);
  }


  /** @param value The new value to set for the {@code Slider}. */
  public void setValue(float value) {
    // Replaces the whole value list with this single value through the base class's varargs
    // setter.
    setValues(value);
  }

  /**
   * Keeps an already active thumb and otherwise makes thumb 0 active; both paths return true, so a
   * thumb is active after every call.
   */
  @Override
  protected boolean pickActiveThumb() {
    if (getActiveThumbIndex() != -1) {
      return true;
    }
    setActiveThumbIndex(0);
    return true;
  }
}
