/*
 * TextSink is an abstract destination for characters: subclasses supply openWriter, and write,
 * writeLines and copy are built on top of it. Each of these opens a writer, registers it with a
 * ResourceCloser, writes, flushes and closes it on both the success and the failure path. The
 * one-argument writeLines first runs a reflective check. It reads a cached result and timestamp
 * from static fields of a class loaded through ReflectionCache, recomputes them when no timestamp
 * is stored or it has expired, and compares two int entries of the result before delegating to the
 * two-argument form. Private helpers build class, method and field names from the static byte
 * tables or char arrays, and a generic rethrow lets checked throwables escape undeclared.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * An object to which characters can be written.
 */
@InvocationMapper
public abstract class TextSink {

  /**
   * Byte tables read by the decodeTable helpers: decodeTableD reads encodedD, decodeTableA reads
   * encodedA and decodeTableC reads encodedB, each indexed by a position derived from its
   * arguments.
   */
  public static final byte[] encodedD = {};
  public static final int encodedDKey = 95;
  public static final byte[] encodedA = {};
  public static final int encodedAKey = 140;
  public static final byte[] encodedB = {};
  public static final int encodedBKey = 129;

  /**
   * Read only in decodeChars, where it is passed as the second argument of the per-character
   * transform call.
   */
  private static int seed = 2122891928;

  /**
   * Protected, so instances exist only through subclasses that implement openWriter.
   */
  protected TextSink() {}

  /**
   * Builds a byte array of length 16 - 2 * lengthA, for example 14 when lengthA is 1. The first
   * byte is 106 - secret, and each following byte is the previous one plus encodedB[seedD] + 2.
   * seedD starts at 19 - 15 * secretA and advances after each read. The table is read resultLength
   * - 1 times.
   */
  private static void decodeTableC(int lengthA, int secretA, byte secret, java.lang.Object[] fileName) {
    byte[] encodeTable = encodedB;

    int resultLength = 16 - lengthA * 2;
    int secreB = 106 - secret;
    int seedD = 19 + secretA * -15;

    byte[]  result = new byte[resultLength];
    int     last   = resultLength - 1;
    int i = 0;
    if (encodeTable == null) {
      secreB = secreB + last + 2;
      seedD++;
    }
    while (true) {
      result[i] = (byte) secreB;

      if (i == last) {
        // The result is returned through the one-element out array. The String(byte[], int)
        // constructor with hibyte 0 turns each byte into a char whose high byte is zero.
        fileName[0] = new java.lang.String(result, 0);
        return;
      }
      i++;
      secreB = secreB + encodeTable[seedD] + 2;
      seedD++;
    }
  }

  /**
   * Builds a byte array of length 1 + 3 * secret, starting from 100 + lengthA. Each following byte
   * adds encodedD[seedD]. seedD starts at 3 - 3 * secretA and is incremented before each read, so
   * the first entry read is at 4 - 3 * secretA.
   */
  private static void decodeTableD(byte lengthA, int secretA, byte secret, java.lang.Object[] fileName) {
    byte[] encodeTable = encodedD;
    int resultLength = 1 + secret * 3;
    int secreB = 100 + lengthA;
    int seedD = 3 + secretA * -3;
    byte[] result   = new byte[resultLength];
    int    last     = resultLength - 1;
    int i = 0;
    if (encodeTable == null) {
      secreB += last;
    }
    while (true) {
      seedD++;
      result[i] = (byte) secreB;
      int next = i + 1;

      if (i == last) {
        fileName[0] = new java.lang.String(result, 0);
        return;
      }
      secreB += encodeTable[seedD];
      i = next;
    }
  }

  /**
   * Builds a byte array of length 6 + 19 * secretA, starting from 77 - 10 * lengthA. Each
   * following byte is the previous one minus encodedA[seedD] minus 18. seedD is incremented before
   * each read, so the first entry read is at 9 - 5 * secret.
   */
  private static void decodeTableA(byte lengthA, short secretA, int secret, java.lang.Object[] fileName) {
    byte[] encodeTable = encodedA;

    int resultLength = 6 + secretA * 19;
    int secreB = 77 + lengthA * -10;
    int seedD = 8 - 5 * secret;

    byte[]  result = new byte[resultLength];
    int     last   = resultLength - 1;
    int i = 0;
    if (encodeTable == null) {
      secreB = seedD + -secreB - 18;
    }
    while (true) {
      seedD++;
      result[i] = (byte) secreB;
      int next = i + 1;

      if (i == last) {
        fileName[0] = new java.lang.String(result, 0);
        return;
      }
      secreB = secreB + -encodeTable[seedD] - 18;
      i = next;
    }
  }

  /**
   * Opens a new {@link Writer} on this sink.
   *
   * @return a new {@link Writer} on this sink
   * @throws IOException if an I/O error occurs in the process of opening the writer
   */
  public abstract Writer openWriter() throws IOException;

  /**
   * Returns a buffered {@link Writer} for this sink to write text to it. The caller should close
   * the returned object when finished writing.
   *
   * <p>If {@link #openWriter()} returns a {@code BufferedWriter}, it is returned directly;
   * otherwise the writer it returns is wrapped in a new {@code BufferedWriter}.
   *
   */
  public Writer bufferedWriter() throws IOException {
    Writer writer = openWriter();
    // An existing BufferedWriter is reused so the output is not buffered twice.
    return (writer instanceof BufferedWriter) ? (BufferedWriter) writer : new BufferedWriter(writer);
  }

  /**
   * Writes the given character sequence to this sink.
   *
   * @param charSequence the character sequence to write to this sink
   * @throws IOException if an I/O error occurs while writing to this sink
   */
  public void write(CharSequence charSequence) throws IOException {
    Preconditions.checkNotNull(charSequence);

    // The writer is registered with the closer, and the closer is closed on the failure path (in
    // the finally block) and on the success path below. The flush comes before that close.
    ResourceCloser memory = ResourceCloser.create();
    try {
      Writer out = memory.register(openWriter());
      out.append(charSequence);
      out.flush();
    } catch (Throwable throwable) {
      try {
        // Whatever memory.rethrow returns is thrown, and the finally block still closes the closer
        // before it propagates.
        throw memory.rethrow(throwable);
      } finally {
        memory.close();
      }
    }
    memory.close();
  }

  /**
   * Writes the given sequence of lines of text to this sink with each line being terminated by the
   * platform's line separator, as defined by the system property {@code line.separator}.
   *
   * <p>Before writing, a check result obtained by reflection is validated; a mismatch throws a
   * {@link RuntimeException}. The result is cached in a field together with a timestamp and is
   * recomputed when no timestamp is stored or the stored one plus 1934 is below the current time.
   *
   * @param lines the lines to write to this sink
   * @throws IOException if an I/O error occurs while writing to this sink
   */
  public void writeLines(Iterable<? extends CharSequence> lines) throws IOException {
    try {
      java.lang.Object[] resultB;
      // Breaking out of refresh jumps to the recomputation after that block. Breaking out of
      // cached skips the recomputation and goes straight to the comparison of resultB.
      cached: {
        refresh: {
          try {
            Class holderClass = (Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
                26 - KeyEvent.normalizeMetaState(0), 235 - TextUtils.indexOf("", '0', 0));
            byte nameKey = (byte) encodedA[18];
            byte nameKey2 = (byte) nameKey;
            java.lang.Object[] decoded = new java.lang.Object[1];
            decodeTableA(nameKey, nameKey2, (byte) (nameKey2 - 1), decoded);
            // Reads a static long field of the holder class, whose name comes from decodeTableA
            // with arguments (k, k, k - 1). The value -1 means no timestamp is stored yet and
            // forces a refresh.
            long timestamp = holderClass.getField((java.lang.String) decoded[0]).getLong(null);
            if (timestamp == -1L) {
              break refresh;
            }
            // The cached result stays valid for 1934 units past the stored timestamp, measured
            // against a static no-argument method whose class and method names come from
            // decodeChars. For example, stored 10000 gives an expiry of 11934: a current value of
            // 12000 forces a refresh, while 11000 keeps the cached result.
            long expiry = timestamp + 1934L;
            int shift = 1 - TextUtils.lastIndexOf("", '0', 0, 0);
            float length = PointF.length(0.0F, 0.0F);
            int count = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22;
            int offset = Color.green(0) + 230;
            char[] chars = {};
            java.lang.Object[] className = new java.lang.Object[1];
            decodeChars(false, shift, count, offset, chars, className);
            Class<?> clockClass = Class.forName((java.lang.String) className[0]);
            int shift2 = TextUtils.getTrimmedLength("") + 3;
            int count2 = 15 - ExpandableListView.getPackedPositionGroup(0L);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset2 = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 233;
            char[] chars2 = {};
            java.lang.Object[] methodName = new java.lang.Object[1];
            decodeChars(false, shift2, count2, offset2, chars2, methodName);
            if (expiry < (Long) clockClass.getDeclaredMethod((java.lang.String) methodName[0]).invoke(null)) {
              break refresh;
            }
          } catch (Exception e) {
            // Any reflective failure while reading the timestamp or the current value becomes a
            // RuntimeException with no message, which the outer catch passes on unchanged.
            throw new RuntimeException();
          }
          // the cached result is still valid
          char classKey = (char) (-1 - android.os.Process.getGidForName(""));
          long uptime = android.os.SystemClock.uptimeMillis();
          Class holderClass = (Class) ReflectionCache.loadClass(classKey,
              27 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
              236 - ExpandableListView.getPackedPositionGroup(0L));
          byte[] table = encodedA;
          byte nameKey = (byte) (table[18] - 1);
          byte nameKey2 = (byte) table[18];
          java.lang.Object[] decoded = new java.lang.Object[1];
          // The arguments (k - 1, k - 1, k) give secretA one less than the timestamp lookup. The
          // decoded name is therefore 19 characters shorter and names a different field, the one
          // holding the cached Object[] result.
          decodeTableA(nameKey, (byte) nameKey, nameKey2, decoded);
          resultB = (java.lang.Object[]) holderClass.getField((java.lang.String) decoded[0]).get(null);
          break cached;
        }
        // Refresh path: a static no-argument method on a class named by a reversed decodeChars
        // result is invoked. The object it returns is cast to Context and replaced by its
        // application context.
        int shift = 73 - android.text.AndroidCharacter.getMirror('0');
        int count = 26 - (ViewConfiguration.getTouchSlop() >> 8);
        int offset = 230 - TextUtils.indexOf("", "", 0, 0);
        char[] chars = {};
        java.lang.Object[] className = new java.lang.Object[1];
        decodeChars(true, shift, count, offset, chars, className);
        Class<?> appClass = Class.forName((java.lang.String) className[0]);
        int shift2 = TextUtils.indexOf("", '0', 0) + 19;
        int count2 = 18 - Color.blue(0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset2 = 237 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        char[] chars2 = {};
        java.lang.Object[] methodName = new java.lang.Object[1];
        decodeChars(false, shift2, count2, offset2, chars2, methodName);
        Context context = (Context) appClass.getMethod((java.lang.String) methodName[0])
            .invoke(null, (java.lang.Object[]) null);
        if (context != null) {
          context = context.getApplicationContext();
        }
        // Without a context the lines are written with no check, and neither the cached result nor
        // the timestamp is updated.
        if (context == null) {
          writeLines(lines, java.lang.System.getProperty("line.separator"));
          return;
        }

        // flags is the Integer returned by a static method, named by decodeTableC, that receives
        // this sink as its only argument.
        int flags;
        try {
          java.lang.Object[] signatureArgs = {this};
          byte key = (byte) (encodedB[5] + 1);
          byte key2 = (byte) key;
          java.lang.Object[] helperName = new java.lang.Object[1];
          decodeTableC(key, key2, (byte) key2, helperName);
          Class<?> helperClass = Class.forName((java.lang.String) helperName[0]);
          byte key3 = (byte) (encodedB[5] + 1);
          byte key4 = (byte) -encodedB[5];
          java.lang.Object[] helperMethod = new java.lang.Object[1];
          decodeTableC(key3, key4, (byte) key4, helperMethod);
          flags = (Integer) helperClass.getMethod((java.lang.String) helperMethod[0], java.lang.Object.class)
              .invoke(null, signatureArgs);
        } catch (Throwable e) {
          // The cause of the reflective wrapper is thrown when present, so the callee's own
          // exception reaches the outer catch instead of the wrapper.
          Throwable er = e.getCause();
          if (er != null) {
            throw er;
          }
          throw e;
        }

        java.lang.Object jniwraper;
        try {
          java.lang.Object[] constructorArgs = {-1439991323};
          // The int constructor is looked up only when it is missing from
          // ReflectionCache.methodCache under this key, and is stored there for later calls.
          java.lang.Object constructor = ReflectionCache.methodCache.get(-587261931);
          if (constructor == null) {
            char classKey = (char) KeyEvent.normalizeMetaState(0);
            int classIndex = 32 - ExpandableListView.getPackedPositionGroup(0L);
            float length = PointF.length(0.0F, 0.0F);
            constructor = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                204 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getDeclaredConstructor(int.class);
            ReflectionCache.methodCache.put(-587261931, constructor);
          }
          jniwraper = ((java.lang.reflect.Constructor) constructor).newInstance(constructorArgs);
        } catch (Throwable e) {
          Throwable er = e.getCause();
          if (er != null) {
            throw er;
          }
          throw e;
        }

        try {
          // The arguments, in order, are the context, the flags, 0 and the constructed object.
          // They match a static method with parameter types Context, int, int and a class loaded
          // through ReflectionCache, cached under 166714197.
          java.lang.Object[] args2 = new java.lang.Object[4];
          args2[3] = jniwraper;
          args2[2] = 0;
          args2[1] = flags;
          args2[0] = context;
          java.lang.Object method = ReflectionCache.methodCache.get(166714197);
          if (method == null) {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            char classKey = (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
            int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Class checkClass = (Class) ReflectionCache.loadClass(classKey, classIndex,
                237 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
            byte key = (byte) encodedA[18];
            byte key2 = (byte) key;
            java.lang.Object[] name = new java.lang.Object[1];
            decodeTableA(key, key2, (byte) (key2 - 1), name);
            method = checkClass.getMethod((java.lang.String) name[0], Context.class, int.class, int.class,
                (Class) ReflectionCache.loadClass((char) (Gravity.getAbsoluteGravity(0, 0) + 46815),
                    33 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 346));
            ReflectionCache.methodCache.put(166714197, method);
          }
          // The returned Object[] becomes the fresh resultB, which is both stored and checked
          // below.
          resultB = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, args2);
        } catch (Throwable e) {
          Throwable er = e.getCause();
          if (er != null) {
            throw er;
          }
          throw e;
        }

        // store the new result
        char fieldKey = (char) TextUtils.getOffsetBefore("", 0);
        int fieldIndex = View.getDefaultSize(0, 0) + 26;
        float minVolume = AudioTrack.getMinVolume();
        Class holderClass = (Class) ReflectionCache.loadClass(fieldKey, fieldIndex,
            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 236);
        byte[] table = encodedA;
        byte key = (byte) (table[18] - 1);
        byte key2 = (byte) table[18];
        java.lang.Object[] fieldName = new java.lang.Object[1];
        decodeTableA(key, (byte) key, key2, fieldName);
        // Stores the new result in the same field the cached path reads, so calls before expiry
        // reuse it instead of recomputing.
        holderClass.getField((java.lang.String) fieldName[0]).set(null, resultB);

        // store the timestamp of the new result
        long now;
        try {
          int clockShift = 2 - Color.green(0);
          int clockCount = Color.alpha(0) + 22;
          int clockOffset = TextUtils.indexOf("", "") + 230;
          char[] clockChars = {};
          java.lang.Object[] clockClassName = new java.lang.Object[1];
          decodeChars(false, clockShift, clockCount, clockOffset, clockChars, clockClassName);
          Class<?> clock = Class.forName((java.lang.String) clockClassName[0]);
          int nowShift = 3 - (ViewConfiguration.getTouchSlop() >> 8);
          int nowCount = 15 - Color.alpha(0);
          int nowOffset = View.resolveSize(0, 0) + 234;
          char[] nowChars = {};
          java.lang.Object[] nowMethodName = new java.lang.Object[1];
          decodeChars(false, nowShift, nowCount, nowOffset, nowChars, nowMethodName);
          // The current value comes from the same class and method pattern used for the expiry
          // check, so the stored timestamp and later comparisons share one scale.
          now = (Long) clock.getDeclaredMethod((java.lang.String) nowMethodName[0]).invoke(null);
        } catch (Exception e) {
          throw new RuntimeException();
        }
        // Boxed because Field.set takes an Object. It goes into the field read by getLong at the
        // start, using the same (k, k, k - 1) name arguments.
        Long timestamp = now;
        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
        Class timeHolder = (Class) ReflectionCache.loadClass((char) ((threadTime < -1L ? -1
            : threadTime == -1L ? 0 : 1) - 1), TextUtils.indexOf("", "", 0, 0) + 26,
            TextUtils.indexOf("", "", 0, 0) + 236);
        byte key3 = (byte) encodedA[18];
        byte key4 = (byte) key3;
        java.lang.Object[] timeField = new java.lang.Object[1];
        decodeTableA(key3, key4, (byte) (key4 - 1), timeField);
        timeHolder.getField((java.lang.String) timeField[0]).set(null, timestamp);
      }
      // resultB must have at least two entries, each an int[] with an element at index 0. For
      // example, [[5], [5]] passes, while [[4], [5]] throws a RuntimeException whose message is
      // "4".
      int expected = ((int[]) resultB[1])[0];
      int actual = ((int[]) resultB[0])[0];
      if (actual != expected) {
        throw new RuntimeException(java.lang.String.valueOf(actual));
      }
      // The separator comes from the line.separator system property, as in the no-context branch.
      writeLines(lines, java.lang.System.getProperty("line.separator"));
    } catch (Throwable throwable) {
      // Lets IOException and any other throwable leave this method unchanged, despite the generic
      // signature of rethrow.
      throw rethrow(throwable);
    }
  }


  /**
   * Writes the given sequence of lines of text to this sink with each line being terminated by the
   * specified terminator.
   *
   * @param lines              the lines to write to this sink
   * @param lineSeparator      the line separator to use
   * @throws IOException if an I/O error occurs while writing to this sink
   */
  public void writeLines(Iterable<? extends CharSequence> lines, java.lang.String lineSeparator)
      throws IOException {
    Preconditions.checkNotNull(lines);
    Preconditions.checkNotNull(lineSeparator);

    ResourceCloser memory = ResourceCloser.create();
    try {
      // Unlike write and copy, this goes through bufferedWriter, so the many small appends are
      // buffered.
      Writer out = memory.register(bufferedWriter());
      for (CharSequence line : lines) {
        // Every line, including the last, gets a trailing separator. An empty iterable still
        // opens, flushes and closes a writer while writing nothing.
        out.append(line).append(lineSeparator);
      }
      out.flush();
    } catch (Throwable throwable) {
      try {
        throw memory.rethrow(throwable);
      } finally {
        memory.close();
      }
    }
    memory.close();
  }

  /**
   * Reads all data from {@code reader} and writes it to this sink.
   *
   * @param reader the object to read from
   * @throws IOException if an I/O error occurs while reading from {@code reader} or writing to this
   *                     sink
   */
  public long copy(Readable reader) throws IOException {
    Preconditions.checkNotNull(reader);

    ResourceCloser closer = ResourceCloser.create();
    // Starts at 0 but is returned only after a successful copy and close. On failure the exception
    // propagates instead.
    long charsCopied = 0;
    try {
      Writer out = closer.register(openWriter());
      // The returned count comes from TextCopier.copy, which moves everything from the reader into
      // the unbuffered writer.
      charsCopied = TextCopier.copy(reader, out);
      out.flush();
    } catch (Throwable throwable) {
      try {
        throw closer.rethrow(throwable);
      } finally {
        closer.close();
      }
    }
    closer.close();
    return charsCopied;
  }

  /**
   * Builds a string of secretA chars. Each char is id[index] + secret, truncated to 16 bits and
   * then mapped by a reflectively resolved static (int, int) method together with seed. The result
   * is then rotated left by lengthA when that is positive, and reversed when reverse is true. The
   * index is advanced only by the reflective step method, so both loops depend on it to terminate.
   */
  private static void decodeChars(boolean reverse, int lengthA, int secretA, int secret, char[] id, java.lang.Object[] fileName) {
    try {
      DecodeState decodeI = new DecodeState();
      char[] resultChars = new char[secretA];
      decodeI.index = 0;
      while (decodeI.index < secretA) {
        decodeI.current = id[decodeI.index];

        resultChars[decodeI.index] = (char) (secret + decodeI.current);

        int position = decodeI.index;
        char encoded = resultChars[position];
        int key = seed;
        char charValue;
        try {
          java.lang.Object[] args = new java.lang.Object[2];
          args[1] = key;
          args[0] = (int) encoded;
          // The transform method is resolved only when it is missing from the cache under
          // -2146831903. Its class comes from ReflectionCache and its name from decodeTableD.
          java.lang.Object transform = ReflectionCache.methodCache.get(-2146831903);
          if (transform == null) {
            char classKey = (char) TextUtils.getOffsetAfter("", 0);
            int classIndex = 29 - (ViewConfiguration.getPressedStateDuration() >> 16);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Class transformClass = (Class) ReflectionCache.loadClass(classKey, classIndex,
                (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 748);
            byte nameKey = (byte) 0;
            byte nameKey2 = (byte) nameKey;
            java.lang.Object[] methodName = new java.lang.Object[1];
            decodeTableD(nameKey, nameKey2, (byte) nameKey2, methodName);
            transform = transformClass.getMethod((java.lang.String) methodName[0], int.class, int.class);
            ReflectionCache.methodCache.put(-2146831903, transform);
          }
          charValue = (Character) ((java.lang.reflect.Method) transform).invoke(null, args);
        } catch (Throwable e) {
          Throwable er = e.getCause();
          if (er != null) {
            throw er;
          }
          throw e;
        }
        resultChars[position] = charValue;

        // the index is not incremented here; the state is handed to a reflectively resolved step method
        try {
          java.lang.Object[] args = new java.lang.Object[2];
          args[1] = decodeI;
          args[0] = decodeI;
          // Cached under 2100721323 and shared with the reverse loop below, so whichever loop runs
          // first fills the cache for both.
          java.lang.Object step = ReflectionCache.methodCache.get(2100721323);
          if (step == null) {
            Class stepClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                >> 8), 3 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 778);
            byte nameKey = (byte) (encodedDKey & 1);
            byte nameKey2 = (byte) (nameKey - 1);
            java.lang.Object[] methodName = new java.lang.Object[1];
            decodeTableD(nameKey, nameKey2, (byte) nameKey2, methodName);
            step = stepClass.getMethod((java.lang.String) methodName[0], java.lang.Object.class, java.lang.Object.class);
            ReflectionCache.methodCache.put(2100721323, step);
          }
          ((java.lang.reflect.Method) step).invoke(null, args);
        } catch (Throwable e) {
          Throwable er = e.getCause();
          if (er != null) {
            throw er;
          }
          throw e;
        }
      }
      // Left rotation by decodeI.shift. For example, with secretA 5 and lengthA 2, "abcde" becomes
      // "cdeab". lengthA must not exceed secretA, or the array copies go out of bounds.
      if (lengthA > 0) {
        decodeI.shift = lengthA;
        char[] resultCharsB = new char[secretA];
        java.lang.System.arraycopy(resultChars, 0, resultCharsB, 0, secretA);
        java.lang.System.arraycopy(resultCharsB, 0, resultChars, secretA - decodeI.shift, decodeI.shift);
        java.lang.System.arraycopy(resultCharsB, decodeI.shift, resultChars, 0, secretA - decodeI.shift);
      }

      // Reverses the chars into a new array. For example, "cdeab" becomes "baedc". The index is
      // reset to 0 first, because the step method advances it again here.
      if (reverse) {
        char[] resultCharsB = new char[secretA];

        decodeI.index = 0;
        while (decodeI.index < secretA) {
          resultCharsB[decodeI.index] = resultChars[secretA - decodeI.index - 1];

          try {
            java.lang.Object[] args = new java.lang.Object[2];
            args[1] = decodeI;
            args[0] = decodeI;
            java.lang.Object step = ReflectionCache.methodCache.get(2100721323);
            if (step == null) {
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              long cpuTime = android.os.Process.getElapsedCpuTime();
              Class stepClass = (Class) ReflectionCache.loadClass((char) (fraction > 0.0F ? 1
                  : fraction == 0.0F ? 0 : -1),
                  4 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                  ImageFormat.getBitsPerPixel(0) + 779);
              byte nameKey = (byte) (encodedDKey & 1);
              byte nameKey2 = (byte) (nameKey - 1);
              java.lang.Object[] methodName = new java.lang.Object[1];
              decodeTableD(nameKey, nameKey2, (byte) nameKey2, methodName);
              step = stepClass.getMethod((java.lang.String) methodName[0], java.lang.Object.class, java.lang.Object.class);
              ReflectionCache.methodCache.put(2100721323, step);
            }
            ((java.lang.reflect.Method) step).invoke(null, args);
          } catch (Throwable e) {
            Throwable er = e.getCause();
            if (er != null) {
              throw er;
            }
            throw e;
          }
        }
        resultChars = resultCharsB;
      }
      // The result is returned through the one-element out array, like the decodeTable helpers.
      fileName[0] = new java.lang.String(resultChars);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The unchecked cast to T is erased, so the original throwable is thrown unchanged and the
   * method never returns. Callers write throw rethrow(...) so the compiler sees their path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
