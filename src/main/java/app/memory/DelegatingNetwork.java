/*
 * Wraps another value network and answers its graph queries by forwarding them to whatever
 * delegate() returns, so subclasses only supply that instance. asGraph adds a gate before it
 * forwards. It first gets a shared check-state array from a static field of a reflectively loaded
 * class, reusing it while a stored long is set and recent enough. Otherwise it rebuilds the array
 * from an application Context and a code computed from this object, then stores both the array and
 * a fresh long. If two int values in the array differ, two reflectively found report methods run
 * and the call throws. The private decode helpers turn the static tables into the class, method
 * and field names those reflective calls use.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each forwarding method calls delegate() afresh, so whatever delegate() returns at that moment is
 * the network that answers.
 */
@Internal
abstract class DelegatingNetwork<N, V> extends BaseNetwork<N, V> {
  public static final int encodedLengthI = 29;
  /**
   * Table read only by decodeFifth, which never indexes it when its computed length is 1.
   */
  public static final byte[] encodedEmptyI = {};
  public static final int encodedLengthG = 145;
  /**
   * Table read by decodeFourth, and indexed directly in asGraph to build that helper's arguments.
   */
  public static final byte[] encodedBytesG = {};
  public static final int encodedLengthD = 164;
  /**
   * Table read by decodeSecond, and indexed in asGraph to build the field-name arguments for it.
   */
  public static final byte[] encodedBytesD = {};
  public static final int encodedLengthF = 128;
  /**
   * Table read by decodeThird, and indexed in asGraph to build that helper's arguments.
   */
  public static final byte[] encodedBytesF = {};
  /**
   * Source characters for decodeFirst, read one per output character from startPos onward.
   */
  private static char[] encodedChars = new char[0];
  /**
   * Passed unchanged, together with each character position and the key, to the combining method
   * in decodeFirst.
   */
  private static long encodedSeed = -3750585722408992306L;

  /**
   * Supplies the network that every override forwards to; asGraph also returns its graph when no
   * Context can be found.
   */
  abstract ValueNetwork<N, V> delegate();

  @Override
  public Set<N> nodes() {
    return delegate().nodes();
  }

  @Override
  protected long edgeCount() {
    // The delegate's edge set size is an int, widened here to the long this override returns.
    return delegate().edges().size();
  }

  @Override
  public boolean isDirected() {
    return delegate().isDirected();
  }

  @Override
  public boolean allowsParallelEdges() {
    return delegate().allowsParallelEdges();
  }

  /**
   * Returns delegate().asGraph() in two cases: after the check-state array passes its comparison,
   * or at once when no Context can be obtained. A mismatch throws a RuntimeException whose message
   * is the differing int. Any Throwable raised inside reaches the caller unchanged through
   * rethrow.
   */
  @Override
  public GraphView<N> asGraph() {
    try {
      Object[] checkState;
      loadState: {
        // A break out of cachedState means the cached array cannot be used, and control goes to
        // the rebuild after this block. Reaching the end of this block's body instead loads the
        // cached array and jumps past the rebuild.
        cachedState: {
          // the stored state is reused unless its stored value is unset or outdated
          try {
            Class<?> stateClass = (Class<?>) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0')),
                ImageFormat.getBitsPerPixel(0) + 21, 180 - TextUtils.lastIndexOf("", '0', 0));
            // The field name is built by decodeSecond from entries of encodedBytesD, and the
            // stored long is read from that static field.
            byte first = encodedBytesD[8];
            byte second = (byte) -encodedBytesD[6];
            byte third = encodedBytesD[7];
            Object[] fieldName = new Object[1];
            decodeSecond(first, second, third, fieldName);
            long storedValue = stateClass.getField((String) fieldName[0]).getLong(null);
            // A stored value of -1 marks the cache as unset, so the array has to be rebuilt.
            if (storedValue == -1L) {
              break cachedState;
            }
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            char classKey = (char) (54581 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
            int classLength = ExpandableListView.getPackedPositionType(0L) + 22;
            float pointLength = PointF.length(0.0F, 0.0F);
            int classStart = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
            Object[] className = new Object[1];
            decodeFirst(classKey, classLength, classStart, className);
            Class<?> sourceClass = Class.forName((String) className[0]);
            char methodKey = (char) (27464 - TextUtils.getCapsMode("", 0, 0));
            int methodLength = Color.rgb(0, 0, 0) + 16777231;
            int methodStart = 22 - TextUtils.indexOf("", "");
            Object[] methodName = new Object[1];
            decodeFirst(methodKey, methodLength, methodStart, methodName);
            // The cache counts as outdated once the stored value plus 1860 falls below the long
            // returned by a decoded no-argument static method. For example, stored 10000 and
            // returned 12000 gives 11860 < 12000, so the array is rebuilt; returned 11000 keeps
            // the cache.
            if (storedValue + 1860L < (Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
              break cachedState;
            }
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Class<?> stateClass = (Class<?>) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
              20 - (ViewConfiguration.getJumpTapTimeout() >> 16),
              ExpandableListView.getPackedPositionGroup(0L) + 181);
          byte[] encoded = encodedBytesD;
          byte first = encoded[6];
          byte second = encoded[7];
          byte third = (byte) -encoded[6];
          Object[] fieldName = new Object[1];
          decodeSecond(first, second, third, fieldName);
          // Cache hit: the array is read from the static field and control jumps straight to the
          // comparison.
          checkState = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
          break loadState;
        }
        // Rebuild path: first obtain a Context from a static getter on a class whose name
        // decodeFirst produces.
        long threadTime = SystemClock.currentThreadTimeMillis();
        char providerKey = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
        int providerLength = TextUtils.getCapsMode("", 0, 0) + 26;
        int providerStart = 37 - TextUtils.getOffsetAfter("", 0);
        Object[] providerName = new Object[1];
        decodeFirst(providerKey, providerLength, providerStart, providerName);
        Class<?> providerClass = Class.forName((String) providerName[0]);
        char getterKey = (char) (13062 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int getterLength = TextUtils.getTrimmedLength("") + 18;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int getterStart = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 62;
        Object[] getterName = new Object[1];
        decodeFirst(getterKey, getterLength, getterStart, getterName);
        // A null argument array makes invoke call the getter with no arguments; the result is cast
        // to Context.
        Context context = (Context) providerClass.getMethod((String) getterName[0])
            .invoke(null, (Object[]) null);
        if (context != null) {
          // The application context replaces whatever the getter returned, so the state is built
          // against the app-wide context.
          context = context.getApplicationContext();
        }
        if (context == null) {
          // Without a Context the check is skipped and nothing is cached, so the next call tries
          // the rebuild again.
          return delegate().asGraph();
        }
        int checkCode;
        try {
          // This object is passed to a static method taking Object, and its int result becomes the
          // code fed into the state builder.
          Object[] args = {this};
          byte first = encodedBytesF[25];
          byte second = first;
          Object[] className = new Object[1];
          decodeThird(first, second, second, className);
          Class<?> codeClass = Class.forName((String) className[0]);
          byte nameFirst = (byte) -encodedBytesF[31];
          byte nameSecond = encodedBytesF[25];
          byte nameThird = encodedBytesF[9];
          Object[] methodName = new Object[1];
          decodeThird(nameFirst, nameSecond, nameThird, methodName);
          checkCode = (Integer) codeClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
        } catch (Throwable cause) {
          // Reflection wraps failures of the invoked method in InvocationTargetException;
          // unwrapping to the cause lets the method's own exception reach the caller.
          throw rethrow(cause.getCause() != null ? cause.getCause() : cause);
        }
        try {
          // The builder gets the Context, the computed code and 0, matching the parameter list of
          // one decoded class type and two ints built below.
          Object[] args = new Object[3];
          args[2] = 0;
          args[1] = checkCode;
          args[0] = context;
          byte first = encodedBytesG[52];
          byte second = (byte) (encodedBytesG[25] - 1);
          Object[] className = new Object[1];
          decodeFourth(first, second, (byte) (second | 0x2c), className);
          Class<?> stateBuilder = Class.forName((String) className[0]);
          byte nameFirst = (byte) -encodedBytesG[24];
          byte nameSecond = encodedBytesG[25];
          Object[] methodName = new Object[1];
          decodeFourth(nameFirst, nameSecond, (byte) (nameSecond - 1), methodName);
          String method = (String) methodName[0];
          Class<?>[] parameterTypes = new Class<?>[3];
          byte typeSecond = encodedBytesF[9];
          byte typeThird = (byte) -encodedBytesF[32];
          Object[] typeName = new Object[1];
          decodeThird((byte) 37, typeSecond, typeThird, typeName);
          parameterTypes[0] = Class.forName((String) typeName[0]);
          parameterTypes[1] = int.class;
          parameterTypes[2] = int.class;
          // The returned Object[] becomes checkState, the same array the comparison reads after
          // either path.
          checkState = (Object[]) stateBuilder.getMethod(method, parameterTypes).invoke(null, args);
        } catch (Throwable cause) {
          throw rethrow(cause.getCause() != null ? cause.getCause() : cause);
        }
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Class<?> stateClass = (Class<?>) ReflectionCache.loadClass((char) (-1
            - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)),
            TextUtils.getTrimmedLength("") + 20, TextUtils.getOffsetBefore("", 0) + 181);
        byte[] encoded = encodedBytesD;
        byte first = encoded[6];
        byte second = encoded[7];
        byte third = (byte) -encoded[6];
        Object[] stateName = new Object[1];
        decodeSecond(first, second, third, stateName);
        // The new array is written back to the static field, so later calls can reuse it through
        // the cache path.
        stateClass.getField((String) stateName[0]).set(null, checkState);
        long currentValue;
        try {
          char classKey = (char) (54581 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
          int classLength = TextUtils.indexOf("", "", 0) + 22;
          int classStart = View.MeasureSpec.getSize(0);
          Object[] className = new Object[1];
          decodeFirst(classKey, classLength, classStart, className);
          Class<?> sourceClass = Class.forName((String) className[0]);
          char methodKey = (char) (27463 - TextUtils.indexOf("", '0', 0));
          int methodLength = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
          float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int methodStart = 22 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
          Object[] methodName = new Object[1];
          decodeFirst(methodKey, methodLength, methodStart, methodName);
          // The value stored next to the array comes from a decoded no-argument static method
          // returning a Long.
          currentValue = (Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null);
        } catch (Exception e) {
          throw new RuntimeException();
        }
        Long storedValue = currentValue;
        char valueKey = (char) TextUtils.indexOf("", "", 0, 0);
        int valueLength = 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Class<?> valueClass = (Class<?>) ReflectionCache.loadClass(valueKey, valueLength,
            182 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        byte valueFirst = encodedBytesD[8];
        byte valueSecond = (byte) -encodedBytesD[6];
        byte valueThird = encodedBytesD[7];
        Object[] valueName = new Object[1];
        decodeSecond(valueFirst, valueSecond, valueThird, valueName);
        // Storing this value replaces -1 or the outdated value. The cache test then passes while
        // the stored value plus 1860 is at least the returned value.
        valueClass.getField((String) valueName[0]).set(null, storedValue);
      }
      // Both paths meet here. Element 0 of the int array in slot 1 is compared with element 0 of
      // the array in slot 0. A failed cast or a short array throws, and the outer catch passes it
      // on.
      int expected = ((int[]) checkState[1])[0];
      int actual = ((int[]) checkState[0])[0];
      if (actual != expected) {
        List<Object> reports = new ArrayList<>();
        Object firstResult;
        try {
          Object[] args = {checkState};
          // Method objects are kept in ReflectionCache.methodCache under fixed int keys. The class
          // load and name decoding run only on the first miss for each key.
          Object method = ReflectionCache.methodCache.get(-1747507635);
          if (method == null) {
            char classKey = (char) TextUtils.getOffsetBefore("", 0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classKey,
                19 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                1237 - ExpandableListView.getPackedPositionChild(0L));
            byte first = encodedBytesG[43];
            byte second = (byte) -encodedBytesG[6];
            Object[] methodName = new Object[1];
            decodeFourth(first, second, (byte) 49, methodName);
            method = clazz.getMethod((String) methodName[0], Object[].class);
            ReflectionCache.methodCache.put(-1747507635, method);
          }
          // Both report methods receive the whole checkState array as their single Object[]
          // argument.
          firstResult = ((java.lang.reflect.Method) method).invoke(null, args);
        } catch (Throwable cause) {
          throw rethrow(cause.getCause() != null ? cause.getCause() : cause);
        }
        reports.add(firstResult);
        Object secondResult;
        try {
          Object[] args = {checkState};
          Object method = ReflectionCache.methodCache.get(774243036);
          if (method == null) {
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) ((keyTimeout < 0L ? -1
                : keyTimeout == 0L ? 0 : 1) - 1), 18 - View.MeasureSpec.getSize(0),
                TextUtils.indexOf("", "", 0, 0) + 1238);
            byte first = (byte) -encodedBytesG[31];
            byte second = (byte) -encodedBytesG[6];
            byte third = (byte) (encodedBytesG[2] + 1);
            Object[] methodName = new Object[1];
            decodeFourth(first, second, third, methodName);
            method = clazz.getMethod((String) methodName[0], Object[].class);
            ReflectionCache.methodCache.put(774243036, method);
          }
          secondResult = ((java.lang.reflect.Method) method).invoke(null, args);
        } catch (Throwable cause) {
          throw rethrow(cause.getCause() != null ? cause.getCause() : cause);
        }
        reports.add(secondResult);
        // After both reports run, the mismatch ends the call with the actual value as the message,
        // so the delegate's graph is not returned.
        throw new RuntimeException(String.valueOf(actual));
      }
      // The values match, and only now is the delegate's graph handed out.
      return delegate().asGraph();
    } catch (Throwable undeclared) {
      // Catches everything, including the RuntimeExceptions thrown above, and throws it again
      // unchanged.
      throw rethrow(undeclared);
    }
  }

  @Override
  public GraphView<N> asGraphView() {
    return delegate().asGraphView();
  }

  @Override
  public Set<N> adjacentNodes(N node) {
    return delegate().adjacentNodes(node);
  }

  @Override
  public Set<N> successors(N node) {
    return delegate().successors(node);
  }

  @Override
  public Set<N> predecessorsOf(N node) {
    return delegate().predecessorsOf(node);
  }

  @Override
  public int inDegree(N node) {
    return delegate().inDegree(node);
  }

  @Override
  public int outDegree(N node) {
    return delegate().outDegree(node);
  }

  @Override
  public int degree(N node) {
    return delegate().degree(node);
  }

  @Override
  public boolean hasEdgeConnecting(N nodeU, N nodeV) {
    return delegate().hasEdgeConnecting(nodeU, nodeV);
  }

  @Override
  public boolean hasEdgeConnecting(EdgeEndpoints<N> endpoints) {
    return delegate().hasEdgeConnecting(endpoints);
  }

  @Override
  @Nullable
  public V putEdgeValue(N nodeU, N nodeV, @Nullable V value) {
    // Mutation goes straight to the delegate, and the returned value, possibly null, is whatever
    // the delegate reports.
    return delegate().putEdgeValue(nodeU, nodeV, value);
  }

  @Override
  @Nullable
  public V removeEdge(EdgeEndpoints<N> endpoints, @Nullable V value) {
    return delegate().removeEdge(endpoints, value);
  }

  /**
   * Builds a string of length characters from encodedChars starting at startPos. Each character is
   * mapped by a reflective int-to-long method, then combined with its position, encodedSeed and
   * key by a second reflective method. The results are narrowed to chars and the string lands in
   * result[0].
   */
  private static void decodeFirst(char key, int length, int startPos, Object[] result) {
    final DecodeState state = new DecodeState();
    // Holds the combined longs until all are computed; the second loop then narrows them to chars.
    long[] copy1 = new long[length];
    // the cached method invoked with (state, state) advances state.index
    for (state.index = 0; state.index < length; ) {
      // The slot is captured before the advancing call runs at the end of the step, since that
      // call changes state.index.
      int idx = state.index;
      char encoded = DelegatingNetwork.encodedChars[startPos + state.index];
      long mapped;
      try {
        Object[] args = {(int) encoded};
        // Uses the same lookup-once caching as asGraph, here for the per-character mapping method
        // taking an int.
        Object method = ReflectionCache.methodCache.get(1430285955);
        if (method == null) {
          Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) (Process.myPid() >> 22),
              KeyEvent.getDeadChar(0, 0) + 20, 806 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
          byte pos = (byte) -1;
          byte pos1 = (byte) (pos + 4);
          Object[] methodName = new Object[1];
          decodeFifth(pos, pos1, (byte) (pos1 - 3), methodName);
          method = clazz.getMethod((String) methodName[0], int.class);
          ReflectionCache.methodCache.put(1430285955, method);
        }
        mapped = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
      } catch (Throwable cause) {
        throw rethrow(cause.getCause() != null ? cause.getCause() : cause);
      }
      long position = state.index;
      long seed = DelegatingNetwork.encodedSeed;
      long decoded;
      try {
        Object[] args = new Object[4];
        args[3] = (int) key;
        args[2] = seed;
        args[1] = position;
        args[0] = mapped;
        Object method = ReflectionCache.methodCache.get(-1057324268);
        if (method == null) {
          double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) (19299
              - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
              (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8,
              TextUtils.lastIndexOf("", '0', 0) + 155);
          byte pos = (byte) -1;
          byte pos1 = (byte) -pos;
          Object[] methodName = new Object[1];
          decodeFifth(pos, pos1, (byte) (pos1 - 1), methodName);
          // The combining method takes three longs and an int, in the order mapped value,
          // position, seed, key.
          method = clazz.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
          ReflectionCache.methodCache.put(-1057324268, method);
        }
        decoded = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
      } catch (Throwable cause) {
        throw rethrow(cause.getCause() != null ? cause.getCause() : cause);
      }

      copy1[idx] = decoded;
      try {
        Object[] args = new Object[2];
        args[1] = state;
        args[0] = state;
        Object method = ReflectionCache.methodCache.get(434260939);
        if (method == null) {
          Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
              + 1), (KeyEvent.getMaxKeyCode() >> 16) + 3, Color.rgb(0, 0, 0) + 16778192);
          byte pos = (byte) -1;
          byte pos1 = (byte) (pos + 1);
          Object[] methodName = new Object[1];
          decodeFifth(pos, pos1, pos1, methodName);
          method = clazz.getMethod((String) methodName[0], Object.class, Object.class);
          ReflectionCache.methodCache.put(434260939, method);
        }
        ((java.lang.reflect.Method) method).invoke(null, args);
      } catch (Throwable cause) {
        throw rethrow(cause.getCause() != null ? cause.getCause() : cause);
      }
    }
    char[] copy2 = new char[length];
    for (state.index = 0; state.index < length; ) {
      // Casting to char keeps only the low 16 bits of each combined long.
      copy2[state.index] = (char) copy1[state.index];
      try {
        Object[] args = new Object[2];
        args[1] = state;
        args[0] = state;
        Object method = ReflectionCache.methodCache.get(434260939);
        if (method == null) {
          char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
          int classLength = TextUtils.indexOf("", "") + 3;
          float scrollFriction = ViewConfiguration.getScrollFriction();
          Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classKey, classLength,
              (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 975);
          byte pos = (byte) -1;
          byte pos1 = (byte) (pos + 1);
          Object[] methodName = new Object[1];
          decodeFifth(pos, pos1, pos1, methodName);
          method = clazz.getMethod((String) methodName[0], Object.class, Object.class);
          ReflectionCache.methodCache.put(434260939, method);
        }
        ((java.lang.reflect.Method) method).invoke(null, args);
      } catch (Throwable cause) {
        throw rethrow(cause.getCause() != null ? cause.getCause() : cause);
      }
    }
    result[0] = new String(copy2);
  }

  /**
   * Writes length = 13 - lengthKey * 7 bytes. The first is seed * 28 + 77, and each next byte is
   * the previous value plus the next encodedBytesD entry plus 3. For lengthKey 1 and offset 0 the
   * length is 6 and entries 5 through 9 are read, since startPos rises before each read and the
   * last byte needs none.
   */
  private static void decodeSecond(int offset, short seed, short lengthKey, Object[] result) {
    int startPos = offset + 4;
    final int length = 13 - lengthKey * 7;
    final byte[] encodedBytes = DelegatingNetwork.encodedBytesD;
    int value = seed * 28 + 77;
    final byte[] partition = new byte[length];
    int index;
    if (encodedBytes == null) {
      value = value + length + 3;
      index = 0;
    } else {
      index = 0;
    }
    for (;;) {
      startPos++;
      partition[index] = (byte) value;
      if (++index == length) {
        // The String(byte[], int) constructor with high byte 0 turns each byte into the char with
        // that unsigned low byte, so byte -1 becomes char 255.
        result[0] = new String(partition, 0);
        return;
      }
      value = value + encodedBytes[startPos] + 3;
    }
  }

  /**
   * Produces lengthKey * 7 + 16 bytes. The first is 106 - seed, and each next one is the previous
   * minus the next encodedBytesF entry minus 4. Reads begin at 41 - offsetKey, so the asGraph call
   * with offsetKey 37 starts at index 4, and lengthKey 0 gives 16 bytes.
   */
  private static void decodeThird(short offsetKey, byte lengthKey, byte seed, Object[] result) {
    int value = 106 - seed;
    final int length = lengthKey * 7 + 16;
    final byte[] encodedBytes = DelegatingNetwork.encodedBytesF;
    int startPos = 41 - offsetKey;
    final byte[] partition = new byte[length];
    int index = -1;
    int accumulator = length - 1;
    decode: {
      int delta;
      int lastIndex;
      if (encodedBytes == null) {
        delta = startPos;
        lastIndex = accumulator;
      } else {
        index++;
        partition[index] = (byte) value;
        if (index == accumulator) {
          break decode;
        }
        delta = encodedBytes[startPos];
        lastIndex = accumulator;
        // From here accumulator holds the running value instead of the last index, so lastIndex
        // alone keeps the stop position.
        accumulator = value;
      }
      for (;;) {
        startPos++;
        accumulator = accumulator + -delta - 4;
        index++;
        partition[index] = (byte) accumulator;
        if (index == lastIndex) {
          break;
        }
        delta = encodedBytes[startPos];
      }
    }
    result[0] = new String(partition, 0);
  }

  /**
   * Produces 27 - lengthKey * 2 bytes starting from seed + 67. Each next byte is the previous
   * minus the next encodedBytesG entry minus 18, with reads starting at offset + 5. For lengthKey
   * 1 that is 25 bytes from 24 table entries.
   */
  private static void decodeFourth(short offset, short lengthKey, int seed, Object[] result) {
    int value = seed + 67;
    final byte[] encodedBytes = DelegatingNetwork.encodedBytesG;
    final int length = 27 - lengthKey * 2;
    int startPos = offset + 4;
    final byte[] partition = new byte[length];
    final int lastIndex = length - 1;
    int index;
    if (encodedBytes == null) {
      index = 0;
      value = lastIndex + -value - 18;
    } else {
      index = 0;
    }
    for (;;) {
      startPos++;
      partition[index] = (byte) value;
      if (index == lastIndex) {
        break;
      }
      index++;
      value = value + -encodedBytes[startPos] - 18;
    }
    result[0] = new String(partition, 0);
  }

  /**
   * Produces 1 - lengthKey * 4 bytes starting at 106 - base, adding the next encodedEmptyI entry
   * for each later byte. Every call in decodeFirst passes lengthKey 0, so the length is 1 and the
   * loop returns after one byte, before any table read.
   */
  private static void decodeFifth(short offset, short base, int lengthKey, Object[] result) {
    int startPos = offset + 4;
    int value = 106 - base;
    final byte[] encodedBytes = DelegatingNetwork.encodedEmptyI;
    final int length = 1 - lengthKey * 4;
    byte[] partition = new byte[length];
    int index;
    if (encodedBytes == null) {
      value += length;
      index = 0;
    } else {
      index = 0;
    }
    for (;;) {
      startPos++;
      int next = index + 1;
      partition[index] = (byte) value;
      if (next == length) {
        result[0] = new String(partition, 0);
        return;
      }
      value = encodedBytes[startPos] + value;
      index = next;
    }
  }

  /**
   * Throws x as the caller-chosen type T, an unchecked cast under erasure, so checked throwables
   * escape without being declared or wrapped. It never returns; the RuntimeException return type
   * only lets callers write throw rethrow(...) so the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
    throw (T) x;
  }
}
