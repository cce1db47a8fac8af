/*
 * Tracks whether a widget view is expanded, plus an integer hint, and saves both into a Bundle
 * under the keys "expanded" and "expandedComponentIdHint". When the expanded flag changes, or is
 * restored as true, it asks a CoordinatorLayout parent to update the widget's dependent views.
 * Before each update, setExpanded runs a reflective check. That check uses names built by the
 * static helpers a, b, c and d from the static tables and integer keys, and caches looked-up
 * methods in ReflectionCache.methodCache. Exceptions from reflection are unwrapped and leave
 * unchecked through rethrow$.
 */
package com.google.android.material.expandable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Method;

import app.memory.DecodeState;
import app.memory.ReflectionCache;

/**
 * Holds the expanded state of an {@link ExpandableWidget}, saves and restores it in a
 * {@link Bundle}, and notifies a parent {@link CoordinatorLayout} when the state changes.
 */
public final class ExpandableWidgetHelper {

  /**
   * Short table that b reads from instead of CollapsingToolbarLayout$2 when that byte table is
   * null. It is walked downward through state.index.
   */
  private static short[] setUiOptions;
  /**
   * Step table for d: every byte after the first adds the next entry here to the running value.
   */
  public static final byte[] $$d = {};
  public static final int $$e;
  /**
   * Table read by a for its per-byte steps; elements 6 and 7 also seed the arguments that
   * setExpanded passes to a.
   */
  public static final byte[] $$a;
  public static final int $$b;
  /**
   * Table read by c for its steps; element 5 seeds the arguments that setExpanded passes to c.
   */
  public static final byte[] isWrapperType;
  public static final int LastErrorException;
  /**
   * Key passed with i1 to the cached two-int method in b to get the character count, and mixed
   * into the count again on the table paths.
   */
  private static int setIconSize;
  /**
   * Start key handed to the reflective call that produces the first character in b.
   */
  private static int _L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ;
  /**
   * Byte table for b; when it is non-null, characters are built from it rather than from
   * setUiOptions.
   */
  private static byte[] CollapsingToolbarLayout$2;
  /**
   * Key paired with i in b to find the offset of the count inside the byte table, and XOR-mixed
   * into the start index.
   */
  private static int setColorSchemeResources;

  /**
   * Starts false, matching the default that onRestoreInstanceState falls back to.
   */
  private boolean expanded = false;

  /**
   * Only stored, saved and restored here; nothing in this class reads it for behaviour. It
   * defaults to 0, like the restore fallback.
   */
  private int expandedComponentIdHint = 0;

  /**
   * Kept as a View so getParent can be called; the constructor cast throws ClassCastException if
   * the ExpandableWidget is not a View.
   */
  private final View widget;

  static {
    $$e = 31;
    $$a = new byte[]{};
    $$b = 203;
    isWrapperType = new byte[]{};
    LastErrorException = 232;
    setIconSize = 642008478;
    _L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ = -194939372;
    CollapsingToolbarLayout$2 = new byte[]{};
    setColorSchemeResources = 1450388719;
  }

  public ExpandableWidgetHelper(ExpandableWidget widget) {
    this.widget = (View) widget;
  }

  /**
   * Returns true only when the flag actually flips. The flag is assigned before dispatching, so
   * dependents notified by the parent see the new state. The check below runs on every call, even
   * when z equals the current state.
   */
  public boolean setExpanded(boolean z) {
    try {
      // Integrity check: compares two values that are either cached in a field or freshly
      // computed, and crashes on purpose when they differ.
      check:
      {
        Object[] values;
        loaded:
        {
          reload:
          {
            try {
              // Reads a cached long timestamp through reflection; -1 means nothing was stored yet,
              // which forces the reload path.
              Class cacheClass = (Class) ReflectionCache.loadClass(3 - View.resolveSize(0, 0),
                  (char) (35745 - android.os.Process.getGidForName("")),
                  TextUtils.indexOf("", '0', 0) + 1178);
              byte first = (byte) $$a[7];
              byte second = (byte) first;
              Object[] fieldName = new Object[1];
              a(first, second, (byte) second, fieldName);
              long lastTime = cacheClass.getField((String) fieldName[0]).getLong(null);
              if (lastTime == -1L) {
                break reload;
              }
              // The cached values stay usable until the clock reads past lastTime + 1926. For
              // example, lastTime 1000 gives expiry 2926: a reading of 3000 jumps to reload, while
              // 2000 falls through and reads the cached array.
              long expiry = lastTime + 1926L;
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              // Each argument to b is a constant shifted by the result of a platform query; only
              // the combined integers reach b.
              int key = -1882679666
                  - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
              byte mask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
              int lengthKey = TextUtils.indexOf("", '0', 0, 0) + 21;
              int seed = 769314009 - (KeyEvent.getMaxKeyCode() >> 16);
              short shift = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
              Object[] className = new Object[1];
              b(key, mask, lengthKey, seed, shift, className);
              Class<?> clockClass = Class.forName((String) className[0]);
              int methodKey = (ViewConfiguration.getLongPressTimeout() >> 16) - 1882679646;
              byte methodMask = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
              int methodLengthKey = 13 - (ViewConfiguration.getFadingEdgeLength() >> 16);
              int methodSeed = TextUtils.indexOf("", "", 0) + 769314013;
              short methodShift = (short) (TextUtils.lastIndexOf("", '0', 0) + 1);
              Object[] methodName = new Object[1];
              b(methodKey, methodMask, methodLengthKey, methodSeed, methodShift, methodName);
              if (expiry < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                break reload;
              }
            } catch (Exception e) {
              // Any failure in the freshness test becomes a bare RuntimeException, so the original
              // cause is not attached.
              throw new RuntimeException();
            }
            // Fresh path: reuse the Object[] already stored in the cache field, skipping the
            // context lookup and hash.
            Class cacheClass = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 4,
                (char) (View.resolveSizeAndState(0, 0, 0) + 35746),
                1177 - View.combineMeasuredStates(0, 0));
            byte first = (byte) $$a[6];
            byte second = (byte) first;
            Object[] fieldName = new Object[1];
            a(first, second, (byte) second, fieldName);
            values = (Object[]) cacheClass.getField((String) fieldName[0]).get(null);
            break loaded;
          }
          // Reload path begins: fetch a Context from a static no-argument method on a class whose
          // name b builds.
          int key = View.MeasureSpec.makeMeasureSpec(0, 0) - 1882679632;
          byte mask = (byte) (android.os.Process.myTid() >> 22);
          int lengthKey = 24 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
          int seed = 769314009 - View.resolveSize(0, 0);
          float minVolume = AudioTrack.getMinVolume();
          short shift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
          Object[] className = new Object[1];
          b(key, mask, lengthKey, seed, shift, className);
          Class<?> contextClass = Class.forName((String) className[0]);
          int methodKey = TextUtils.indexOf("", "", 0) - 1882679607;
          byte methodMask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
          int methodLengthKey = 16 - Drawable.resolveOpacity(0, 0);
          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
          int methodSeed = 769314012
              - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
          short methodShift = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
          Object[] methodName = new Object[1];
          b(methodKey, methodMask, methodLengthKey, methodSeed, methodShift, methodName);
          Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
          // The application context is used when available, so the object stored below does not
          // hold the caller's context.
          if (context != null) {
            context = context.getApplicationContext();
          }
          // Without a context, the comparison is skipped entirely and control goes straight to the
          // state update.
          if (context == null) {
            break check;
          }
          int hash;
          // Computes an int by passing this helper to a static method taking Object, on a class
          // whose name c builds.
          try {
            Object[] args = {this};
            byte classKey = (byte) (isWrapperType[5] + 1);
            byte classLength = (byte) (isWrapperType[5] + 1);
            Object[] hashClassName = new Object[1];
            c(classKey, (byte) (classKey | 0xe), classLength, hashClassName);
            Class<?> hashClass = Class.forName((String) hashClassName[0]);
            byte hashMethodKey = (byte) -isWrapperType[5];
            byte hashMethodOffset = (byte) isWrapperType[5];
            Object[] hashMethodName = new Object[1];
            c(hashMethodKey, hashMethodOffset, (byte) (hashMethodOffset + 1), hashMethodName);
            hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, args);
          } catch (Throwable e) {
            // Reflection wraps exceptions thrown by the target; rethrowing the cause when present
            // surfaces the target's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          try {
            Object[] args = new Object[2];
            args[1] = hash;
            args[0] = context;
            // The method is looked up once and stored under a fixed key; later reloads reuse it
            // without a new lookup.
            Object method = ReflectionCache.methodCache.get(1343732903);
            if (method == null) {
              Class cacheClass = (Class) ReflectionCache.loadClass(3
                      - (ViewConfiguration.getTouchSlop() >> 8),
                  (char) (35745 - MotionEvent.axisFromString("")),
                  (ViewConfiguration.getPressedStateDuration() >> 16) + 1177);
              byte first = (byte) $$a[6];
              byte second = (byte) first;
              Object[] name = new Object[1];
              a(first, second, (byte) second, name);
              method = cacheClass.getMethod((String) name[0], Context.class, int.class);
              ReflectionCache.methodCache.put(1343732903, method);
            }
            values = (Object[]) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Writes the new array back to the cache field, so calls before the expiry take the
          // fresh path.
          Class cacheClass = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 4,
              (char) (35745 - TextUtils.lastIndexOf("", '0')),
              (ViewConfiguration.getPressedStateDuration() >> 16) + 1177);
          byte first = (byte) $$a[6];
          byte second = (byte) first;
          Object[] valuesFieldName = new Object[1];
          a(first, second, (byte) second, valuesFieldName);
          cacheClass.getField((String) valuesFieldName[0]).set(null, values);
          // Stores the current clock reading as the new timestamp, which the expiry test above
          // compares against.
          long now;
          try {
            int clockKey = (ViewConfiguration.getEdgeSlop() >> 16) - 1882679667;
            float minVolume1 = AudioTrack.getMinVolume();
            byte clockMask = (byte) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
            int clockLengthKey = 20 - KeyEvent.keyCodeFromString("");
            int clockSeed = 769314009 - View.combineMeasuredStates(0, 0);
            short clockShift = (short) (ViewConfiguration.getTouchSlop() >> 8);
            Object[] clockClassName = new Object[1];
            b(clockKey, clockMask, clockLengthKey, clockSeed, clockShift, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int timeKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1882679647;
            byte timeMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int timeLengthKey = KeyEvent.normalizeMetaState(0) + 13;
            int timeSeed = 769314013 - View.combineMeasuredStates(0, 0);
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            short timeShift = (short) ((currentThreadTimeMillis1 < -1L ? -1
                : currentThreadTimeMillis1 == -1L ? 0 : 1) - 1);
            Object[] timeMethodName = new Object[1];
            b(timeKey, timeMask, timeLengthKey, timeSeed, timeShift, timeMethodName);
            now = (Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long nowValue = now;
          Class timeCacheClass = (Class) ReflectionCache.loadClass(2 - MotionEvent.axisFromString(""),
              (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 35747),
              1177 - TextUtils.getOffsetBefore("", 0));
          byte timeFirst = (byte) $$a[7];
          byte timeSecond = (byte) timeFirst;
          Object[] timeFieldName = new Object[1];
          a(timeFirst, timeSecond, (byte) timeSecond, timeFieldName);
          timeCacheClass.getField((String) timeFieldName[0]).set(null, nowValue);
        }
        // Both entries of values must be int[]; only their first elements are compared.
        int expected = ((int[]) values[1])[0];
        int actual = ((int[]) values[0])[0];
        if (actual != expected) {
          // (actual - 1) * actual multiplies two consecutive ints, so it is always even, and
          // overflow keeps that parity. The modulo is therefore 0, and the division throws
          // ArithmeticException before any Toast is built; for actual 5, 4 * 5 = 20 and 20 % 2 =
          // 0.
          Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
      }
      if (this.expanded != z) {
        this.expanded = z;
        dispatchExpandedStateChanged();
        return true;
      }
      return false;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public boolean isExpanded() {
    return this.expanded;
  }

  /**
   * The keys must match those in onRestoreInstanceState, or a restore falls back to defaults.
   */
  public Bundle onSaveInstanceState() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("expanded", this.expanded);
    bundle.putInt("expandedComponentIdHint", this.expandedComponentIdHint);
    return bundle;
  }

  /**
   * The bundle must be non-null; missing keys give false and 0. Only a restored true dispatches,
   * because false equals the initial state and needs no notification.
   */
  public void onRestoreInstanceState(Bundle bundle) {
    this.expanded = bundle.getBoolean("expanded", false);
    this.expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
    if (this.expanded) {
      dispatchExpandedStateChanged();
    }
  }

  public void setExpandedComponentIdHint(int i) {
    this.expandedComponentIdHint = i;
  }

  public int getExpandedComponentIdHint() {
    return this.expandedComponentIdHint;
  }

  /**
   * Parents that are not CoordinatorLayout, including a null parent of a detached view, get no
   * notification.
   */
  private void dispatchExpandedStateChanged() {
    ViewParent parent = this.widget.getParent();
    if (parent instanceof CoordinatorLayout) {
      ((CoordinatorLayout) parent).dispatchDependentViewsChanged(this.widget);
    }
  }

  // Decodes an obfuscated string into os[0].
  private static void b(int i, byte b, int i1, int i2, short s, Object[] os) {
    try {
      // state carries the index, counter and previous/current characters across the reflective
      // first-character call and the loop below.
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int lengthKey = ExpandableWidgetHelper.setIconSize;
      int count;
      try {
        Object[] args = new Object[2];
        args[1] = lengthKey;
        args[0] = i1;
        // The same cache key serves the offset lookup further down, since both calls need the same
        // two-int method.
        Object method = ReflectionCache.methodCache.get(-671697554);
        if (method == null) {
          Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 21,
              (char) (TextUtils.indexOf("", "", 0, 0) + 8646),
              1119 - (byte) KeyEvent.getModifierMetaStateMask());
          byte first = (byte) ($$e & 0x28);
          byte second = (byte) 0;
          Object[] name = new Object[1];
          d(first, second, (byte) second, name);
          method = cls.getMethod((String) name[0], int.class, int.class);
          ReflectionCache.methodCache.put(-671697554, method);
        }
        count = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int fromTable;
      // A count of -1 switches to reading the count from a table; fromTable then also adds 1 to
      // the start index.
      if (count == -1) {
        fromTable = 1;
      } else {
        fromTable = 0;
      }
      if (fromTable != 0) {
        // Each byte goes through a reflective int-to-Byte method into a new array, leaving the
        // static table itself unchanged.
        byte[] bytes = CollapsingToolbarLayout$2;
        if (bytes != null) {
          int length = bytes.length;
          byte[] decoded = new byte[length];
          for (int index = 0; index < length; index++) {
            byte value = bytes[index];
            byte decodedValue;
            try {
              Object[] args = {(int) value};
              Object method = ReflectionCache.methodCache.get(-1529828580);
              if (method == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class cls = (Class) ReflectionCache.loadClass(4
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 37073),
                    1150 - TextUtils.indexOf("", "", 0));
                byte first = (byte) ($$e & 5);
                byte second = (byte) (first - 5);
                Object[] name = new Object[1];
                d(first, second, (byte) second, name);
                method = cls.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1529828580, method);
              }
              decodedValue = (Byte) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decoded[index] = decodedValue;
          }
          bytes = decoded;
        }
        if (bytes != null) {
          byte[] table = CollapsingToolbarLayout$2;
          int offsetKey = ExpandableWidgetHelper.setColorSchemeResources;
          int offset;
          try {
            Object[] args = new Object[2];
            args[1] = offsetKey;
            args[0] = i;
            Object method = ReflectionCache.methodCache.get(-671697554);
            if (method == null) {
              Class cls = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 21,
                  (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8646),
                  1120 - View.MeasureSpec.getMode(0));
              byte first = (byte) ($$e & 0x28);
              byte second = (byte) 0;
              Object[] name = new Object[1];
              d(first, second, (byte) second, name);
              method = cls.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(-671697554, method);
            }
            offset = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Only the low bits survive the casts to byte, so the count is wrapped into -128..127
          // here.
          count = (byte) ((byte) (int) (table[offset] ^ 0x36c70c2a2644459cL)
              + (int) (ExpandableWidgetHelper.setIconSize ^ 0x36c70c2a2644459cL));
        } else {
          // Without a byte table, the count comes from setUiOptions and is wrapped into the short
          // range instead.
          count = (short) ((short) (int) (setUiOptions[i
              + (int) (ExpandableWidgetHelper.setColorSchemeResources ^ 0x36c70c2a2644459cL)]
              ^ 0x36c70c2a2644459cL) + (int) (ExpandableWidgetHelper.setIconSize ^ 0x36c70c2a2644459cL));
        }
      }
      // A count of zero or less leaves the builder empty, so os[0] receives an empty string.
      if (count > 0) {
        // Characters after the first are read backward, starting from this index.
        state.index = i + count - 2
            + (int) (ExpandableWidgetHelper.setColorSchemeResources ^ 0x36c70c2a2644459cL) + fromTable;
        int startKey = _L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ;
        Object result;
        try {
          // The reflective call gets state, seed i2, the start key and builder. Its result is cast
          // to StringBuilder, so anything else throws ClassCastException. The character it leaves
          // in state.current becomes the first one appended.
          Object[] args = new Object[4];
          args[3] = builder;
          args[2] = startKey;
          args[1] = i2;
          args[0] = state;
          Object method = ReflectionCache.methodCache.get(-149571246);
          if (method == null) {
            Class cls = (Class) ReflectionCache.loadClass(35 - TextUtils.indexOf("", '0', 0),
                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                View.resolveSizeAndState(0, 0, 0) + 504);
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] name = new Object[1];
            d(first, second, (byte) second, name);
            method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
            ReflectionCache.methodCache.put(-149571246, method);
          }
          result = ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((StringBuilder) result).append(state.current);
        state.previous = state.current;
        // This copy is made with a plain XOR rather than the reflective transform above; whether
        // it is null picks the table used by the loop.
        byte[] bytes = CollapsingToolbarLayout$2;
        if (bytes != null) {
          int length = bytes.length;
          byte[] decoded = new byte[length];
          for (int index = 0; index < length; index++) {
            decoded[index] = (byte) (int) (bytes[index] ^ 0x36c70c2a2644459cL);
          }
          bytes = decoded;
        }
        int useBytes = bytes != null ? 1 : 0;
        state.count = 1;
        // Appends count - 1 more characters, each equal to the previous character plus ((entry +
        // s) ^ b). For example, previous 65, entry 3, s 0 and b 0 give 68. state.index moves down
        // by one each time.
        while (state.count < count) {
          if (useBytes != 0) {
            byte value = (byte) (int) (CollapsingToolbarLayout$2[state.index--] ^ 0x36c70c2a2644459cL);
            state.current = (char) (state.previous + ((byte) (value + s) ^ b));
          } else {
            short value = (short) (int) (setUiOptions[state.index--] ^ 0x36c70c2a2644459cL);
            state.current = (char) (state.previous + ((short) (value + s) ^ b));
          }
          builder.append(state.current);
          state.previous = state.current;
          state.count++;
        }
      }
      // Result is passed back through the one-element array, which callers read at index 0.
      os[0] = builder.toString();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Decodes an obfuscated string into os[0].
  private static void a(int i, byte b, int i1, Object[] os) {
    // Start index and length both come from the arguments; for example, i 0 and b 0 give index 9
    // and length 18.
    int index = 9 - i * 5;
    // The first byte is i1 + 76; each later byte adds table[index] + 2 to the previous one, so i1
    // 0 with a step of 1 gives 76 then 79.
    int value = i1 + 76;
    byte[] table = $$a;
    int length = 18 - b * 12;
    byte[] bytes = new byte[length];
    done:
    {
      int step;
      int position;
      // With a null table, the start index itself is used as the first step and no byte is written
      // before the loop.
      if (table == null) {
        step = index;
        position = 0;
      } else {
        int current = 0;
        position = current + 1;
        bytes[current] = (byte) value;
        if (position == length) {
          break done;
        }
        step = table[index];
      }
      while (true) {
        index++;
        value = value + step + 2;
        int current = position;
        position = current + 1;
        bytes[current] = (byte) value;
        if (position == length) {
          break;
        }
        step = table[index];
      }
    }
    // The hibyte constructor makes each byte the low half of a char with high half 0, so every
    // char lies in 0..255.
    os[0] = new String(bytes, 0);
  }

  // Decodes an obfuscated string into os[0].
  private static void c(int i, short s, short s1, Object[] os) {
    // Index s + 4, length 2 * s1 + 16 and a first value of 106 - i define the output; for example,
    // s1 0 gives 16 bytes.
    int index = s + 4;
    int length = s1 * 2 + 16;
    byte[] table = ExpandableWidgetHelper.isWrapperType;
    int value = 106 - i;
    byte[] bytes = new byte[length];
    int position;
    if (table == null) {
      position = 0;
      // For a null table, the first value is derived from length and index instead of from i.
      value = length + index + 2;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      index++;
      // The byte is written before the length test, so the last value is kept without reading
      // another step.
      bytes[position] = (byte) value;
      if (next == length) {
        os[0] = new String(bytes, 0);
        return;
      }
      byte step = table[index];
      position = next;
      value = value + step + 2;
    }
  }

  // Decodes an obfuscated string into os[0].
  private static void d(byte b, byte b1, byte b2, Object[] os) {
    // Value 115 - b, length 1 - 4 * b1 and index 3 - 2 * b2 set the output; b1 0 gives one byte,
    // and the loop ends before any table read.
    int value = 115 - b;
    byte[] table = $$d;
    int length = 1 - b1 * 4;
    int index = 3 - b2 * 2;
    byte[] bytes = new byte[length];
    int position = -1;
    int last = length - 1;
    if (table == null) {
      value += index;
      position = -1;
    }
    while (true) {
      position++;
      bytes[position] = (byte) value;
      if (position == last) {
        os[0] = new String(bytes, 0);
        return;
      }
      index++;
      // Each later byte adds the next table entry to the previous value, without the +2 used by a
      // and c.
      value = table[index] + value;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw rethrow$(...), and the method
    // never returns normally.
    throw (T) thrown;
  }
}
