/*
 * Provides a fade used for appearing and disappearing views: each call builds a ValueAnimator over
 * 0 to 1 whose update listener maps the animated fraction to view alpha with TransitionUtils.lerp.
 * Before each alpha update the listener gets a state array, either reused from a static field of a
 * class loaded through ReflectionCache or rebuilt reflectively and stored back there with a fresh
 * timestamp. Two counters in that state are compared, and when they differ two further reflective
 * methods are called with the state. All class and member names used reflectively are rebuilt at
 * runtime from the listener's byte tables and seeds.
 */
package com.google.android.material.transition.platform;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.memory.ReflectionCache;
import app.memory.DecodeState;
import com.google.android.material.transition.TransitionUtils;

public final class FadeProvider implements VisibilityAnimatorProvider {

  /**
   * Used by createAppear as the end of the progress window rather than as a target alpha, so the
   * appear fade reaches full opacity at this fraction of the animation; the default 1.0 spreads
   * the fade over the whole run.
   */
  private float alpha = 1.0f;

  public float getAlpha() {
    return alpha;
  }

  public void setAlpha(float alpha) {
    this.alpha = alpha;
  }

  @Override
  public Animator createAppear(ViewGroup sceneRoot, View view) {
    // Fades 0 to 1 while progress moves from 0 to alpha; for example with alpha 0.5 the view is
    // fully opaque at the halfway point and stays opaque after it, since lerp clamps outside the
    // window.
    return createAnimator(view, 0.0f, 1.0f, 0.0f, alpha);
  }

  @Override
  public Animator createDisappear(ViewGroup sceneRoot, View view) {
    // Fades 1 to 0 across the whole animation and ignores the alpha field, so a disappearing view
    // always ends fully transparent.
    return createAnimator(view, 1.0f, 0.0f, 0.0f, 1.0f);
  }

  private static Animator createAnimator(
      final View view,
      final float startAlpha,
      final float endAlpha,
      final float startProgress,
      final float endProgress) {
    // The animator only produces a 0 to 1 fraction; alpha comes from the listener, so the same
    // animator shape serves both appear and disappear with the bounds captured from the
    // parameters.
    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    animator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          // Byte tables and seeds feed the name builders below; each table is read by an index
          // derived from the arguments, and the seeds only adjust those arguments.
          public static final byte[] SHORT_NAME_BYTES = {};
          public static final int SHORT_NAME_SEED;
          public static final byte[] MEMBER_NAME_BYTES;
          public static final int MEMBER_NAME_SEED;
          public static final byte[] FIELD_NAME_BYTES;
          public static final int FIELD_NAME_SEED;
          public static final byte[] TYPE_NAME_BYTES;
          public static final int TYPE_NAME_SEED;
          // Mixed into the key for DecodeState.unpack and passed as the third argument to the
          // per-character method in decodeString.
          private static long stringKey;

          static {
            SHORT_NAME_SEED = 235;
            MEMBER_NAME_BYTES = new byte[] {};
            MEMBER_NAME_SEED = 74;
            FIELD_NAME_BYTES = new byte[] {};
            FIELD_NAME_SEED = 53;
            TYPE_NAME_BYTES = new byte[] {};
            TYPE_NAME_SEED = 137;
            stringKey = -4187213792089296570L;
          }

          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            try {
              Object[] state;
              // Reuses the stored state unless its timestamp is missing or stale.
              loaded:
              {
                refresh:
                {
                  try {
                    // The loadClass arguments are built from platform calls whose results here
                    // come out to fixed small numbers, for example the sign of a packed position
                    // for child 0 of group 0, so each call site resolves one class.
                    int length = (ViewConfiguration.getTapTimeout() >> 16) + 15;
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class holderClass = (Class) ReflectionCache.loadClass(length,
                        (char) (-1
                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 181);
                    byte first = (byte) FIELD_NAME_BYTES[6];
                    byte second = (byte) FIELD_NAME_BYTES[15];
                    Object[] timestampName = new Object[1];
                    decodeFieldName(first, second, (byte) second, timestampName);
                    // The holder exposes the timestamp as a static long, read with a null
                    // receiver; -1 means no state has been stored yet.
                    long timestamp = holderClass.getField((String) timestampName[0]).getLong(null);
                    if (timestamp == -1L) {
                      break refresh;
                    }
                    int timeOffset = ViewConfiguration.getPressedStateDuration() >> 16;
                    char[] timeClassChars = {};
                    Object[] timeClassName = new Object[1];
                    decodeString(timeOffset, timeClassChars, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    int mode = View.MeasureSpec.getMode(0);
                    char[] timeMethodChars = {};
                    Object[] timeMethodName = new Object[1];
                    decodeString(mode, timeMethodChars, timeMethodName);
                    // The stored state counts as stale once the reflective time source has
                    // advanced more than 2021 units past the stored timestamp; for example a
                    // stored 1000 with a reading of 3022 gives 3021 < 3022 and forces a refresh,
                    // while a reading of 3021 reuses the state.
                    if (timestamp + 2021L
                        < (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)) {
                      break refresh;
                    }
                  } catch (Exception e) {
                    // Any failure while checking freshness, including a missing field or class,
                    // surfaces as a RuntimeException carrying no cause.
                    throw new RuntimeException();
                  }
                  // Reached only when the timestamp is set and fresh; the state array is read from
                  // the same holder class through the second field name, and break loaded skips
                  // the rebuild.
                  Class holderClass = (Class) ReflectionCache.loadClass(15 - View.combineMeasuredStates(0, 0),
                      (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                      182 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                  byte[] fieldNameBytes = FIELD_NAME_BYTES;
                  byte first = (byte) fieldNameBytes[15];
                  byte second = (byte) fieldNameBytes[6];
                  Object[] stateName = new Object[1];
                  decodeFieldName(first, second, (byte) second, stateName);
                  state = (Object[]) holderClass.getField((String) stateName[0]).get(null);
                  break loaded;
                }
                // Rebuild path, entered through break refresh: it needs a Context, then an int
                // from a reflective call, then a new state array made from both.
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                char[] contextClassChars = {};
                Object[] contextClassName = new Object[1];
                decodeString(offset, contextClassChars, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int methodOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1;
                char[] contextMethodChars = {};
                Object[] contextMethodName = new Object[1];
                decodeString(methodOffset, contextMethodChars, contextMethodName);
                // The static method is called with no arguments; its result is replaced by the
                // application context so the state is tied to the process rather than a single
                // component.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0])
                    .invoke(null, (Object[]) null);
                if (context != null) {
                  context = context.getApplicationContext();
                }
                // Without a Context no state can be built, so this frame only applies the alpha
                // and returns, skipping both the state store and the counter comparison.
                if (context == null) {
                  float animatedProgress = (Float) animation.getAnimatedValue();
                  view.setAlpha(TransitionUtils.lerp(startAlpha, endAlpha,
                      startProgress, endProgress, animatedProgress));
                  return;
                }
                int value;
                try {
                  // Passes this listener instance to a static method taking Object and expects an
                  // Integer back; the result becomes the second argument of the state factory
                  // below.
                  Object[] args = {this};
                  byte first = (byte) -TYPE_NAME_BYTES[32];
                  byte second = (byte) TYPE_NAME_BYTES[25];
                  byte third = (byte) TYPE_NAME_BYTES[9];
                  Object[] typeName = new Object[1];
                  decodeTypeName(first, second, third, typeName);
                  Class<?> valueClass = Class.forName((String) typeName[0]);
                  byte methodFirst = (byte) (TYPE_NAME_SEED & 0x3e);
                  byte methodSecond = (byte) -TYPE_NAME_BYTES[31];
                  byte methodThird = (byte) TYPE_NAME_BYTES[9];
                  Object[] methodName = new Object[1];
                  decodeTypeName(methodFirst, methodSecond, methodThird, methodName);
                  value = (Integer) valueClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                  // Reflection wraps a thrown exception, so the cause is rethrown when present so
                  // callers see the original error; otherwise the throwable itself is rethrown.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                try {
                  // Argument order matches the parameter types built below: a class resolved by
                  // name for the context, then two ints, the computed value and a fixed 0.
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = value;
                  args[0] = context;
                  byte first = (byte) MEMBER_NAME_BYTES[35];
                  byte second = (byte) (first | 0x67);
                  Object[] typeName = new Object[1];
                  decodeMemberName(first, second, (byte) (second & 0x1dd), typeName);
                  Class<?> stateClass = Class.forName((String) typeName[0]);
                  byte nameFirst = (byte) MEMBER_NAME_BYTES[8];
                  byte nameSecond = (byte) -MEMBER_NAME_BYTES[33];
                  byte nameThird = (byte) MEMBER_NAME_BYTES[35];
                  Object[] methodNameOut = new Object[1];
                  decodeMemberName(nameFirst, nameSecond, nameThird, methodNameOut);
                  String methodName = (String) methodNameOut[0];
                  Class[] parameterTypes = new Class[3];
                  byte paramFirst = (byte) TYPE_NAME_BYTES[25];
                  byte paramThird = (byte) TYPE_NAME_BYTES[25];
                  Object[] paramTypeName = new Object[1];
                  decodeTypeName(paramFirst, (byte) (paramFirst | 0x25), paramThird, paramTypeName);
                  parameterTypes[0] = Class.forName((String) paramTypeName[0]);
                  parameterTypes[1] = int.class;
                  parameterTypes[2] = int.class;
                  // The factory returns an Object array; the code later expects slots 0 and 1 to
                  // hold int arrays of at least one element.
                  state = (Object[]) stateClass.getMethod(methodName, parameterTypes).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16)
                    + 15, (char) (AndroidCharacter.getMirror('0') - 48),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 182);
                byte[] fieldNameBytes = FIELD_NAME_BYTES;
                byte first = (byte) fieldNameBytes[15];
                byte second = (byte) fieldNameBytes[6];
                Object[] stateName = new Object[1];
                decodeFieldName(first, second, (byte) second, stateName);
                // Stores the new state before the timestamp is written, so a failure while reading
                // the time leaves fresh state paired with the old timestamp, and the next frame's
                // freshness check decides whether to reuse it.
                holderClass.getField((String) stateName[0]).set(null, state);
                long now;
                try {
                  int timeOffset = View.resolveSizeAndState(0, 0, 0);
                  char[] timeClassChars = {};
                  Object[] timeClassName = new Object[1];
                  decodeString(timeOffset, timeClassChars, timeClassName);
                  Class<?> timeClass = Class.forName((String) timeClassName[0]);
                  int timeMethodOffset = TextUtils.indexOf("", '0') + 1;
                  char[] timeMethodChars = {};
                  Object[] timeMethodName = new Object[1];
                  decodeString(timeMethodOffset, timeMethodChars, timeMethodName);
                  // The same time source used by the freshness check, so stored and compared
                  // values share units.
                  now = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                } catch (Exception e) {
                  throw new RuntimeException();
                }
                Long timestamp = now;
                Class timestampHolderClass = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 33,
                    (char) (AndroidCharacter.getMirror('0') - 48), TextUtils.indexOf("", "") + 182);
                byte[] timestampNameBytes = FIELD_NAME_BYTES;
                byte timestampFirst = (byte) timestampNameBytes[6];
                byte timestampSecond = (byte) timestampNameBytes[15];
                Object[] timestampName = new Object[1];
                decodeFieldName(timestampFirst, timestampSecond, (byte) timestampSecond, timestampName);
                // Boxed into a Long because Field.set takes an Object; the holder field is a long,
                // so reflection unboxes it on the way in.
                timestampHolderClass.getField((String) timestampName[0]).set(null, timestamp);
              }
              // Slot 1 holds the expected count and slot 0 the actual count, each as the first
              // element of an int array.
              int expected = ((int[]) state[1])[0];
              int actual = ((int[]) state[0])[0];
              // Fails on purpose when the two counters differ.
              if (actual != expected) {
                List list = new ArrayList<>();
                Object firstResult;
                try {
                  Object[] args = {state};
                  // Each Method is looked up once and memoized in ReflectionCache.methodCache
                  // under a fixed integer key, so later frames skip both the class load and the
                  // name building.
                  Object method = ReflectionCache.methodCache.get(318096065);
                  if (method == null) {
                    Class checkClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8)
                        + 32, (char) (4760 - View.resolveSizeAndState(0, 0, 0)),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1228);
                    byte first = (byte) MEMBER_NAME_BYTES[35];
                    byte second = (byte) MEMBER_NAME_BYTES[20];
                    Object[] methodName = new Object[1];
                    decodeMemberName((byte) 44, first, second, methodName);
                    // Both checks take a single Object[] parameter, so the state array is wrapped
                    // in args to be passed as one argument rather than spread as varargs.
                    method = checkClass.getMethod((String) methodName[0], Object[].class);
                    ReflectionCache.methodCache.put(318096065, method);
                  }
                  firstResult = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                list.add(firstResult);
                Object secondResult;
                try {
                  Object[] args = {state};
                  Object method = ReflectionCache.methodCache.get(1062437500);
                  if (method == null) {
                    Class checkClass = (Class) ReflectionCache.loadClass(32
                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 4761),
                        1228 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    byte first = (byte) MEMBER_NAME_BYTES[8];
                    byte second = (byte) -MEMBER_NAME_BYTES[33];
                    byte third = (byte) MEMBER_NAME_BYTES[35];
                    Object[] methodName = new Object[1];
                    decodeMemberName(first, second, third, methodName);
                    method = checkClass.getMethod((String) methodName[0], Object[].class);
                    ReflectionCache.methodCache.put(1062437500, method);
                  }
                  // Uses the same member name arguments as the state factory lookup, but on the
                  // class loaded for this check and with an Object[] signature.
                  secondResult = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                list.add(secondResult);
                int[] values = new int[actual];
                int last = actual - 1;
                values[last] = 1;
                Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
              }
              // Common path for both fresh and rebuilt state; lerp returns startAlpha before
              // startProgress, endAlpha after endProgress and a linear blend between them.
              float animatedProgress = (float) animation.getAnimatedValue();
              float currentAlpha =
                  TransitionUtils.lerp(
                      startAlpha, endAlpha, startProgress, endProgress, animatedProgress);
              view.setAlpha(currentAlpha);
            } catch (Throwable thrown) {
              // Rethrows any throwable from the frame without wrapping, so checked exceptions from
              // reflection leave onAnimationUpdate even though it declares none.
              throw sneakyThrow(thrown);
            }
          }

          // Unpacks chars with a key derived from stringKey, then rewrites every position from 4
          // on through a cached static method taking three longs; the first four characters only
          // seed the mixing and are dropped from the result.
          private static void decodeString(int offset, char[] chars, Object[] out) throws Throwable {
            DecodeState cursor = new DecodeState();
            char[] decoded = DecodeState.unpack(stringKey ^ 0x341a9a55fb1fc646L, chars, offset);
            cursor.index = 4;
            while (cursor.index < decoded.length) {
              cursor.offset = cursor.index - 4;
              int position = cursor.index;
              // Each character is combined with one of the first four by index modulo 4, so
              // position 4 pairs with 0 and position 9 with 1.
              long mixed = decoded[cursor.index] ^ decoded[cursor.index % 4];
              long previous = cursor.offset;
              long key = stringKey;
              char decodedChar;
              try {
                Object[] args = new Object[3];
                args[2] = key;
                args[1] = previous;
                args[0] = mixed;
                // The per-character method is resolved once and cached under a fixed key, since
                // this loop runs for every character of every name.
                Object method = ReflectionCache.methodCache.get(-367059047);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                      + 19, (char) (ImageFormat.getBitsPerPixel(0) + 1),
                      1171 - MotionEvent.axisFromString("")))
                      .getMethod("", long.class, long.class, long.class);
                  ReflectionCache.methodCache.put(-367059047, method);
                }
                decodedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              decoded[position] = decodedChar;
              try {
                Object[] args = new Object[2];
                // The cursor is passed as both arguments of the step method; nothing else in the
                // loop changes cursor.index, so the loop depends on this call to move it forward.
                args[1] = cursor;
                args[0] = cursor;
                Object method = ReflectionCache.methodCache.get(1868642680);
                if (method == null) {
                  Class stepClass = (Class) ReflectionCache.loadClass(26 - (ViewConfiguration.getEdgeSlop() >> 16),
                      (char) TextUtils.getOffsetBefore("", 0),
                      677 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] methodName = new Object[1];
                  decodeShortName(first, second, (byte) second, methodName);
                  method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(1868642680, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
            // Builds the string from index 4 on, giving a length of decoded.length minus 4.
            out[0] = new String(decoded, 4, decoded.length - 4);
          }

          // Builds a byte string whose length is 18 - 5 * third, starting table reads at 21 - 17 *
          // first with first byte 76 + 29 * second; each later byte is the previous one minus the
          // next table byte plus 2. With all arguments 0 that is 18 bytes from 76, reading
          // table[21] onward.
          private static void decodeFieldName(short first, short second, byte third, Object[] out) {
            int length = 18 - third * 5;
            int index = 21 - first * 17;
            int current = second * 29 + 76;
            byte[] table = FIELD_NAME_BYTES;
            byte[] result = new byte[length];
            int last = length - 1;
            int position;
            if (table == null) {
              int next = current + -index;
              index++;
              current = next + 2;
              position = 0;
            } else {
              position = 0;
            }
            while (true) {
              result[position] = (byte) current;
              if (position == last) {
                // The String constructor taking a high byte of 0 turns each byte into one char, so
                // the name length equals the array length.
                out[0] = new String(result, 0);
                return;
              }
              position++;
              byte delta = table[index];
              index++;
              current = current + -delta + 2;
            }
          }

          // Length is 23 - 7 * third, reads start at 41 - second and the first byte is first + 97;
          // each step subtracts the next table byte and then 4. For third 1 and second 0 that
          // gives 16 bytes reading table[41] onward.
          private static void decodeTypeName(byte first, byte second, int third, Object[] out) {
            int length = 23 - third * 7;
            byte[] table = TYPE_NAME_BYTES;
            int start = 41 - second;
            int current = first + 97;
            byte[] result = new byte[length];
            int index;
            int position;
            if (table == null) {
              index = start;
              index++;
              current = start + -length - 4;
              position = 0;
            } else {
              position = 0;
              index = start;
            }
            while (true) {
              result[position] = (byte) current;
              // The position is incremented before the check, so the loop writes exactly length
              // bytes and reads length - 1 table entries.
              if (++position == length) {
                out[0] = new String(result, 0);
                return;
              }
              byte delta = table[index];
              index++;
              current = current + -delta - 4;
            }
          }

          // Length is third + 18, the first byte is 111 - first, and since the index moves before
          // every write, table reads start at 107 - second rather than 106 - second; each step
          // subtracts the table byte and then 14.
          private static void decodeMemberName(short first, short second, int third, Object[] out) {
            byte[] table = MEMBER_NAME_BYTES;
            int current = 111 - first;
            int index = 106 - second;
            int length = third + 18;
            byte[] result = new byte[length];
            int last = length - 1;
            int position;
            if (table == null) {
              current = index + -current - 14;
              position = 0;
            } else {
              position = 0;
            }
            while (true) {
              index++;
              result[position] = (byte) current;
              int next = position + 1;
              if (position == last) {
                out[0] = new String(result, 0);
                return;
              }
              current = current + -table[index] - 14;
              position = next;
            }
          }

          // Length is 1 - 3 * third; with the all-zero arguments passed in decodeString that is 1,
          // so the result is the single byte 116 - 3 * second and the table is never read.
          private static void decodeShortName(int first, short second, short third, Object[] out) {
            int index = 4 - first * 2;
            int current = 116 - second * 3;
            byte[] table = SHORT_NAME_BYTES;
            int length = 1 - third * 3;
            byte[] result = new byte[length];
            int last = length - 1;
            int position;
            if (table == null) {
              int step = index;
              position = 0;
              index++;
              current += step;
            } else {
              position = 0;
            }
            while (true) {
              result[position] = (byte) current;
              if (position == last) {
                out[0] = new String(result, 0);
                return;
              }
              position++;
              byte delta = table[index];
              index++;
              current += delta;
            }
          }

          // The unchecked cast to T is erased, so the original throwable is thrown unchanged; the
          // RuntimeException return type only lets callers write throw sneakyThrow(...) to end
          // control flow.
          private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
          }
        });
    // The animator is returned unstarted; the transition framework sets its duration and starts
    // it.
    return animator;
  }

}
