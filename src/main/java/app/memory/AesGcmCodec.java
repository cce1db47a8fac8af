/*
 * Encrypts and decrypts byte arrays through a cipher assembled from AesEngine, BufferedCodec and
 * BufferedCipher, and produces random key, nonce and byte material. The four public cipher methods
 * reject empty input, then funnel into crypt, which checks DebuggerDetector2, validates lengths,
 * runs one processBytes/doFinal pass and trims the output. Key and byte generation call a factory
 * and a fill method found by reflection under names built at runtime by decodeBytes, while nonces
 * come straight from SecureRandom. Most methods rewrite the shared static counter and state
 * fields, so the outcome of their parity branches depends on the order of earlier calls.
 */
package app.memory;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Шифрование и расшифровка массивов байт, а также генерация ключевого материала.
 */
public class AesGcmCodec {

  /**
   * Length of the arrays from newIv and, when the parity check in createNonce picks it, of
   * generated nonces.
   */
  private static final int IV_LENGTH_BYTES = 16;
  /**
   * Used both as the required length of crypt's key-slot array and as the size of generateKey
   * output.
   */
  private static final int KEY_SIZE_BYTES = 16;

  /**
   * Шифрует, используя весь массив plaintext.
   */
  public static byte[] encryptAll(byte[] plaintext, byte[] key, byte[] nonce) throws CryptoException4 {
    int step = state + 59;
    counter = step % 128;
    // Empty plaintext is refused here before any range is built, so encryptRange never sees a
    // zero-length whole-array call from this path.
    boolean empty = ByteArrays.isEmpty(plaintext);
    if (step % 2 == 0) {
      java.lang.Object obj = null;
      int hashCode = obj.hashCode();
    }
    if (empty) throw new CryptoException4(AesGcmCodec.decodeString(0, '\u2fe1', 46).intern());
    // The range spans the whole array: offset 0 and len plaintext.length.
    byte[] result = encryptRange(plaintext, 0, plaintext.length, key, nonce);
    int next = state + 85;
    counter = next % 128;
    if (next % 2 == 0) {
      java.lang.Object obj = null;
      int hashCode = obj.hashCode();
    }
    return result;
  }

  /**
   * Шифрует, используя участок offset/len массива input.
   */
  public static byte[] encryptRange(byte[] input, int offset, int len, byte[] key, byte[] nonce)
      throws CryptoException4 {
    counter = (state + 115) % 128;
    if (ByteArrays.isEmpty(input)) throw new CryptoException4(AesGcmCodec.decodeString(0, '\u2fe1', 46).intern());
    // Nonce and key are passed in swapped order relative to crypt's parameter names, so inside
    // crypt this method's nonce fills the key slot and must be exactly 16 bytes, while this
    // method's key is the array run through the cipher.
    byte[] result = crypt(input, offset, len, nonce, key, true);
    int step = state + 103;
    counter = step % 128;
    if (step % 2 == 0) {
      java.lang.Object obj = null;
      int hashCode = obj.hashCode();
    }
    return result;
  }

  /**
   * Расшифровывает, используя весь массив combined.
   */
  public static byte[] decryptAll(byte[] combined, byte[] key, byte[] nonce) throws CryptoException4 {
    counter = (state + 71) % 128;
    if (ByteArrays.isEmpty(combined)) throw new CryptoException4(AesGcmCodec.decodeString(0, '\u2fe1', 46).intern());
    // The whole combined array is handed on as the range, offset 0 and len combined.length.
    byte[] result = decryptRange(combined, 0, combined.length, key, nonce);
    int step = state + 87;
    counter = step % 128;
    if (step % 2 == 0) {
      int unused = 37 / 0;
    }
    return result;
  }

  /**
   * Расшифровывает, используя участок offset/len массива input.
   */
  public static byte[] decryptRange(byte[] input, int offset, int len, byte[] key, byte[] nonce)
      throws CryptoException4 {
    counter = (state + 109) % 128;
    if (ByteArrays.isEmpty(input)) throw new CryptoException4(AesGcmCodec.decodeString(0, '\u2fe1', 46).intern());
    // Same swapped argument order as encryptRange, with forEncryption false.
    byte[] result = crypt(input, offset, len, nonce, key, false);
    counter = (state + 39) % 128;
    return result;
  }

  /**
   * Общая реализация шифрования и расшифровки.
   */
  private static byte[] crypt(byte[] input, int offset, int len, byte[] key, byte[] nonce, boolean forEncryption)
      throws CryptoException4 {
    int step = state + 71;
    counter = step % 128;
    // The detector is consulted before any argument check, so it yields its own message even for
    // valid arguments.
    boolean detected = DebuggerDetector2.isDetected();
    if (step % 2 == 0) {
      java.lang.Object obj = null;
      int hashCode = obj.hashCode();
    }
    if (detected) {
      throw new CryptoException4(AesGcmCodec.decodeString(46, '\ueffb', 26).intern());
    }
    // A null key-slot array reports the same message as empty input.
    if (key == null)
      throw new CryptoException4(AesGcmCodec.decodeString(0, '\u2fe1', 46).intern());
    // If input or nonce is empty, control skips the whole block and reaches the final throw.
    if (!ByteArrays.isEmpty(input) && !ByteArrays.isEmpty(nonce)) {
      int checkStep = counter + 105;
      int checkState = checkStep % 128;
      state = checkState;
      if (checkStep % 2 != 0) {
        java.lang.Object obj = null;
        int hashCode = obj.hashCode();
      }
      // A zero len, or a range ending past input.length, also falls through to the final throw.
      if (len != 0 && offset + len <= input.length) {
        // Range lengths 16 and 24 pass directly; any other length is tested against a further
        // value picked by the parity of checkState and rejected if it differs.
        if (len != KEY_SIZE_BYTES && len != 24) {
          checkState += 61;
          counter = checkState % 128;
          if (checkState % 2 == 0 ? len != 123 : len != 32)
            throw new CryptoException4(AesGcmCodec.decodeString(72, '\uf881', 21).intern());
        }
        // The key slot is checked separately with its own message.
        if (key.length != KEY_SIZE_BYTES)
          throw new CryptoException4(AesGcmCodec.decodeString(93, '\0', 14).intern());

        PaddingScheme byteOutput = new PaddingScheme();
        BufferedCipher cipher = new BufferedCipher(new BufferedCodec(new AesEngine()), byteOutput);

        // параметры строятся из input[offset, offset + len) и key, обрабатывается массив nonce
        cipher.init(forEncryption, new CipherParamSpec(new KeyParameter(input, offset, len), key));

        // The buffer is sized by getOutputSize for the whole nonce array; off records how many
        // bytes processBytes wrote, and doFinal continues from there.
        byte[] buf = new byte[cipher.getOutputSize(nonce.length)];
        int off = cipher.processBytes(nonce, 0, nonce.length, buf, 0);

        byte[] outBuf;
        try {
          int finalOff = off;
          int additional = cipher.doFinal(buf, finalOff);
          // Only off + additional bytes were written, so the copy drops any unused tail of buf.
          outBuf = ArrayTrimmer.trim(buf, 0, off + additional);
        } catch (CryptoException e) {
          // All three failure types map to one message, so callers cannot tell them apart.
          throw makeExc(AesGcmCodec.decodeString(107, '\u0fcf', 42).intern());
        } catch (IllegalStateException e) {
          throw makeExc(AesGcmCodec.decodeString(107, '\u0fcf', 42).intern());
        } catch (CipherDataException e) {
          throw makeExc(AesGcmCodec.decodeString(107, '\u0fcf', 42).intern());
        }
        int resultStep = counter + 107;
        state = resultStep % 128;
        if (resultStep % 2 != 0) {
          int unused = 24 / 0;
        }
        return outBuf;
      }
    }
    throw new CryptoException4(AesGcmCodec.decodeString(0, '\u2fe1', 46).intern());
  }

  /**
   * Builds the exception without throwing it, letting callers write throw makeExc(...) so the
   * compiler sees the branch end.
   */
  private static CryptoException4 makeExc(java.lang.String msg) {
    CryptoException4 ename = new CryptoException4(msg);
    state = (counter + 13) % 128;
    return ename;
  }

  /**
   * Both fields stay within 0..127 because every update takes a value modulo 128.
   */
  private static int counter = 1;
  private static int state;

  public static byte[] generateKey() throws CryptoException4 {
    counter = (state + 9) % 128;
    byte[] byteArray = createKeyBytes();
    int step = state + 69;
    counter = step % 128;
    if (step % 2 == 0) {
      java.lang.Object obj = null;
      int toSize = obj.hashCode();
    }
    return byteArray;
  }

  private static byte[] createKeyBytes() throws CryptoException4 {
    // Passed as the single String argument of the factory method looked up below.
    java.lang.String digestName = AesGcmCodec.decodeString(149, '\ua350', 8).intern();

    counter = (state + 55) % 128;
    java.lang.Object md;
    try {
      java.lang.Object[] params = {digestName};
      // The class and method names are built by decodeBytes from byteKeys; the method found is
      // invoked statically with digestName.
      Class<?> aClass = Class.forName(AesGcmCodec.decodeBytes(AesGcmCodec.byteKeys[42], AesGcmCodec.byteKeys[23], AesGcmCodec.byteKeys[11]));
      byte minusByte = (byte) -AesGcmCodec.byteKeys[34];
      int sVersion = 33;
      byte sVersionByte = (byte) sVersion;
      byte invertedByte = (byte) -AesGcmCodec.byteKeys[9];
      Method method = aClass.getMethod(AesGcmCodec.decodeBytes(minusByte, sVersionByte, invertedByte), new Class<?>[]{java.lang.String.class});
      md = method.invoke(null, params);
    } catch (Throwable t) {
      // Reflection wraps an exception thrown by the target inside the one it raises, so the cause
      // is unwrapped; a throwable without a cause is used itself.
      Throwable cause = t.getCause();
      if (cause == null) {
        cause = t;
      }
      // NoSuchAlgorithmException превращается в CryptoException4, остальное пробрасывается как есть
      if (cause instanceof NoSuchAlgorithmException) {
        throw makeExc(AesGcmCodec.decodeString(157, '\u99d1', 27).intern());
      }
      // rethrow never returns, and the throw keyword tells the compiler this path ends.
      throw rethrow(cause);
    }

    byte[] keyBytes = new byte[KEY_SIZE_BYTES];

    state = (counter + 101) % 128;
    try {
      java.lang.Object[] params = {keyBytes};
      Class<?> aClass = Class.forName(AesGcmCodec.decodeBytes(AesGcmCodec.byteKeys[42], AesGcmCodec.byteKeys[23], AesGcmCodec.byteKeys[11]));
      byte b22byte = (byte) AesGcmCodec.byteKeys[20];
      byte b22modByte = (byte) b22byte;
      byte b22recByte = (byte) b22modByte;
      // The method found takes a byte array and is invoked on the object md returned by the
      // factory, filling keyBytes in place.
      Method method = aClass.getMethod(AesGcmCodec.decodeBytes(b22byte, b22modByte, b22recByte), new Class<?>[]{byte[].class});
      method.invoke(md, params);
      return keyBytes;
    } catch (Throwable t) {
      Throwable cause = t.getCause();
      if (cause == null) {
        cause = t;
      }
      if (cause instanceof NoSuchAlgorithmException) {
        throw makeExc(AesGcmCodec.decodeString(157, '\u99d1', 27).intern());
      }
      throw rethrow(cause);
    }
  }

  /**
   * The IV of the key session's own blocks: a fresh zero-filled buffer, the same for encryption
   * and decryption, since those blocks do not carry their IV.
   */
  public static byte[] newIv() {
    return new byte[IV_LENGTH_BYTES];
  }

  public static byte[] generateNonce() throws CryptoException4 {
    state = (counter + 81) % 128;
    byte[] byteArray = createNonce();
    int step = state + 107;
    counter = step % 128;
    if (step % 2 == 0) {
      int unused = 92 / 0;
    }
    return byteArray;
  }

  private static byte[] createNonce() throws CryptoException4 {
    int step = state + 49;
    int next = step % 128;
    counter = next;
    // The length depends on parity of step: with state 120 from class setup, step is 169, odd, so
    // 16 bytes are filled.
    byte[] ivBytes = new byte[step % 2 == 0 ? 55 : AesGcmCodec.IV_LENGTH_BYTES];
    new SecureRandom().nextBytes(ivBytes);
    next += 17;
    state = next % 128;
    return ivBytes;
  }

  public static byte[] generateBytes(int length) throws CryptoException4 {
    int step = state + 35;
    counter = step % 128;
    boolean even = step % 2 == 0;
    // The parity flag is computed before createBytes runs, which rewrites state and counter.
    byte[] byteArray = createBytes(length);
    if (even) {
      int unused = 46 / 0;
    }
    return byteArray;
  }

  private static byte[] createBytes(int length) throws CryptoException4 {
    // Same reflective factory-then-fill sequence as createKeyBytes, with a different error message
    // for a missing algorithm.
    java.lang.String digestName = AesGcmCodec.decodeString(149, '\ua350', 8).intern();

    counter = (state + 55) % 128;
    java.lang.Object md;
    try {
      java.lang.Object[] params = {digestName};
      Class<?> aClass = Class.forName(AesGcmCodec.decodeBytes(AesGcmCodec.byteKeys[42], AesGcmCodec.byteKeys[23], AesGcmCodec.byteKeys[11]));
      byte minusByte = (byte) -AesGcmCodec.byteKeys[34];
      int sVersion = 33;
      byte sVersionByte = (byte) sVersion;
      byte invertedByte = (byte) -AesGcmCodec.byteKeys[9];
      Method method = aClass.getMethod(AesGcmCodec.decodeBytes(minusByte, sVersionByte, invertedByte), new Class<?>[]{java.lang.String.class});
      md = method.invoke(null, params);
    } catch (Throwable t) {
      Throwable cause = t.getCause();
      if (cause == null) {
        cause = t;
      }
      if (cause instanceof NoSuchAlgorithmException) {
        throw makeExc(AesGcmCodec.decodeString(184, '\u17ca', 21).intern());
      }
      throw rethrow(cause);
    }

    // A negative length fails here with NegativeArraySizeException, and zero gives an empty array
    // to fill.
    byte[] byteArray = new byte[length];

    state = (counter + 87) % 128;
    try {
      java.lang.Object[] params = {byteArray};
      Class<?> aClass = Class.forName(AesGcmCodec.decodeBytes(AesGcmCodec.byteKeys[42], AesGcmCodec.byteKeys[23], AesGcmCodec.byteKeys[11]));
      byte b24byte = (byte) AesGcmCodec.byteKeys[20];
      byte b24modByte = (byte) b24byte;
      byte b24recByte = (byte) b24modByte;
      Method method = aClass.getMethod(AesGcmCodec.decodeBytes(b24byte, b24modByte, b24recByte), new Class<?>[]{byte[].class});
      // The invoke result is ignored because the fill happens inside byteArray.
      method.invoke(md, params);
    } catch (Throwable t) {
      Throwable cause = t.getCause();
      if (cause == null) {
        cause = t;
      }
      if (cause instanceof NoSuchAlgorithmException) {
        throw makeExc(AesGcmCodec.decodeString(184, '\u17ca', 21).intern());
      }
      throw rethrow(cause);
    }
    int step = counter + 71;
    state = step % 128;
    if (step % 2 != 0) {
      java.lang.Object obj = null;
      int hashCode = obj.hashCode();
    }
    return byteArray;
  }

  private static int kek;

  private static char[] chars;

  private static long kek2;

  private static final byte[] byteKeys;

  /**
   * Produces m chars starting at offset k in chars, advancing state and counter on every step.
   */
  private static java.lang.String decodeString(int k, char e1, int m) {
    int start = state = (counter + 53) % 128;
    char[] out = new char[m];
    counter = (start + 27) % 128;
    int i = 0;
    while (i < m) {
      int step = state + 121;
      counter = step % 128;
      if (step % 2 == 0) {
        out[i] = (char) (chars[k << i] ^ i + kek2 | e1);
        i += 86;
        continue;
      }
      // Multiplication binds tighter than XOR, so each char is chars[k+i] XOR (i*kek2) XOR e1, cut
      // down to 16 bits.
      out[i] = (char) (chars[k + i] ^ i * kek2 ^ e1);
      i++;
    }
    return new java.lang.String(out);
  }

  /**
   * Called from the static initializer before byteKeys is assigned, so chars and kek2 are set
   * first.
   */
  static void initKeys() {
    kek2 = -5805596236817655510L;
    chars = new char[]{};
  }

  /**
   * Produces len + 9 bytes: the first is 110 - k, and each later byte j equals byte j-1 plus
   * byteKeys[k2 + 3 + j] minus 3, truncated to a byte.
   */
  private static java.lang.String decodeBytes(int k, short k2, byte len) {
    byte[] buf = byteKeys;
    int value = 110 - k;
    int index = k2 + 4;
    int size = len + 9;
    byte[] out = new byte[size];
    int last = size - 1;
    int current;
    int delta;
    int outPos;
    if (buf == null) {
      int step = state + 47;
      counter = step % 128;
      if (step % 2 == 0) {
        int unused = 6 / 0;
      }
      delta = index;
      current = last;
      outPos = 0;
    } else {
      out[0] = (byte) value;
      outPos = 1;
      if (last == 0) {
        // The String(byte[], int) constructor puts 0 in each char's high byte, so every char lies
        // in 0..255.
        return new java.lang.String(out, 0);
      }
      delta = buf[index];
      current = value;
    }
    while (true) {
      state = (counter + 41) % 128;
      index++;
      int pos = outPos;
      current = current + delta - 3;
      out[pos] = (byte) current;
      outPos = pos + 1;
      if (pos == last) {
        break;
      }
      delta = buf[index];
    }
    return new java.lang.String(out, 0);
  }

  // пробрасывает исключение без объявления в throws
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable propagates as is even when checked; the
    // RuntimeException return type exists only so callers can write throw rethrow(...).
    throw (T) thrown;
  }

  static {
    initKeys();
    byteKeys = new byte[]{
    };
    kek = 70;
    // With counter still at its initial 1, step is 120, so state starts at 120.
    int step = counter + 119;
    state = step % 128;
    if (step % 2 != 0) {
      java.lang.Object obj = null;
      int hashCode = obj.hashCode();
    }
  }
}
