/*
 * Renders soft shadows. init derives three alpha variants of one base color, and drawEdge and
 * drawCorner turn those colors into linear and radial gradients drawn through a caller-supplied
 * matrix. Before deriving the colors, init gets a state array through reflection. It reuses a
 * stored copy unless a stored stamp is -1 or has fallen more than 1966 behind a clock reading, and
 * it compares two integer slots of that array. decodeNameA, decodeNameB and decodeString build
 * member names at run time from static tables, and ReflectionCache.methodCache keeps the methods
 * that have been looked up.
 */
package com.google.android.material.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.memory.ReflectionCache;
import support.ColorAlphaUtils;
import app.memory.DecodeState;

/** Draws shadow edges and corners with gradient paints. */
public class ShadowRenderer {

  /**
   * Transparent paint used only for the wedge path in the exterior branch of drawCorner.
   */
  private Paint innerPaint;
  /**
   * Solid paint whose color init sets to endColor; getEdgePaint hands out this same object.
   */
  private final Paint edgePaint;
  private final Paint cornerPaint;
  private final Paint edgeShaderPaint;
  /**
   * Set only by init, after the state check passes; both draw methods read all three.
   */
  private int startColor;
  private int midColor;
  private int endColor;

  public ShadowRenderer(int shadowStartColor) {
    edgePaint = new Paint();
    innerPaint = new Paint();
    // edgePaint must already exist here because init recolors it; cornerPaint and edgeShaderPaint
    // are built afterwards because init never touches them.
    init(shadowStartColor);
    innerPaint.setColor(Color.TRANSPARENT);
    // Dithering reduces banding in the gradients; edgeShaderPaint copies this paint's flag and
    // fill style.
    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);
    edgeShaderPaint = new Paint(cornerPaint);
  }

  public ShadowRenderer() {
    this(Color.BLACK);
  }

  // Loads a shared state array through reflection (rebuilding it when the stored stamp is
  // missing or expired), aborts when its check values differ, then derives the shadow colors.
  public void init(int shadowStartColor) {
    try {
      Object[] state;
      // Leaving this block with break cached skips the rebuild-and-store steps. Leaving the inner
      // refresh block with break refresh runs them.
      cached: {
        byte zero;
        byte minusOne;
        byte one;
        refresh: {
          try {
            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char lookupChar = (char) (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
            int lookupLength = Gravity.getAbsoluteGravity(0, 0) + 3;
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Class stampHolder =
                (Class)
                    ReflectionCache.loadClass(
                        lookupChar,
                        lookupLength,
                        (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 202);
            // These hold 0, -1 and 1. They are declared outside refresh so that both the reuse
            // path and the rebuild path can pass them to decodeNameA.
            zero = (byte) 0;
            minusOne = (byte) (zero - 1);
            one = (byte) -minusOne;
            Object[] stampName = new Object[1];
            decodeNameA(zero, minusOne, one, stampName);
            long stamp = stampHolder.getField((String) stampName[0]).getLong(null);
            // A stamp of -1 marks that nothing has been stored yet, so the state is rebuilt.
            if (stamp == -1L) {
              break refresh;
            }
            int classShift = ImageFormat.getBitsPerPixel(0) + 128;
            byte[] encodedClass = {};
            Object[] className = new Object[1];
            decodeString(classShift, encodedClass, null, null, className);
            Class<?> clockClass = Class.forName((String) className[0]);
            int methodShift = 127 - Color.argb(0, 0, 0, 0);
            byte[] encodedMethod = {};
            Object[] methodName = new Object[1];
            decodeString(methodShift, encodedMethod, null, null, methodName);
            // The state is rebuilt once the clock reading exceeds the stamp by more than 1966.
            // With a stamp of 1000, a reading of 3000 forces a rebuild (2966 < 3000), while a
            // reading of 2900 keeps the stored array.
            if (stamp + 1966L
                < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
              break refresh;
            }
          } catch (Exception e) {
            // Any failure while checking the stamp surfaces as a RuntimeException with no message
            // and no cause.
            throw new RuntimeException();
          }
          // Reuse path: the stored array is read, and break cached skips the rebuild.
          Class stateHolder =
              (Class)
                  ReflectionCache.loadClass(
                      (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                      (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3,
                      ExpandableListView.getPackedPositionChild(0L) + 202);
          // TABLE_A_LENGTH & 5 is 83 & 5, which is 1.
          byte nameOffset = (byte) (TABLE_A_LENGTH & 5);
          byte nameSeed = (byte) -tableA[15];
          Object[] stateName = new Object[1];
          decodeNameA(nameOffset, nameSeed, zero, stateName);
          state = (Object[]) stateHolder.getField((String) stateName[0]).get(null);
          break cached;
        }
        try {
          // The rebuild calls a static method that takes two ints, passing the start color and 0;
          // its Object[] result becomes the new state.
          Object[] args = new Object[2];
          args[1] = 0;
          args[0] = shadowStartColor;
          // The Method is cached under a fixed key, so the class load and getMethod happen only on
          // the first call that finds no entry.
          Object method = ReflectionCache.methodCache.get(-770110780);
          if (method == null) {
            Class owner =
                (Class)
                    ReflectionCache.loadClass(
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        3 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        201 - View.combineMeasuredStates(0, 0));
            Object[] methodName = new Object[1];
            decodeNameA(zero, minusOne, one, methodName);
            method = owner.getMethod((String) methodName[0], int.class, int.class);
            ReflectionCache.methodCache.put(-770110780, method);
          }
          state = (Object[]) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        char storeChar = (char) KeyEvent.keyCodeFromString("");
        int storeLength = 3 - TextUtils.indexOf("", "");
        float maxVolume = AudioTrack.getMaxVolume();
        Class stateHolder =
            (Class)
                ReflectionCache.loadClass(
                    storeChar,
                    storeLength,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 200);
        byte nameOffset = (byte) (TABLE_A_LENGTH & 5);
        byte nameSeed = (byte) -tableA[15];
        Object[] stateName = new Object[1];
        decodeNameA(nameOffset, nameSeed, zero, stateName);
        // The fresh array is stored in the same static field the reuse path reads, so the next
        // init can skip the rebuild.
        stateHolder.getField((String) stateName[0]).set(null, state);
        long now;
        try {
          int classShift = Color.argb(0, 0, 0, 0) + 127;
          byte[] encodedClass = {};
          Object[] className = new Object[1];
          decodeString(classShift, encodedClass, null, null, className);
          Class<?> clockClass = Class.forName((String) className[0]);
          int methodShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
          byte[] encodedMethod = {};
          Object[] methodName = new Object[1];
          decodeString(methodShift, encodedMethod, null, null, methodName);
          // The current clock reading becomes the new stamp, so later freshness checks measure
          // from this rebuild.
          now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
        } catch (Exception e) {
          throw new RuntimeException();
        }
        Long boxedNow = now;
        Class stampHolder =
            (Class)
                ReflectionCache.loadClass(
                    (char) TextUtils.getCapsMode("", 0, 0),
                    3 - KeyEvent.keyCodeFromString(""),
                    -16777015 - Color.rgb(0, 0, 0));
        Object[] stampName = new Object[1];
        decodeNameA(zero, minusOne, one, stampName);
        stampHolder.getField((String) stampName[0]).set(null, boxedNow);
      }
      // Slot 1 holds the expected value and slot 0 the actual one, each as the first element of an
      // int array. Slots 2 to 8 are strings.
      int expected = ((int[]) state[1])[0];
      int actual = ((int[]) state[0])[0];
      if (actual != expected) {
        List<String> list = new ArrayList<>();
        list.add((String) state[2]);
        list.add((String) state[3]);
        list.add((String) state[4]);
        list.add((String) state[5]);
        list.add((String) state[6]);
        list.add((String) state[7]);
        list.add((String) state[8]);
        // (actual - 1) * actual multiplies consecutive integers, so it is even even after int
        // overflow. The divisor is therefore zero, and ArithmeticException is thrown while the
        // arguments are evaluated, before Toast.makeText runs.
        Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
      }
      // The colors are derived only once the check passes. They apply alpha 0, 20 and 68 to the
      // base color, so startColor gets 0 and endColor gets 68.
      startColor = ColorAlphaUtils.withAlpha(shadowStartColor, indexZero);
      midColor = ColorAlphaUtils.withAlpha(shadowStartColor, fieldTwenty);
      endColor = ColorAlphaUtils.withAlpha(shadowStartColor, fieldSixtyEight);
      edgePaint.setColor(endColor);
    } catch (Throwable t) {
      // Any throwable, checked or not, leaves init unchanged and undeclared.
      throw sneakyThrow(t);
    }
  }

  /**
   * Draws the edge shadow into the canvas.
   *
   * @param canvas The canvas to draw into
   * @param matrix Set of transformations needed for the current drawing so the shadow can be drawn
   *     into a rotated canvas.
   * @param bounds The bounds of the shadow to draw.
   * @param offset the asymmetric offset of the shadow to apply.
   */
  public void drawEdge(Canvas canvas, Matrix matrix, RectF bounds, int offset) {
    // The caller's RectF is modified. The top moves up by offset and the bottom ends where it
    // began: top 10 and bottom 20 with offset 4 become top 6 and bottom 20.
    bounds.bottom += offset;
    bounds.offset(0, -offset);
    // gradientColors is static, so every instance overwrites it on each call.
    gradientColors[0] = startColor;
    gradientColors[1] = midColor;
    gradientColors[2] = endColor;
    // The gradient runs vertically from the top to the bottom of bounds: startColor at 0, midColor
    // at 0.5 and endColor at 1, with CLAMP extending the end colors.
    final Shader shader =
        new LinearGradient(
            bounds.left,
            bounds.top,
            bounds.left,
            bounds.bottom,
            gradientColors,
            gradientPositions,
            Shader.TileMode.CLAMP);
    edgeShaderPaint.setShader(shader);
    // save, concat and restore confine the matrix to this one rectangle.
    canvas.save();
    canvas.concat(matrix);
    canvas.drawRect(bounds, edgeShaderPaint);
    canvas.restore();
  }

  /**
   * Reused through rewind on each exterior corner so that no new Path is allocated per call.
   */
  private final Path path = new Path();

  /**
   * Draws the corner shadow into the canvas.
   *
   * @param canvas The canvas to draw into
   * @param matrix Set of transformations needed for the current drawing so the shadow can be drawn
   *     into a rotated canvas.
   * @param bounds The bounds of the shadow to draw.
   * @param cornerRadius The radius of the corner to draw.
   * @param startAngle The start angle for the corner drawing.
   * @param sweepAngle The angle span for keep drawing the corner.
   */
  public void drawCorner(
      Canvas canvas, Matrix matrix, RectF bounds, int cornerRadius, float startAngle, float sweepAngle) {
    // A negative sweep selects the interior case. It has no clip, leaves bounds unchanged, and its
    // colors run from startColor near the center to endColor at the rim.
    boolean drawInterior = sweepAngle < 0;
    if (drawInterior) {
      radialColors[0] = Color.TRANSPARENT;
      radialColors[1] = startColor;
      radialColors[2] = midColor;
      radialColors[3] = endColor;
    } else {
      // The wedge runs from the center along the arc and back. The caller's bounds then grow by
      // cornerRadius on every side: 0..20 becomes -5..25 for a radius of 5.
      path.rewind();
      path.moveTo(bounds.centerX(), bounds.centerY());
      path.arcTo(bounds, startAngle, sweepAngle);
      path.close();
      float inset = -cornerRadius;
      bounds.inset(inset, inset);

      radialColors[0] = Color.TRANSPARENT;
      radialColors[1] = endColor;
      radialColors[2] = midColor;
      radialColors[3] = startColor;
    }

    final float radius = bounds.width() / 2;
    // A zero or negative width draws nothing. It would otherwise divide by zero below, and
    // RadialGradient rejects a radius that is not positive.
    if (radius <= 0) {
      return;
    }

    // The gradient stays transparent out to this fraction of the radius. With radius 15 and
    // cornerRadius 5 it is 2/3, and the midpoint is 2/3 + 1/6 = 5/6.
    final float cornerOffset = 1f - ((float) cornerRadius / radius);
    final float cornerOffsetMid = cornerOffset + ((1 - cornerOffset) / 2);

    // Only slots 1 and 2 change; slot 0 stays 0 and slot 3 stays 1.
    radialPositions[1] = cornerOffset;
    radialPositions[2] = cornerOffsetMid;

    final RadialGradient gradient =
        new RadialGradient(
            bounds.centerX(),
            bounds.centerY(),
            radius,
            radialColors,
            radialPositions,
            Shader.TileMode.CLAMP);

    cornerPaint.setShader(gradient);

    canvas.save();
    canvas.concat(matrix);
    if (!drawInterior) {
      // Clipping away the wedge keeps the shadow out of the corner shape itself.
      canvas.clipPath(path, Region.Op.DIFFERENCE);
      canvas.drawPath(path, innerPaint);
    }
    // useCenter true fills the full pie slice rather than just the arc band.
    canvas.drawArc(bounds, startAngle, sweepAngle, true, cornerPaint);
    canvas.restore();
  }

  /**
   * Returns the live paint, so init's later recolor and any caller changes affect the same object.
   */
  public Paint getEdgePaint() {
    return edgePaint;
  }

  /**
   * Position tables for drawEdge and drawCorner. The radial one has slots 1 and 2 rewritten on
   * every corner call.
   */
  private static final int[] gradientColors = new int[3];

  private static final float[] gradientPositions = new float[] {0f, .5f, 1f};

  private static final int[] radialColors = new int[4];

  private static final float[] radialPositions = new float[] {0f, 0f, .5f, 1f};

  /**
   * Alpha arguments for endColor, midColor and startColor, in that order.
   */
  private static final int fieldSixtyEight = 68;

  private static final int fieldTwenty = 20;

  private static final int indexZero = 0;

  /**
   * Set by initStatics and read by decodeString to choose its table, branch and delta.
   */
  private static char[] charTable;

  private static boolean flagB;

  private static boolean useAddition;

  private static int seedValue;

  // Builds a string by reading table characters in reverse order of the given indices.
  private static void decodeString(int shift, byte[] bytes, char[] flipped, int[] deltaArray, Object[] out) {
    // DecodeState carries the loop cursor, index, and the loop bound, length.
    try {
      DecodeState holder = new DecodeState();
      char[] baseTable = charTable;
      // When the table is present, each entry is first mapped through a one-int reflective method,
      // and the mapped copy replaces the table for this call only.
      if (baseTable != null) {
        int bLen = baseTable.length;
        char[] flippedBase = new char[bLen];
        for (int b = 0; b < bLen; b++) {
          char entry = baseTable[b];
          char mapped;
          try {
            Object[] args = {(int) entry};
            Object method = ReflectionCache.methodCache.get(-328655460);
            if (method == null) {
              char lookupChar = (char) (android.os.Process.myPid() >> 22);
              int lookupLength = 3 - Color.red(0);
              long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
              Class owner =
                  (Class)
                      ReflectionCache.loadClass(
                          lookupChar,
                          lookupLength,
                          201 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] methodName = new Object[1];
              decodeNameB(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
              method = owner.getMethod((String) methodName[0], int.class);
              ReflectionCache.methodCache.put(-328655460, method);
            }
            mapped = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          flippedBase[b] = mapped;
        }
        baseTable = flippedBase;
      }
      // delta comes from passing seedValue to another reflective method and is subtracted from
      // every character looked up.
      int seed = seedValue;
      int delta;
      try {
        Object[] args = {seed};
        Object method = ReflectionCache.methodCache.get(-327046746);
        if (method == null) {
          Class owner =
              (Class)
                  ReflectionCache.loadClass(
                      (char) TextUtils.getCapsMode("", 0, 0),
                      3 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                      Color.red(0) + 201);
          byte zero = (byte) 0;
          byte zeroCopy = (byte) zero;
          Object[] methodName = new Object[1];
          decodeNameB(zero, zeroCopy, (byte) (zeroCopy | 0x1c), methodName);
          method = owner.getMethod((String) methodName[0], int.class);
          ReflectionCache.methodCache.put(-327046746, method);
        }
        delta = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // useAddition takes precedence and indexes with bytes plus shift. Otherwise flagB indexes
      // with flipped minus shift, and the last branch uses deltaArray minus shift. For length 3,
      // positions 0, 1 and 2 read source elements 2, 1 and 0.
      if (useAddition) {
        holder.length = bytes.length;
        char[] temp = new char[holder.length];
        holder.index = 0;
        while (holder.index < holder.length) {
          // This loop body never changes holder.index itself, so the loop ends only through the
          // reflected call below.
          temp[holder.index] =
              (char) (baseTable[bytes[(holder.length - 1) - holder.index] + shift] - delta);
          // The reflected call advances the cursor.
          try {
            Object[] args = new Object[2];
            args[1] = holder;
            args[0] = holder;
            Object method = ReflectionCache.methodCache.get(1292630461);
            if (method == null) {
              long uptime = SystemClock.uptimeMillis();
              Class owner =
                  (Class)
                      ReflectionCache.loadClass(
                          (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 26066),
                          Color.alpha(0) + 16,
                          826 - View.MeasureSpec.getMode(0));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] methodName = new Object[1];
              decodeNameB(zero, zeroCopy, (byte) zeroCopy, methodName);
              method = owner.getMethod((String) methodName[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(1292630461, method);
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
        out[0] = new String(temp);
      } else if (flagB) {
        holder.length = flipped.length;
        char[] temp = new char[holder.length];
        holder.index = 0;
        while (holder.index < holder.length) {
          temp[holder.index] =
              (char) (baseTable[flipped[(holder.length - 1) - holder.index] - shift] - delta);
          // The reflected call advances the cursor.
          try {
            Object[] args = new Object[2];
            args[1] = holder;
            args[0] = holder;
            Object method = ReflectionCache.methodCache.get(1292630461);
            if (method == null) {
              Class owner =
                  (Class)
                      ReflectionCache.loadClass(
                          (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26067),
                          Color.rgb(0, 0, 0) + 16777232,
                          (android.os.Process.myTid() >> 22) + 826);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] methodName = new Object[1];
              decodeNameB(zero, zeroCopy, (byte) zeroCopy, methodName);
              method = owner.getMethod((String) methodName[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(1292630461, method);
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
        out[0] = new String(temp);
      } else {
        holder.length = deltaArray.length;
        char[] temp = new char[holder.length];
        holder.index = 0;
        while (holder.index < holder.length) {
          temp[holder.index] =
              (char) (baseTable[deltaArray[(holder.length - 1) - holder.index] - shift] - delta);
          // This branch advances its cursor directly, without a reflective call.
          holder.index++;
        }
        out[0] = new String(temp);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Because of erasure the cast does nothing at run time, so t is thrown unchanged while the
   * compiler treats it as unchecked. The RuntimeException return type lets callers write throw
   * sneakyThrow(t).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

  /**
   * Runs last in the static initializer and sets the four fields that decodeString reads.
   */
  static void initStatics() {
    charTable = new char[] {};
    flagB = true;
    useAddition = true;
    seedValue = -1563763083;
  }

  public static final int TABLE_A_LENGTH;

  public static final byte[] tableA;

  // Builds a string from running sums over tableA.
  private static void decodeNameA(byte offset, short seed, byte stride, Object[] out) {
    // The output length is 25 - 7 * stride: 18 for stride 1, 25 for 0 and 32 for -1. The first
    // byte is 76 - 9 * offset, and each later byte subtracts the next table entry and 14, starting
    // after index seed + 4.
    int keyStart = seed + 4;
    int carry = 76 - offset * 9;
    byte[] keys = tableA;
    int outLen = 25 - stride * 7;
    byte[] result = new byte[outLen];
    int i = -1;
    int maxIndex = outLen - 1;

    // Without a table, the starting sum is recomputed from the output length and the key start.
    if (keys == null) {
      carry = maxIndex + -keyStart - 14;
      i = -1;
    }

    while (true) {
      i++;
      result[i] = (byte) carry;
      if (i == maxIndex) {
        // The deprecated String(byte[], int) constructor takes each char as the byte's low eight
        // bits with a high byte of 0.
        out[0] = new String(result, 0);
        return;
      }
      keyStart++;
      carry = carry + -keys[keyStart] - 14;
    }
  }

  public static final int TABLE_B_LENGTH;

  public static final byte[] tableB = {};

  // Builds a string from running sums over tableB.
  private static void decodeNameB(byte start, short length, int pick, Object[] out) {
    // The output length is 1 - 2 * length and the first byte is 66 + 2 * pick. Each later byte
    // adds the next entry of tableB, starting at index 4 - 4 * start.
    int key = pick * 2 + 66;
    byte[] dict = tableB;
    int len = 1 - length * 2;
    int idx = 4 - start * 4;
    byte[] result = new byte[len];
    int exitPos = len - 1;
    int pos;

    // Without a table, the first byte is raised by exitPos and the read index starts one further
    // along.
    if (dict == null) {
      pos = 0;
      idx++;
      key = exitPos + key;
    } else {
      pos = 0;
    }
    while (true) {
      result[pos] = (byte) key;
      if (pos == exitPos) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = dict[idx];
      pos++;
      idx++;
      key += delta;
    }
  }

  static {
    // Class initialization assigns tableB at its declaration first, then these fields. initStatics
    // runs last, and all of it finishes before any constructor calls init.
    TABLE_B_LENGTH = 26;
    tableA = new byte[] {};
    TABLE_A_LENGTH = 83;
    initStatics();
  }
}
