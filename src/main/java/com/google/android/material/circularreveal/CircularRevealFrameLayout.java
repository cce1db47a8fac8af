/*
 * A FrameLayout that hands all circular-reveal state and drawing to a CircularRevealHelper created
 * in its constructor, forwarding every CircularRevealWidget getter and setter to it. draw and
 * isOpaque go through the helper once it exists, while actualDraw and actualIsOpaque reach the
 * plain FrameLayout behaviour. Before drawing, actualDraw reads a pair of int arrays held in
 * static fields of a class loaded through ReflectionCache, rebuilds that pair through reflective
 * calls when the stored long value is -1 or too old, and throws a RuntimeException when the pair's
 * first elements differ. The private helpers a, b, c, d and e each build a string from one static
 * table, and those strings name the classes, fields and methods used reflectively.
 */
package com.google.android.material.circularreveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.memory.DecodeState;
import app.memory.ReflectionCache;

public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {
   /**
    * Byte tables and int constants read by the string builders: $$g feeds e, $$a feeds a, $$d
    * feeds d and Memory feeds c. typeInfoField is masked with 0x38 to form one seed in actualDraw.
    */
   public static final byte[] $$g = {};
   public static final int $$h;
   public static final byte[] $$d;
   public static final int $$e;
   public static final byte[] $$a;
   public static final int $$b;
   public static final byte[] Memory;
   public static final int typeInfoField;
   /**
    * Character table for b, which maps each char through a reflective method before taking its
    * slice.
    */
   private static char[] LastErrorException;
   /**
    * Assigned only after the FrameLayout constructor returns, so any draw or isOpaque call made
    * during that constructor still sees null.
    */
   private final CircularRevealHelper helper;

   static {
      // Seeds and tables are fixed once at class load; the builders read them only by index.
      $$h = 160;
      $$d = new byte[]{};
      $$e = 199;
      $$a = new byte[]{};
      $$b = 94;
      Memory = new byte[]{};
      typeInfoField = 206;
      LastErrorException = new char[]{};
   }

   public CircularRevealFrameLayout(Context context) {
      // A null AttributeSet means no XML attributes are applied by the superclass.
      this(context, (AttributeSet)null);
   }

   public CircularRevealFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      // The helper gets this view as its widget, so it can call back into actualDraw and
      // actualIsOpaque.
      this.helper = new CircularRevealHelper(this);
   }

   @Override
   public void buildCircularRevealCache() {
      // The view keeps no cache or reveal state of its own; every value lives in the helper.
      this.helper.buildCircularRevealCache();
   }

   @Override
   public void destroyCircularRevealCache() {
      this.helper.destroyCircularRevealCache();
   }

   @Override
   public CircularRevealWidget.RevealInfo getRevealInfo() {
      return this.helper.getRevealInfo();
   }

   @Override
   public void setRevealInfo(CircularRevealWidget.RevealInfo info) {
      // Whatever the helper does with the info, such as redrawing, happens inside the helper, not
      // here.
      this.helper.setRevealInfo(info);
   }

   @Override
   public int getCircularRevealScrimColor() {
      return this.helper.getCircularRevealScrimColor();
   }

   @Override
   public void setCircularRevealScrimColor(int color) {
      // The scrim colour is stored by the helper and read back unchanged through the matching
      // getter.
      this.helper.setCircularRevealScrimColor(color);
   }

   @Override
   public Drawable getCircularRevealOverlayDrawable() {
      return this.helper.getCircularRevealOverlayDrawable();
   }

   @Override
   public void setCircularRevealOverlayDrawable(Drawable drawable) {
      this.helper.setCircularRevealOverlayDrawable(drawable);
   }

   @Override
   public void draw(Canvas canvas) {
      // The null test covers the constructor window described at the helper field; after that the
      // helper always handles drawing.
      if (this.helper != null) {
         this.helper.draw(canvas);
      } else {
         super.draw(canvas);
      }

   }

   // Loads or refreshes a cached pair of check values by reflection, throws if they differ, then draws.
   @Override
   public void actualDraw(Canvas canvas) {
      // Every throwable, checked ones from reflection included, is passed through rethrow$ so it
      // leaves this method unchanged without a throws clause.
      try {
         Object[] pair;
         // Breaking out of refresh leads to the rebuild path, which computes a new pair and stores
         // it with a new long value. Falling through refresh means the stored pair is still
         // current and is read directly. Break loaded then skips the rebuild and goes straight to
         // the comparison.
         loaded: {
            refresh: {
               try {
                  // The three loadClass arguments come from framework calls on constant inputs,
                  // and they choose the class whose static fields hold the cached state.
                  char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                  int nameLength = 20 - (ViewConfiguration.getTouchSlop() >> 8);
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class holder = (Class) ReflectionCache.loadClass(key, nameLength,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                              + 181);
                  // The same $$a byte is passed as all three seeds to a, which yields the name of
                  // the static long field.
                  byte seed = (byte) $$a[7];
                  byte seedCopy = (byte) seed;
                  Object[] fieldName = new Object[1];
                  a(seed, seedCopy, (byte) seedCopy, fieldName);
                  // A null receiver reads the field as static.
                  long lastCheck = holder.getField((String) fieldName[0]).getLong(null);
                  // -1 marks the state as never filled, which forces a rebuild.
                  if (lastCheck == -1L) {
                     break refresh;
                  }
                  int[] clockParams = {};
                  Object[] clockClassName = new Object[1];
                  // b builds the class name first and then the method name, and each goes into its
                  // own one-element out array.
                  b(true, clockParams, null, clockClassName);
                  Class<?> clock = Class.forName((String) clockClassName[0]);
                  int[] clockMethodParams = {};
                  Object[] clockMethodName = new Object[1];
                  b(true, clockMethodParams, null, clockMethodName);
                  // The stored value counts as stale once it plus 1882 falls below the no-argument
                  // method's result. For example, stored 1000 and result 3000 gives 2882 < 3000,
                  // so a rebuild follows; result 2500 keeps the cached pair.
                  if (lastCheck + 1882L < (Long) clock.getDeclaredMethod((String) clockMethodName[0]).invoke(null)) {
                     break refresh;
                  }
               } catch (Exception exception) {
                  // Any failure here is replaced by a RuntimeException with no cause, which the
                  // outer catch rethrows.
                  throw new RuntimeException();
               }
               // Current path: same holder class as above, but $$a[6] selects the field holding
               // the pair instead of the long value.
               Class holder = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                     20 - TextUtils.indexOf("", "", 0), View.resolveSize(0, 0) + 181);
               byte seed = (byte) $$a[6];
               byte seedCopy = (byte) seed;
               Object[] fieldName = new Object[1];
               a(seed, seedCopy, (byte) seedCopy, fieldName);
               pair = (Object[]) holder.getField((String) fieldName[0]).get(null);
               break loaded;
            }
            // Rebuild path, reached when the long field is -1 or stale.
            int[] appParams = {};
            byte[] appMask = {};
            Object[] appClassName = new Object[1];
            b(false, appParams, appMask, appClassName);
            Class<?> appClass = Class.forName((String) appClassName[0]);
            int[] appMethodParams = {};
            byte[] appMethodMask = {};
            Object[] appMethodName = new Object[1];
            b(true, appMethodParams, appMethodMask, appMethodName);
            // A static no-argument method is invoked and its result cast to Context; a non-null
            // result is swapped for its application context.
            Context context = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, (Object[]) null);
            if (context != null) {
               context = context.getApplicationContext();
            }
            // Without a context the view draws through FrameLayout and returns, skipping the
            // comparison and leaving the stored state untouched.
            if (context == null) {
               super.draw(canvas);
               return;
            }
            int intValue;
            try {
               // This view is the only argument to a static method taking Object, and the Integer
               // it returns feeds the next call.
               Object[] args = {this};
               byte first = (byte) Memory[32];
               byte second = (byte) Memory[25];
               Object[] ownerName = new Object[1];
               c((byte) 37, first, second, ownerName);
               Class<?> owner = Class.forName((String) ownerName[0]);
               byte third = (byte) Memory[35];
               byte fourth = (byte) (typeInfoField & 0x38);
               byte fifth = (byte) Memory[25];
               Object[] methodName = new Object[1];
               c(third, fourth, fifth, methodName);
               intValue = (Integer) owner.getMethod((String) methodName[0], Object.class).invoke(null, args);
            } catch (Throwable thrown) {
               // Method.invoke wraps exceptions from the called method, so the cause is rethrown
               // when present to surface the called method's own exception.
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
            try {
               // Arguments are the context, the int just obtained and 0, matching the three
               // parameter types built below.
               Object[] args = new Object[3];
               args[2] = 0;
               args[1] = intValue;
               args[0] = context;
               byte first = (byte) $$d[26];
               byte second = (byte) (first | 0xc);
               Object[] ownerName = new Object[1];
               d(first, second, (byte) (second & 0x17), ownerName);
               Class<?> owner = Class.forName((String) ownerName[0]);
               byte third = (byte) $$d[23];
               byte fourth = (byte) $$d[22];
               Object[] methodNameHolder = new Object[1];
               d(third, (byte) third, fourth, methodNameHolder);
               String methodName = (String) methodNameHolder[0];
               Class[] parameterTypes = new Class[3];
               byte fifth = (byte) Memory[25];
               byte sixth = (byte) Memory[7];
               Object[] typeName = new Object[1];
               c(fifth, (byte) fifth, sixth, typeName);
               // The first parameter type is resolved by name from c's output, and the other two
               // are int.
               parameterTypes[0] = Class.forName((String) typeName[0]);
               parameterTypes[1] = int.class;
               parameterTypes[2] = int.class;
               // The static method returns the new Object[] pair used by the comparison below.
               pair = (Object[]) owner.getMethod(methodName, parameterTypes).invoke(null, args);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
            float length = PointF.length(0.0F, 0.0F);
            float minVolume = AudioTrack.getMinVolume();
            // Same class-selection pattern as the current path, so the new pair lands in the field
            // that path reads.
            Class pairHolder = (Class) ReflectionCache.loadClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                  (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20, KeyEvent.keyCodeFromString("") + 181);
            byte pairSeed = (byte) $$a[6];
            byte pairSeedCopy = (byte) pairSeed;
            Object[] pairFieldName = new Object[1];
            a(pairSeed, pairSeedCopy, (byte) pairSeedCopy, pairFieldName);
            // Storing the pair lets later calls inside the window read it without rebuilding.
            pairHolder.getField((String) pairFieldName[0]).set(null, pair);
            long longValue;
            try {
               int[] clockParams = {};
               Object[] clockClassName = new Object[1];
               b(true, clockParams, null, clockClassName);
               Class<?> clock = Class.forName((String) clockClassName[0]);
               int[] clockMethodParams = {};
               Object[] clockMethodName = new Object[1];
               b(true, clockMethodParams, null, clockMethodName);
               // The same class and method used in the staleness test supply the new long value,
               // so the window restarts from this result.
               longValue = (Long) clock.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
            } catch (Exception exception) {
               throw new RuntimeException();
            }
            // Boxed because Field.set takes an Object.
            Long now = longValue;
            Class timeHolder = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                  20 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                  181 - ExpandableListView.getPackedPositionType(0L));
            byte timeSeed = (byte) $$a[7];
            byte timeSeedCopy = (byte) timeSeed;
            Object[] timeFieldName = new Object[1];
            a(timeSeed, timeSeedCopy, (byte) timeSeedCopy, timeFieldName);
            // Writing the $$a[7] field replaces any -1 or stale value, so the next call takes the
            // current path.
            timeHolder.getField((String) timeFieldName[0]).set(null, now);
         }
         // pair[0] and pair[1] must each be an int[] with at least one element; only their first
         // elements are compared.
         int expected = ((int[]) pair[1])[0];
         int actual = ((int[]) pair[0])[0];
         if (actual != expected) {
            // The two results collected here stay local; only the value of actual leaves, in the
            // exception message.
            List list = new ArrayList<>();
            Object firstResult;
            try {
               Object[] args = {pair};
               // Methods are resolved once and kept in ReflectionCache.methodCache under a fixed
               // int key, so later mismatches skip the name lookup.
               Object method = ReflectionCache.methodCache.get(-1747507635);
               if (method == null) {
                  float complexToFloat = TypedValue.complexToFloat(0);
                  char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                  int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 18;
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class owner = (Class) ReflectionCache.loadClass(key, nameLength,
                        1239 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                  byte first = (byte) $$d[23];
                  byte second = (byte) $$d[49];
                  byte third = (byte) $$d[23];
                  Object[] methodName = new Object[1];
                  d(first, second, third, methodName);
                  method = owner.getMethod((String) methodName[0], Object[].class);
                  ReflectionCache.methodCache.put(-1747507635, method);
               }
               // A null receiver invokes the method as static, with the whole pair as its single
               // Object[] argument.
               firstResult = ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
            list.add(firstResult);
            Object secondResult;
            try {
               Object[] args = {pair};
               Object method = ReflectionCache.methodCache.get(774243036);
               if (method == null) {
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class owner = (Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 1),
                        18 - ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1238);
                  byte first = (byte) $$d[23];
                  byte second = (byte) $$d[22];
                  Object[] methodName = new Object[1];
                  d(first, (byte) first, second, methodName);
                  method = owner.getMethod((String) methodName[0], Object[].class);
                  ReflectionCache.methodCache.put(774243036, method);
               }
               secondResult = ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
            list.add(secondResult);
            // The message is the decimal form of actual, for example "7" when pair[0][0] is 7.
            throw new RuntimeException(String.valueOf(actual));
         }
         // Calls FrameLayout.draw, not this.draw, so the helper is not entered again from inside
         // its own callback.
         super.draw(canvas);
      } catch (Throwable thrown) {
         // rethrow$ itself throws, and the throw keyword only lets the compiler treat this catch
         // as ending the method.
         throw rethrow$(thrown);
      }
   }

   @Override
   public boolean isOpaque() {
      // Same constructor-window rule as draw.
      return this.helper != null ? this.helper.isOpaque() : super.isOpaque();
   }

   @Override
   public boolean actualIsOpaque() {
      // Goes straight to FrameLayout so the helper can ask for plain opacity without recursing
      // into isOpaque.
      return super.isOpaque();
   }

   // Decodes a slice of LastErrorException into out[0]; params holds offset, length, shift and rotation.
   private static void b(boolean reverse, int[] params, byte[] mask, Object[] out) {
      try {
         // cursor.position serves as the loop index in each pass below and is also passed to a
         // reflective method.
         DecodeState cursor = new DecodeState();
         int offset = params[0];
         int count = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] source = LastErrorException;
         // Each table char is replaced by the Character that a cached static (int) method returns
         // for it, building a mapped copy of the table before any slicing.
         if (source != null) {
            int length = source.length;
            char[] mapped = new char[length];
            for (int index = 0; index < length; index++) {
               char value = source[index];
               char charValue;
               try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.methodCache.get(-1001952733);
                  if (method == null) {
                     float complexToFloat = TypedValue.complexToFloat(0);
                     Class owner = (Class) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1
                           : complexToFloat == 0.0F ? 0 : -1) + 53818), TextUtils.getOffsetBefore("", 0) + 28,
                           Color.green(0) + 290);
                     byte first = (byte) -1;
                     byte second = (byte) -first;
                     Object[] methodName = new Object[1];
                     e(first, second, (byte) (second - 1), methodName);
                     method = owner.getMethod((String) methodName[0], int.class);
                     ReflectionCache.methodCache.put(-1001952733, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
               mapped[index] = charValue;
            }
            source = mapped;
         }
         char[] chars = new char[count];
         // Takes count chars starting at offset; a slice that runs past the table end makes
         // System.arraycopy throw IndexOutOfBoundsException.
         System.arraycopy(source, offset, chars, 0, count);
         // With a mask, each position picks one of two (int, int) methods by whether its mask byte
         // is 1. Both receive the current char and the previous output char, and previous starts
         // at '\0'.
         if (mask != null) {
            char[] decoded = new char[count];
            cursor.position = 0;
            char previous = '\0';
            while (cursor.position < count) {
               if (mask[cursor.position] == 1) {
                  int position = cursor.position;
                  char current = chars[cursor.position];
                  char charValue;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (int) previous;
                     args[0] = (int) current;
                     Object method = ReflectionCache.methodCache.get(-2011247013);
                     if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                              : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                              3 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                              985 - KeyEvent.getDeadChar(0, 0));
                        byte size = (byte) $$g.length;
                        Object[] methodName = new Object[1];
                        e((byte) -1, size, (byte) (size - 4), methodName);
                        method = owner.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2011247013, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
                  decoded[position] = charValue;
               } else {
                  int position = cursor.position;
                  char current = chars[cursor.position];
                  char charValue;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (int) previous;
                     args[0] = (int) current;
                     Object method = ReflectionCache.methodCache.get(-1592596350);
                     if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) ReflectionCache.loadClass((char) (62662
                              - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                              (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                              865 - View.getDefaultSize(0, 0));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] methodName = new Object[1];
                        e(first, second, (byte) second, methodName);
                        method = owner.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1592596350, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
                  decoded[position] = charValue;
               }
               // previous is taken from the output, so each char depends on the one produced
               // before it.
               previous = decoded[cursor.position];
               // The loop body never advances cursor.position itself; the loop relies on this
               // call, which receives the cursor twice, to move it forward.
               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methodCache.get(2000839009);
                  if (method == null) {
                     Class owner = (Class) ReflectionCache.loadClass((char) (12860
                           - ExpandableListView.getPackedPositionChild(0L)), View.MeasureSpec.getSize(0) + 28,
                           (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 318);
                     byte size = (byte) $$g[3];
                     Object[] methodName = new Object[1];
                     e((byte) -1, size, (byte) (size - 3), methodName);
                     method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                     ReflectionCache.methodCache.put(2000839009, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
            }
            chars = decoded;
         }
         int index;
         // Rotates left by rotation. For example, count 5 and rotation 2 turn "abcde" into
         // "cdeab": the last three chars move to the front and the first two go to the end.
         if (rotation > 0) {
            char[] copy = new char[count];
            index = 0;
            System.arraycopy(chars, 0, copy, 0, count);
            int split = count - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
         } else {
            index = 0;
         }
         // index is 0 on both rotation branches, so the reversal always starts at the first char.
         if (reverse) {
            char[] reversed = new char[count];
            while (true) {
               cursor.position = index;
               if (cursor.position >= count) {
                  break;
               }
               reversed[cursor.position] = chars[count - cursor.position - 1];
               index = cursor.position + 1;
            }
            chars = reversed;
         }
         // params[2] is subtracted from every char; with shift 3, 'd' becomes 'a'. A shift of 0 or
         // less leaves the chars as they are.
         if (shift > 0) {
            int next = 0;
            while (true) {
               cursor.position = next;
               if (cursor.position >= count) {
                  break;
               }
               chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
               next = cursor.position + 1;
            }
         }
         // The steps run in a fixed order: map, slice, mask, rotate, reverse, shift. Changing that
         // order changes the resulting string.
         out[0] = new String(chars);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   // Decodes a string from $$a into out[0].
   private static void a(byte indexSeed, short lengthSeed, byte valueSeed, Object[] out) {
      // The first delta is read at index + 1, so for indexSeed 0 reading starts at $$a[9].
      int index = 8 - indexSeed * 5;
      // lengthSeed 0 gives 13 chars, 1 gives 6, and 2 or more gives a negative size, which throws
      // NegativeArraySizeException.
      int length = 13 - lengthSeed * 7;
      byte[] data = $$a;
      int value = 105 - valueSeed * 28;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      if (data == null) {
         position = 0;
         value = value + -last + 3;
      } else {
         position = 0;
      }
      while (true) {
         result[position] = (byte) value;
         if (position == last) {
            // The hibyte-0 String constructor maps each byte to a char in 0 to 255, so negative
            // bytes become chars 128 to 255.
            out[0] = new String(result, 0);
            return;
         }
         index++;
         position++;
         // Each byte is the previous one minus the table byte plus 3; for example, a previous 105
         // and a table byte 2 give 106.
         value = value + -data[index] + 3;
      }
   }

   // Decodes a string from Memory into out[0].
   private static void c(int indexSeed, short valueSeed, byte lengthSeed, Object[] out) {
      byte[] data = Memory;
      // For valueSeed 0 the first char is 97, and each later one adds the table byte minus 4.
      int value = valueSeed + 97;
      // lengthSeed 0 gives 16 chars, and each step of lengthSeed adds 7.
      int length = lengthSeed * 7 + 16;
      int index = indexSeed + 4;
      byte[] result = new byte[length];
      int position = -1;
      int last = length - 1;
      if (data == null) {
         int nextIndex = index;
         nextIndex++;
         value = index + value - 4;
         index = nextIndex;
      }
      while (true) {
         position++;
         result[position] = (byte) value;
         if (position == last) {
            out[0] = new String(result, 0);
            return;
         }
         // The table is read before index advances, so the first delta comes from Memory[indexSeed
         // + 4].
         byte delta = data[index];
         index++;
         value = value + delta - 4;
      }
   }

   // Decodes a string from $$d into out[0].
   private static void d(int lengthSeed, int indexSeed, int valueSeed, Object[] out) {
      // index advances before each read, so the first delta comes from $$d[56 - indexSeed * 4].
      int index = 55 - indexSeed * 4;
      byte[] data = $$d;
      int value = 116 - valueSeed;
      // lengthSeed 0 gives 13 chars and 1 gives 41.
      int length = lengthSeed * 28 + 13;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      if (data == null) {
         value = index + value - 11;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         result[position] = (byte) value;
         index++;
         if (position == last) {
            out[0] = new String(result, 0);
            return;
         }
         position++;
         // Each byte is the previous plus the table byte minus 11; for example, 116 and 20 give
         // 125.
         value = value + data[index] - 11;
      }
   }

   // Decodes a string from $$g into out[0].
   private static void e(byte indexSeed, int valueSeed, short lengthSeed, Object[] out) {
      byte[] data = $$g;
      int index = indexSeed + 4;
      // lengthSeed 0 gives a single char and no table read; 1 gives 4 chars.
      int length = lengthSeed * 3 + 1;
      int value = 121 - valueSeed;
      byte[] result = new byte[length];
      int position;
      if (data == null) {
         value = index + length;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         int next = position + 1;
         index++;
         result[position] = (byte) value;
         if (next == length) {
            out[0] = new String(result, 0);
            return;
         }
         // index has already advanced, so with indexSeed -1, as every call in b passes, the first
         // delta comes from $$g[4].
         value += data[index];
         position = next;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast is unchecked after erasure, so the original throwable propagates as it is. The
      // declared RuntimeException return only lets callers write throw rethrow$(t).
      throw (T) thrown;
   }
}
