/*
 * A Map whose standard operations all forward to the map returned by backingMap(), which each
 * subclass supplies. Before storing an entry, put runs a reflective check. That check uses
 * decodeCharsA, decodeBytesA, decodeBytesB and decodeBytesC, which build class, method and field
 * names at runtime from static seed tables. ReflectionCache.methodCache holds resolved Method
 * objects under fixed integer keys, so each lookup is done once and reused. The protected helper
 * methods instead work through entrySet() or MapFactory on this object, and the inner KeySet,
 * Values and Entries classes bind MapFactory view bases to this map.
 */
package o;

import app.memory.ApiMarker;
import app.memory.ReflectionCache;
import app.memory.DecodeState;
import app.memory.Nullable;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@ApiMarker
public abstract class AbstractMapDelegate<K, V> extends AbstractBase implements Map<K, V> {
   /**
    * Byte table read by decodeBytesC as its running increments.
    */
   public static final byte[] seedBytesA;
   public static final int seedOffsetA;
   /**
    * Byte table read by decodeBytesA; each step adds one entry and subtracts 14.
    */
   public static final byte[] seedBytesB;
   public static final int seedLengthB;
   /**
    * Byte table read by decodeBytesB, and also indexed directly in put to derive the seed bytes
    * for two decodes.
    */
   public static final byte[] seedBytesC;
   public static final int seedKeyC;
   /**
    * This char, seedLongA and seedIntA are each XORed with the same 64-bit mask in decodeCharsA
    * and folded into every output char.
    */
   private static char seedCharA;
   private static long seedLongA;
   private static int seedIntA;

   /**
    * Every delegating method calls this again on each use, so results always reflect whatever map
    * it returns at that moment.
    */
   protected abstract Map<K, V> backingMap();

   @Override
   protected java.lang.Object getBackingMapValue() {
      return this.backingMap();
   }

   @Override
   public int size() {
      return this.backingMap().size();
   }

   @Override
   public boolean isEmpty() {
      return this.backingMap().isEmpty();
   }

   @Override
   @Nullable
   public V remove(@Nullable java.lang.Object key) {
      // Returns the previous value, so null means either that no mapping existed or that the key
      // mapped to null.
      return this.backingMap().remove(key);
   }

   @Override
   public void clear() {
      this.backingMap().clear();
   }

   @Override
   public boolean containsKey(@Nullable java.lang.Object key) {
      return this.backingMap().containsKey(key);
   }

   @Override
   public boolean containsValue(@Nullable java.lang.Object value) {
      return this.backingMap().containsValue(value);
   }

   @Override
   @Nullable
   public V get(@Nullable java.lang.Object key) {
      return this.backingMap().get(key);
   }

   // Loads the cached check state (refreshing it when missing or stale); a mismatch ends in a division by zero.
   @Override
   @Nullable
   public V put(@NonNullArg K key, @NonNullArg V value) {
      // Every reflective exception, checked or not, goes to the outer catch, which rethrows it
      // unchanged through rethrowUnchecked.
      try {
         java.lang.Object[] state;
         // Exiting this block leaves state set, either from the cached holder field (break load)
         // or from a fresh computation at its end.
         load: {
            byte timeSeed;
            byte timeSeed2;
            byte timeSeed3;
            // Breaking out of this block forces a recompute; falling through to its end means the
            // cached state is still fresh and is reused.
            check: {
               try {
                  char holderKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  // Each platform query is reduced to its sign (-1, 0 or 1), so the second
                  // argument lands in 1..3 and the third in 199..201.
                  Class holderClass = (Class) ReflectionCache.loadClass(holderKey,
                          (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2,
                          (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 200);
                  // All three seeds are 1, and they are reused unchanged at the later decodes that
                  // name the state method and the timestamp field.
                  timeSeed = (byte) 1;
                  timeSeed2 = (byte) timeSeed;
                  timeSeed3 = (byte) timeSeed2;
                  java.lang.Object[] decoded = new java.lang.Object[1];
                  decodeBytesA(timeSeed, timeSeed2, timeSeed3, decoded);
                  // A static long holding the time of the last check; -1 marks that none has been
                  // recorded, which forces a recompute.
                  long lastCheck = holderClass.getField((java.lang.String) decoded[0]).getLong(null);
                  if (lastCheck == -1L) {
                     break check;
                  }
                  // Cached state stays valid for 1931 clock units. For example, lastCheck 10000
                  // gives 11931: a clock reading of 12000 breaks out to recompute, while 11000
                  // falls through and keeps the cache.
                  long nextCheck = lastCheck + 1931L;
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  char classKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                  char[] classChars = {};
                  char[] classChars2 = {};
                  int classOffset = ImageFormat.getBitsPerPixel(0) + 1;
                  char[] classData = {};
                  java.lang.Object[] decodedClass = new java.lang.Object[1];
                  decodeCharsA(classKey, classChars, classChars2, classOffset, classData, decodedClass);
                  Class<?> clockClass = Class.forName((java.lang.String) decodedClass[0]);
                  char methodKey = (char) (18273 - (ViewConfiguration.getEdgeSlop() >> 16));
                  char[] methodChars = {};
                  char[] methodChars2 = {};
                  long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                  int methodOffset = 1616116875 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                  char[] methodData = {};
                  java.lang.Object[] decodedMethod = new java.lang.Object[1];
                  decodeCharsA(methodKey, methodChars, methodChars2, methodOffset, methodData, decodedMethod);
                  // The decoded method is a static no-argument method whose result must unbox as a
                  // Long, or the cast fails.
                  if (nextCheck < (Long) clockClass.getDeclaredMethod((java.lang.String) decodedMethod[0]).invoke(null)) {
                     break check;
                  }
               } catch (Exception e) {
                  // Any failure while reading the timestamp or clock becomes a bare
                  // RuntimeException, and the original cause is dropped.
                  throw new RuntimeException();
               }
               // Reached only when the cache is fresh: the state array is read from a static
               // field, and the computation below is skipped.
               Class cacheClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                       (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3,
                       TextUtils.getOffsetAfter("", 0) + 201);
               byte cacheSeed = (byte) 0;
               byte cacheSeed2 = (byte) cacheSeed;
               java.lang.Object[] decoded = new java.lang.Object[1];
               decodeBytesA(cacheSeed, cacheSeed2, (byte) cacheSeed2, decoded);
               state = (java.lang.Object[]) cacheClass.getField((java.lang.String) decoded[0]).get(null);
               break load;
            }
            int checkInput;
            try {
               // The recompute path starts by passing this map to a static method on a decoded
               // class, which must return an Integer.
               java.lang.Object[] args = {this};
               byte classSeed = (byte) seedBytesC[5];
               byte classSeed2 = (byte) (seedBytesC[8] + 1);
               byte classSeed3 = (byte) (seedBytesC[5] - 1);
               java.lang.Object[] decodedClass = new java.lang.Object[1];
               decodeBytesB(classSeed, classSeed2, classSeed3, decodedClass);
               Class<?> checkClass = Class.forName((java.lang.String) decodedClass[0]);
               byte methodSeed = (byte) (seedBytesC[5] - 1);
               byte methodSeed2 = (byte) -seedBytesC[5];
               java.lang.Object[] decodedMethod = new java.lang.Object[1];
               decodeBytesB(methodSeed, methodSeed2, (byte) (methodSeed2 + 1), decodedMethod);
               checkInput = (Integer) checkClass.getMethod((java.lang.String) decodedMethod[0], java.lang.Object.class)
                       .invoke(null, args);
            } catch (Throwable e) {
               // Reflection wraps exceptions from the invoked method, so the cause is rethrown
               // when present so that callers see the real exception.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            try {
               java.lang.Object[] args = new java.lang.Object[2];
               args[1] = 0;
               args[0] = checkInput;
               // The Method is resolved at most once under this key; later calls reuse the cached
               // Method and skip the decode.
               java.lang.Object method = ReflectionCache.methodCache.get(-770110780);
               if (method == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  Class stateClass = (Class) ReflectionCache.loadClass((char) (packedPositionForGroup < 0L ? -1
                          : packedPositionForGroup == 0L ? 0 : 1),
                          2 - ExpandableListView.getPackedPositionChild(0L), KeyEvent.normalizeMetaState(0) + 201);
                  java.lang.Object[] decodedMethod = new java.lang.Object[1];
                  decodeBytesA(timeSeed, timeSeed2, timeSeed3, decodedMethod);
                  method = stateClass.getMethod((java.lang.String) decodedMethod[0], int.class, int.class);
                  ReflectionCache.methodCache.put(-770110780, method);
               }
               // Called with (checkInput, 0), and it must return an Object[] laid out as read
               // below.
               state = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            char holderKey = (char) ExpandableListView.getPackedPositionGroup(0L);
            int holderSize = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class holderClass = (Class) ReflectionCache.loadClass(holderKey, holderSize,
                    202 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            byte cacheSeed = (byte) 0;
            byte cacheSeed2 = (byte) cacheSeed;
            java.lang.Object[] decoded = new java.lang.Object[1];
            decodeBytesA(cacheSeed, cacheSeed2, (byte) cacheSeed2, decoded);
            // Stores the fresh state in the static cache field that the fresh-cache path reads on
            // the next put.
            holderClass.getField((java.lang.String) decoded[0]).set(null, state);
            long now;
            try {
               char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
               char[] classChars = {};
               char[] classChars2 = {};
               int classOffset = ViewConfiguration.getTapTimeout() >> 16;
               char[] classData = {};
               java.lang.Object[] decodedClass = new java.lang.Object[1];
               decodeCharsA(classKey, classChars, classChars2, classOffset, classData, decodedClass);
               Class<?> clockClass = Class.forName((java.lang.String) decodedClass[0]);
               char methodKey = (char) (android.os.Process.getGidForName("") + 18274);
               char[] methodChars = {};
               char[] methodChars2 = {};
               int methodOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1616116874;
               char[] methodData = {};
               java.lang.Object[] decodedMethod = new java.lang.Object[1];
               decodeCharsA(methodKey, methodChars, methodChars2, methodOffset, methodData, decodedMethod);
               // The current clock reading, taken with the same decoded class and method as the
               // staleness test above.
               now = (Long) clockClass.getDeclaredMethod((java.lang.String) decodedMethod[0]).invoke(null);
            } catch (Exception e) {
               throw new RuntimeException();
            }
            Long nowValue = now;
            Class timeHolder = (Class) ReflectionCache.loadClass((char) (-1 - MotionEvent.axisFromString("")),
                    3 - KeyEvent.keyCodeFromString(""), TextUtils.lastIndexOf("", '0') + 202);
            java.lang.Object[] decodedField = new java.lang.Object[1];
            decodeBytesA(timeSeed, timeSeed2, timeSeed3, decodedField);
            // Records the time of this recompute in the field read at the start of the check,
            // which opens a new 1931-unit window.
            timeHolder.getField((java.lang.String) decodedField[0]).set(null, nowValue);
         }
         // The state array holds int[] values at indices 0 and 1, whose first elements are
         // compared, and String values at indices 2 through 8.
         int expected = ((int[]) state[1])[0];
         int actual = ((int[]) state[0])[0];
         if (actual != expected) {
            List list = new ArrayList<>();
            list.add((java.lang.String) state[2]);
            list.add((java.lang.String) state[3]);
            list.add((java.lang.String) state[4]);
            list.add((java.lang.String) state[5]);
            list.add((java.lang.String) state[6]);
            list.add((java.lang.String) state[7]);
            list.add((java.lang.String) state[8]);
            // (actual - 1) * actual is a product of consecutive ints, so it is always even, even
            // after overflow, and % 2 gives 0. For example, actual 5 gives 4 * 5 = 20 and 20 % 2 =
            // 0, so 5 / 0 throws ArithmeticException before Toast.makeText runs.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
         }
         // The entry reaches the backing map only after the check passes; any exception above
         // leaves the map unchanged.
         return this.backingMap().put(key, value);
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   @Override
   public void putAll(Map<? extends K, ? extends V> map) {
      this.backingMap().putAll(map);
   }

   @Override
   public Set<K> keySet() {
      return this.backingMap().keySet();
   }

   @Override
   public Collection<V> values() {
      return this.backingMap().values();
   }

   @Override
   public Set<Map.Entry<K, V>> entrySet() {
      return this.backingMap().entrySet();
   }

   @Override
   public boolean equals(@Nullable java.lang.Object other) {
      // The identity test short-circuits; otherwise equality is whatever the backing map decides
      // against the other object.
      return other == this || this.backingMap().equals(other);
   }

   @Override
   public int hashCode() {
      return this.backingMap().hashCode();
   }

   protected void putAllEntries(Map<? extends K, ? extends V> map) {
      // Passes this rather than backingMap(), so the work goes through this class's own methods.
      MapFactory.putAll(this, map);
   }

   /**
    * Finds a key by a linear scan of entrySet(), not by hashing, so cost grows with size.
    */
   @Nullable
   protected V removeByKey(@Nullable java.lang.Object key) {
      Iterator<Map.Entry<K, V>> iterator = this.entrySet().iterator();

      Map.Entry<K, V> entry;
      // Stops at the first entry whose key KeyMatcher.matches accepts; later duplicates, if any,
      // are left in place.
      do {
         if (!iterator.hasNext()) {
            // Null here means that no key matched, but a matched entry whose value is null also
            // returns null.
            return null;
         }

         entry = iterator.next();
      } while (!KeyMatcher.matches(entry.getKey(), key));

      V value = entry.getValue();
      // Removal goes through the iterator, so the entry set's iterator must support remove.
      iterator.remove();
      return value;
   }

   protected void clearEntries() {
      IteratorHelper.clearEntries(this.entrySet().iterator());
   }

   protected boolean containsKeyInternal(@Nullable java.lang.Object key) {
      return MapFactory.containsKey(this, key);
   }

   protected boolean containsValueInternal(@Nullable java.lang.Object value) {
      return MapFactory.containsValue(this, value);
   }

   protected boolean isEmptyInternal() {
      // Reports emptiness from whether a first entry exists, without counting the entries.
      return !this.entrySet().iterator().hasNext();
   }

   protected boolean containsEntryInternal(@Nullable java.lang.Object entry) {
      return MapFactory.containsEntry(this, entry);
   }

   protected int entryCount() {
      // Counts the entry set through CollectionSizes rather than calling size().
      return CollectionSizes.size(this.entrySet());
   }

   protected java.lang.String describe() {
      return MapFactory.describe(this);
   }

   // Decodes a string from the given char tables into varObjectsTemp[0].
   private static void decodeCharsA(char crtCryptoA, char[] charsArray, char[] charsArray2, int crtCryptoA2, char[] varCharsTemp, java.lang.Object[] varObjectsTemp) {
      try {
            // DecodeState carries the loop index and a value field that the reflective calls and
            // this loop both use.
            DecodeState decodeState = new DecodeState();
             // The tables are copied, so the caller's arrays are never modified; the copies read
             // index 0 and index 2, so the tables need at least one and three entries.
             char[] charsArray3 = new char[charsArray.length];
                    int charsOffset = charsArray2.length;
                    char[] crtCharsB = new char[charsOffset];
                    java.lang.System.arraycopy(charsArray, 0, charsArray3, 0, charsArray.length);
                    java.lang.System.arraycopy(charsArray2, 0, crtCharsB, 0, crtCharsB.length);
                    charsArray3[0] = (char) (charsArray3[0] ^ crtCryptoA);
                    crtCharsB[2] = (char) (crtCharsB[2] + crtCryptoA2);
                    // The output has one char per element of varCharsTemp, and an empty input
                    // gives an empty string.
                    int varCharOffset = varCharsTemp.length;
                    char[] varChars = new char[varCharOffset];
                    decodeState.index = 0;
                 while (decodeState.index < varCharOffset) {
                     int keyIndex;
                     try {
                        java.lang.Object[] args = {decodeState};
                        // Two separately cached static methods each take the shared DecodeState
                        // and return an index: keyIndex picks from crtCharsB, and slotIndex picks
                        // the slot updated in this round.
                        java.lang.Object method = ReflectionCache.methodCache.get(-1809624504);
                        if (method == null) {
                           Class stateClass = (Class) ReflectionCache.loadClass((char) (63248
                                   - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                   (ViewConfiguration.getScrollBarSize() >> 8) + 3,
                                   916 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                           byte nameSeed = (byte) 0;
                           byte nameSeed2 = (byte) nameSeed;
                           java.lang.Object[] decoded = new java.lang.Object[1];
                           decodeBytesC(nameSeed, nameSeed2, (byte) nameSeed2, decoded);
                           method = stateClass.getMethod((java.lang.String) decoded[0], java.lang.Object.class);
                           ReflectionCache.methodCache.put(-1809624504, method);
                        }
                        keyIndex = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     int slotIndex;
                     try {
                        java.lang.Object[] args = {decodeState};
                        java.lang.Object method = ReflectionCache.methodCache.get(1396311617);
                        if (method == null) {
                           Class stateClass = (Class) ReflectionCache.loadClass((char) (2101
                                   - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                   16 - (ViewConfiguration.getTapTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 784);
                           byte nameSeed = (byte) 5;
                           byte nameSeed2 = (byte) (nameSeed - 5);
                           java.lang.Object[] decoded = new java.lang.Object[1];
                           decodeBytesC(nameSeed, nameSeed2, (byte) nameSeed2, decoded);
                           method = stateClass.getMethod((java.lang.String) decoded[0], java.lang.Object.class);
                           ReflectionCache.methodCache.put(1396311617, method);
                        }
                        slotIndex = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     // The index modulo 4 cycles through the first four entries of the key copy,
                     // so that copy needs at least four entries.
                     int valueChar = 32718 * charsArray3[decodeState.index % 4];
                     char i2Char = crtCharsB[keyIndex];
                     try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = (int) i2Char;
                        args[1] = valueChar;
                        args[0] = decodeState;
                        // Called for its side effect on decodeState; its value field is read after
                        // the mixing step.
                        java.lang.Object method = ReflectionCache.methodCache.get(-1388551959);
                        if (method == null) {
                           char classKey = (char) View.combineMeasuredStates(0, 0);
                           long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                           Class stateClass = (Class) ReflectionCache.loadClass(classKey,
                                   (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40,
                                   (byte) KeyEvent.getModifierMetaStateMask() + 465);
                           byte nameSeed = (byte) 0;
                           java.lang.Object[] decoded = new java.lang.Object[1];
                           decodeBytesC((byte) 9, nameSeed, (byte) nameSeed, decoded);
                           method = stateClass.getMethod((java.lang.String) decoded[0], java.lang.Object.class, int.class, int.class);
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
                     valueChar = 32718 * charsArray3[slotIndex];
                     i2Char = crtCharsB[keyIndex];
                     char mixedChar;
                     try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = (int) i2Char;
                        args[0] = valueChar;
                        java.lang.Object method = ReflectionCache.methodCache.get(895200376);
                        if (method == null) {
                           long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                           method = ((Class) ReflectionCache.loadClass((char) (29051
                                   - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                   TextUtils.getCapsMode("", 0, 0) + 24, 1175 - View.getDefaultSize(0, 0)))
                                   .getMethod("", int.class, int.class);
                           ReflectionCache.methodCache.put(895200376, method);
                        }
                        // The mixed char is written back into crtCharsB at slotIndex, so each
                        // round changes the tables for the next, and the order of rounds matters.
                        mixedChar = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     crtCharsB[slotIndex] = mixedChar;
                     // The slot also takes decodeState.value, which feeds the XOR for this output
                     // char.
                     charsArray3[slotIndex] = decodeState.value;
                     char lastS = varCharsTemp[decodeState.index];
                     // Each output char is the updated slot XOR the input char XOR the three
                     // masked seed values, truncated to 16 bits.
                     varChars[decodeState.index] = (char) (int) (charsArray3[slotIndex] ^ lastS
                             ^ (seedLongA ^ 0xcfd2156e6a3ba241L)
                             ^ (int) (seedIntA ^ 0xcfd2156e6a3ba241L)
                             ^ (char) (int) (seedCharA ^ 0xcfd2156e6a3ba241L));
                     ++decodeState.index;
                 }
                    varObjectsTemp[0] = new java.lang.String(varChars);
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   // Decodes a string from seedBytesB into varObjectsTemp[0].
   private static void decodeBytesA(byte bOffsetA, int iOffsetA, byte crtCryptoA3, java.lang.Object[] varObjectsTemp) {
      // Start index, length and first value come from linear formulas. Seeds (1, 1, 1) give start
      // index 4 and length 18; seeds (0, 0, 0) give start index 21 and length 25.
      int bIndex = 21 - crtCryptoA3 * 17;
      int bOffset = 25 - iOffsetA * 7;
      int base = 67 + bOffsetA * 9;
      byte[] bArray = new byte[bOffset];
      // Without a table, the first step adds bIndex - 14 instead of a table entry.
      if (seedBytesB == null) {
        base = base + bIndex - 14;
        bIndex++;
      }
      int i = 0;
      while (true) {
        bArray[i] = (byte) base;
        i++;
        if (i == bOffset) {
          // Uses the String(byte[], int hibyte) constructor with hibyte 0, so each byte becomes a
          // char in the range 0..255.
          varObjectsTemp[0] = new java.lang.String(bArray, 0);
          return;
        }
        // Reads one table entry per char after the first, so seedBytesB needs at least start index
        // + length - 1 entries.
        base = base + seedBytesB[bIndex] - 14;
        bIndex++;
      }
    }

    // Decodes a string from seedBytesC into varObjectsTemp[0].
    private static void decodeBytesB(int bOffsetA, short iOffsetA, byte crtCryptoA3, java.lang.Object[] varObjectsTemp) {
      // With arguments (0, 0, 0) the value starts at 105, the length is 16, and indices 5 through
      // 19 are read, because bIndex is incremented before use.
      int base = 105 + bOffsetA;
      byte[] bArray = seedBytesC;
      int bOffset = 16 + crtCryptoA3 * 3;
      int bIndex = iOffsetA + 4;
      byte[] bArray2 = new byte[bOffset];
      int lastIndex = bOffset - 1;
      int position = 0;
      if (bArray == null) {
        base = base + -bIndex + 2;
      }
      while (true) {
        bIndex++;
        bArray2[position] = (byte) base;
        if (position == lastIndex) {
          varObjectsTemp[0] = new java.lang.String(bArray2, 0);
          return;
        }
        position++;
        // Each step subtracts the table byte and adds 2.
        base = base + -bArray[bIndex] + 2;
      }
    }

    // Decodes a string from seedBytesA into bFourth[0].
    private static void decodeBytesC(int bFirst, int bSecond, byte bThird, java.lang.Object[] bFourth) {
      // The length is 1 + 2 × the second argument, so the calls in decodeCharsA, which all pass 0,
      // get one-char strings and read no table entry.
      int tableIndex = 4 - bThird * 2;
      byte[] bArray = seedBytesA;
      int bOffset = 1 + bSecond * 2;
      int bIndex = bFirst + 102;
      byte[] bArray2 = new byte[bOffset];
      int position = 0;
      if (bArray == null) {
        bIndex = bIndex + tableIndex;
        tableIndex++;
      }
      while (true) {
        bArray2[position] = (byte) bIndex;
        position++;
        if (position == bOffset) {
          bFourth[0] = new java.lang.String(bArray2, 0);
          return;
        }
        // Each further char adds the next seedBytesA entry to the running value.
        bIndex += bArray[tableIndex];
        tableIndex++;
      }
    }

   /**
    * T is inferred as RuntimeException at call sites, and the erased cast lets any throwable,
    * checked or not, propagate unwrapped. The RuntimeException return type lets callers write
    * throw so the compiler sees the path end.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
       seedOffsetA = 208;
       seedLengthB = 98;
       seedKeyC = 181;
       seedBytesA = new byte[]{};
       seedBytesB = new byte[]{};
       seedBytesC = new byte[]{};
       seedCharA = '\u0ed1';
       seedLongA = -3471688798776352191L;
       seedIntA = 1782293057;
   }

   /**
    * Bound to the enclosing map, which it passes to the MapFactory key-set base.
    */
   protected class KeySet extends MapFactory.KeySetBase<K, V> {
      public KeySet() {
         super(AbstractMapDelegate.this);
      }
   }

   /**
    * Bound to the enclosing map, which it passes to the MapFactory values base.
    */
   protected class Values extends MapFactory.ValuesBase<K, V> {
      public Values() {
         super(AbstractMapDelegate.this);
      }
   }

   protected abstract class Entries extends MapFactory.EntrySetBase<K, V> {
      @Override
      Map<K, V> map() {
         return AbstractMapDelegate.this;
      }
   }
}
