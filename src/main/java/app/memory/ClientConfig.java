/*
 * Holds a client's mode settings, endpoint URL, data key and two byte arrays, checks them when the
 * object is built, hands them out through accessors, and wipes them in destroy. The public
 * constructor chains to the private one, which rejects nulls and out-of-range mode levels and
 * copies the mode. It then clones both arrays and runs validateKeyLength against the minimum bit
 * lengths filled in by the static initializer. Every accessor and mutator also advances
 * unsynchronized static counters modulo 128 and picks branches by their parity, so these counters
 * are mutable state shared by all instances and threads.
 */
package app.memory;

import java.math.BigInteger;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ClientConfig extends AbstractHashHolder {
  /**
   * Mode specs keyed by name. The map starts empty and setModeMap replaces the reference without
   * copying it, so destroy's clear() also empties the map the caller passed in.
   */
  private Map<java.lang.String, ModeSpec> modeMap = new HashMap<>();
  
  /**
   * Passed to the fetcher in createSession. It starts as a fresh DataBuffer and setBuffer rejects
   * null, so this field is never null.
   */
  private DataBuffer buffer = new DataBuffer();
  
  /**
   * Stored via baseMode.copy() rather than as the caller's reference. getMode returns this stored
   * object itself, not a new copy, and destroy wipes it.
   */
  private ModeSpec baseMode;
  
  private URL url;
  
  private java.lang.String dataKey;
  
  /**
   * A clone of the constructor argument. getFirstBytes returns this array directly, so writes by a
   * caller change it, and destroy wipes it.
   */
  private byte[] firstBytes;
  
  /**
   * A clone of the constructor argument, and the value whose unsigned bit length validateKeyLength
   * measures. getSecondBytes returns this array itself.
   */
  private byte[] secondBytes;
  
  // Counters driving the opaque branch checks.
  private static int indexA;
  
  private static int indexB;
  
  private static int indexC;
  
  private static int sequence;
  
  /**
   * Filled by initUiOptions and read by decodeMethodName; a null table selects the extra
   * adjustment step in that method.
   */
  private static byte[] uiOptionsTable;
  
  private static int uiOptionsCode;
  
  /**
   * stringSeed, stringKey and stringOffset are set by initStringTable and read by decodeString.
   * The seed is added to the length argument, the key to the first character, and the offset to
   * every table index.
   */
  private static int stringSeed;
  
  private static int stringKey;
  
  private static int stringOffset;
  
  private static byte[] stringBytes;
  
  /**
   * decodeString reads this only when stringBytes is null.
   */
  private static short[] shortTable;
  
  // Minimum key length in bits per key type id.
  private static final Map<Integer, Integer> keySizeMap;
  
  static {
      // The order matters: initUiOptions reads indexA, so it must already be 1. The string table
      // must be ready before any constructor calls decodeString, and keySizeMap must be set before
      // validateKeyLength runs.
      indexA = 1;
      uiOptionsTable = null;
      initStringTable();
      initUiOptions();
      indexC = 0;
      sequence = 1;
      // Both 1536-bit type ids share the same minimum, and the 2048 type needs 2048 bits. The
      // double-brace form creates an anonymous HashMap subclass whose instance initializer does
      // the puts.
      keySizeMap = new HashMap<Integer, Integer>() {
          {
              Integer typeId = KeyType.BITS_1536.getId();
              Integer minBits = 1536;
              put(typeId, minBits);
              put(KeyType.BITS_1536_ALT.getId(), minBits);
              put(KeyType.BITS_2048.getId(), 2048);
          }
      };
      // Trace from the initial values: indexA 1 gives indexB (1+61)%128 = 62. Because 2(a|b)-(a^b)
      // equals a+b, with indexC 0 mixed = 0 + 56 - 1 = 55. That value is odd, so marker becomes 85
      // and the block below is skipped, leaving sequence at 55.
      int counter = indexA;
      indexB = (counter + 61) % 128;
      int state = indexC;
      int mixed = ((state | 0x38) << 1) - (state ^ 0x38) - 1;
      sequence = mixed % 128;
      int marker;
      if (mixed % 2 == 0) {
          int next = counter + 65;
          indexB = next % 128;
          marker = (next % 2 != 0 ? 0 : 1) != 1 ? 67 : 49;
          counter += 73;
          indexB = counter % 128;
      } else {
          marker = 85;
      }
      if (marker != 85) {
          try {
              int zero = 76 / 0;
          } catch (Throwable e) {
              throw e;
          }
          int next = indexB + 111;
          indexA = next % 128;
          if ((next % 2 == 0 ? 74 : 15) == 74) {
              try {
                  int zero = 45 / 0;
              } catch (Throwable e) {
                  throw e;
              }
          }
      }
  }
  
  /**
   * Does the checks shared by every construction path; it leaves the arrays to the public
   * constructor.
   */
  private ClientConfig(ModeSpec baseMode, URL url, int typeId, java.lang.String dataKey) {
      super(typeId);
      SecureUtils.checkNotNull(baseMode);
      SecureUtils.checkNotNull(url);
      SecureUtils.checkNotNull(dataKey);
      // The level must lie in 2..14 inclusive, so 1 or 15 throws IllegalArgumentException before
      // any field is set.
      if (baseMode.getLevel() < 2 || baseMode.getLevel() > 14) {
          throw new IllegalArgumentException(decodeString(1093348793, 1312113211, -20, (short) 0, (byte) 0).intern());
      }
      this.baseMode = baseMode.copy();
      this.url = url;
      this.dataKey = dataKey;
  }
  
  /**
   * After the private constructor's checks, both arrays are null-checked, cloned so later caller
   * writes don't reach the stored key material, and then measured.
   */
  public ClientConfig(ModeSpec baseMode, URL url, int typeId, java.lang.String dataKey, byte[] firstBytes, byte[] secondBytes) {
      this(baseMode, url, typeId, dataKey);
      SecureUtils.checkAllNotNull(new java.lang.Object[] { firstBytes });
      SecureUtils.checkAllNotNull(new java.lang.Object[] { secondBytes });
      this.firstBytes = firstBytes.clone();
      this.secondBytes = secondBytes.clone();
      // This must come after the clones, because it reads this.secondBytes and this.typeId rather
      // than the arguments.
      validateKeyLength();
  }
  
  /**
   * Throws IllegalArgumentException if typeId has no entry in keySizeMap, or if secondBytes, read
   * as an unsigned number, has fewer bits than that entry's minimum. Otherwise it returns
   * normally.
   */
  private void validateKeyLength() {
      try {
          indexB = (indexA + 45) % 128;
          int state = indexC;
          int ored = state | 0x7d;
          int doubled = ored << 1;
          int negated = -(~(state & 0x7d) & ored);
          // This reduces to indexC + 125. With indexC 0 it is 125, which is odd, so branch 92 is
          // taken and only containsKey decides the path.
          int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
          sequence = mixed % 128;
          int branch = mixed % 2 == 0 ? 51 : 92;
          int trap = 0;
          check: {
              if (branch != 51) {
                  // An unknown type breaks out of the labelled block straight to the throw that
                  // follows it.
                  if (!keySizeMap.containsKey(typeId)) {
                      indexA = (indexB + 31) % 128;
                      break check;
                  }
              } else {
                  boolean containsKey = keySizeMap.containsKey(typeId);
                  byte b = (byte) 0;
                  try {
                      ((Integer) java.lang.Object.class.getMethod(decodeMethodName(b, b, (byte) b), null)
                              .invoke(null, null)).intValue();
                  } catch (Throwable e) {
                      try {
                          Throwable cause = e.getCause();
                          if (cause != null) {
                              throw cause;
                          }
                          throw e;
                      } catch (Throwable rethrown) {
                          throw rethrown;
                      }
                  }
                  if (!containsKey) {
                      break check;
                  }
              }
              // BigInteger(1, bytes) reads the array as an unsigned big-endian magnitude, so
              // leading zero bytes lower the count. For example, 256 bytes starting 0x80 give 2048
              // bits and pass the 2048 minimum, while 256 bytes starting 0x00 0x80 give 2040 bits
              // and fail.
              if (new BigInteger(1, secondBytes).bitLength() < keySizeMap.get(typeId).intValue()) {
                  throw new IllegalArgumentException(decodeString(1093348852, 1312113220, 4, (short) 0, (byte) 0).intern());
              }
              int current = indexC;
              int low = current & 0x1d;
              int high = (current ^ 0x1d | low) << 1;
              int neg = -((current | 0x1d) & ~low);
              int combined = ((high | neg) << 1) - (neg ^ high);
              sequence = combined % 128;
              if (combined % 2 == 0) {
                  int next = indexA + 97;
                  indexB = next % 128;
                  if ((next % 2 != 0 ? 1 : 0) == 0) {
                      trap = 1;
                  }
              }
              if (trap != 1) {
                  return;
              }
              try {
                  int length = ((java.lang.Object[]) null).length;
                  return;
              } catch (Throwable e) {
                  throw e;
              }
          }
          // Reached only through break check, that is, when typeId is missing from keySizeMap.
          throw new IllegalArgumentException(decodeString(1093348824, 1312113211, -23, (short) 0, (byte) 0).intern());
      } catch (Throwable thrown) {
          // rethrow hands the same throwable on unchecked, so the IllegalArgumentException above
          // reaches the caller unchanged. The throw keyword only satisfies the compiler.
          throw rethrow(thrown);
      }
  }
  
  /**
   * Returns the stored baseMode field on every path that completes; the branches differ only in
   * how they move the counters.
   */
  public ModeSpec getMode() {
      try {
          int next = (indexA + 37) % 128;
          indexB = next;
          int state = indexC;
          // Since (a&b)+(a|b) equals a+b, mixed is indexC + 75, and its parity chooses the branch.
          int mixed = (state & 0x4c) + (state | 0x4c) - 0 - 1;
          sequence = mixed % 128;
          int branch;
          if (mixed % 2 == 0) {
              branch = 1;
          } else {
              next += 45;
              indexA = next % 128;
              branch = 0;
          }
          ModeSpec mode;
          if (branch != 1) {
              mode = baseMode;
          } else {
              mode = baseMode;
              int counter = indexA;
              indexB = (counter + 89) % 128;
              int step = counter + 69;
              indexB = step % 128;
              int pick = step % 2 != 0 ? 0 : 1;
              try {
                  java.lang.Object result;
                  if (pick != 0) {
                      Class<java.lang.Object> type = java.lang.Object.class;
                      byte b = (byte) 0;
                      result = type.getMethod(decodeMethodName(b, b, (byte) b), null).invoke(null, null);
                  } else {
                      Class<java.lang.Object> type = java.lang.Object.class;
                      byte b = (byte) 1;
                      result = type.getMethod(decodeMethodName(b, b, (byte) b), null).invoke(null, null);
                  }
                  ((Integer) result).intValue();
              } catch (Throwable e) {
                  try {
                      Throwable cause = e.getCause();
                      if (cause != null) {
                          throw cause;
                      }
                      throw e;
                  } catch (Throwable rethrown) {
                      throw rethrown;
                  }
              }
              indexA = (indexB + 35) % 128;
          }
          return mode;
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  
  public URL getUrl() {
      try {
          int state = indexC;
          int flag = 1;
          // This sets sequence to (indexC + 23) % 128. The read of this.url is not affected by it.
          sequence = (state + 25 - 1 - 1) % 128;
          URL url = this.url;
          int step = indexB + 45;
          indexA = step % 128;
          int marker;
          if ((step % 2 == 0 ? 0 : 1) != 0) {
              int low = state & 0x39;
              // low + ((s^k)|low) equals s + (s|k) - (s|k) + ... which reduces to indexC + 57.
              // With indexC 0 that is 57, which is odd, so marker is 62 and the URL is returned at
              // once.
              int mixed = low + (state ^ 0x39 | low);
              sequence = mixed % 128;
              if (mixed % 2 != 0) {
                  marker = 62;
              } else {
                  marker = 83;
              }
          } else {
              int ored = state | 0x30;
              int shifted = ored << (state & 0x30 | ored);
              sequence = shifted + 21264;
              if (shifted >>> 4 != 0) {
                  marker = 62;
              } else {
                  marker = 83;
              }
          }
          if (marker != 83) {
              return url;
          }
          byte b = (byte) 0;
          try {
              ((Integer) java.lang.Object.class.getMethod(decodeMethodName(b, b, (byte) b), null).invoke(null, null))
                      .intValue();
          } catch (Throwable e) {
              try {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                      throw cause;
                  }
                  throw e;
              } catch (Throwable rethrown) {
                  throw rethrown;
              }
          }
          int next = indexB + 111;
          indexA = next % 128;
          if ((next % 2 == 0 ? 0 : flag) != 0) {
              return url;
          }
          try {
              int length = ((java.lang.Object[]) null).length;
              return url;
          } catch (Throwable e) {
              throw e;
          }
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }
  
  /**
   * Returns the stored data key; the steps before that only move the shared counters.
   */
  public java.lang.String getDataKey() {
      int step = indexA + 101;
      int next = step % 128;
      indexB = next;
      if ((step % 2 != 0 ? 30 : 88) != 88) {
          int seq = sequence;
          int low = seq & 0x2b;
          int quotient = low / ((seq | 0x2b) ^ low);
          indexC = quotient + 14451;
          if (quotient >>> 5 == 0) {
              indexA = (next + 111) % 128;
          }
      } else {
          int seq = sequence;
          int low = seq & 0x65;
          // This reduces to sequence + 101, and its parity decides whether indexA is updated.
          int mixed = low + (seq ^ 0x65 | low);
          indexC = mixed % 128;
          if (mixed % 2 == 0) {
              indexA = (next + 111) % 128;
          }
      }
      java.lang.String dataKey = this.dataKey;
      // If indexC + 67 is odd, the key is returned right away at the next check.
      int check = indexC + 68 - 1;
      sequence = check % 128;
      if ((check % 2 == 0 ? 1 : 0) != 1) {
          return dataKey;
      }
      try {
          int length = ((java.lang.Object[]) null).length;
      } catch (Throwable e) {
          throw e;
      }
      next += 81;
      indexA = next % 128;
      if (next % 2 == 0) {
          try {
              ((ClientConfig) null).superHashCode();
              return dataKey;
          } catch (Throwable e) {
              throw e;
          }
      }
      return dataKey;
  }
  
  /**
   * Returns the internal array, not a copy, so callers must not keep or change it if they want
   * destroy's wipe to be the only change.
   */
  public byte[] getFirstBytes() {
      int step = sequence + 87;
      int next = step % 128;
      indexC = next;
      if (step % 2 != 0) {
          indexB = (indexA + 15) % 128;
      }
      byte[] firstBytes = this.firstBytes;
      int counter = (indexB + 103) % 128;
      indexA = counter;
      // (a^b) + 2(a&b) equals a+b, so mixed is next + 41.
      int mixed = (next ^ 0x29) + ((next & 0x29) << 1);
      sequence = mixed % 128;
      if (mixed % 2 == 0) {
          counter += 33;
          indexB = counter % 128;
      }
      return firstBytes;
  }
  
  public byte[] getSecondBytes() {
      // Chained assignment: indexB takes (indexA+29)%128, then indexA takes that plus 61, mod 128.
      // For example, indexA 1 gives indexB 30 and then indexA 91.
      int counter = ((indexB = (indexA + 29) % 128) + 61) % 128;
      indexA = counter;
      int seq = sequence;
      int low = seq & 0x6f;
      int mixed = ((seq ^ 0x6f | low) << 1) - ~-((seq | 0x6f) & ~low) - 1;
      indexC = mixed % 128;
      int pick = mixed % 2 != 0 ? 0 : 1;
      // Like getFirstBytes, this hands out the stored array itself rather than a clone.
      byte[] bytes = secondBytes;
      if (pick != 0) {
          counter += 123;
          indexB = counter % 128;
      } else {
          try {
              int length = ((java.lang.Object[]) null).length;
          } catch (Throwable e) {
              throw e;
          }
      }
      return bytes;
  }
  
  public DataBuffer getBuffer() {
      int counter = (indexA + 9) % 128;
      indexB = counter;
      int state = indexC;
      sequence = (((state ^ 0x13 | state & 0x13) << 1)
              - (state & ~0x13 | ~state & 0x13)) % 128;
      DataBuffer buffer = this.buffer;
      int low = state & 0x6d;
      int mixed = low + (state ^ 0x6d | low);
      sequence = mixed % 128;
      if (mixed % 2 == 0) {
          counter += 77;
          indexA = counter % 128;
      }
      return buffer;
  }
  
  /**
   * A null buffer ends in IllegalArgumentException at the bottom; a non-null one replaces the
   * field.
   */
  public void setBuffer(DataBuffer buffer) {
      int counter = indexA;
      indexB = (counter + 17) % 128;
      int state = indexC;
      int low = state & 0x41;
      int exclusive = (state | 0x41) & ~low;
      int flag = 1;
      int doubled = -(-(low << 1));
      // With exclusive = s^k and doubled = 2(s&k), (x&y)+(x|y) gives x+y, so mixed is indexC + 65.
      int mixed = (exclusive & doubled) + (exclusive | doubled);
      int seq = mixed % 128;
      sequence = seq;
      int branch;
      if (mixed % 2 == 0) {
          branch = 1;
      } else {
          indexB = (counter + 51) % 128;
          counter += 65;
          indexB = counter % 128;
          branch = 0;
      }
      check: {
          if (branch != 1) {
              if (buffer == null) {
                  break check;
              }
          } else {
              try {
                  int length = ((java.lang.Object[]) null).length;
              } catch (Throwable e) {
                  throw e;
              }
              if (buffer == null) {
                  break check;
              }
          }
          this.buffer = buffer;
          int seqLow = seq & 0x67;
          int high = (seq ^ 0x67 | seqLow) << 1;
          int neg = -(~seqLow & (seq | 0x67));
          int sum = (high ^ neg) + ((neg & high) << 1);
          indexC = sum % 128;
          if (sum % 2 != 0) {
              flag = 0;
          } else {
              indexA = (indexB + 23) % 128;
          }
          if (flag != 0) {
              return;
          }
          try {
              int length = ((java.lang.Object[]) null).length;
              return;
          } catch (Throwable e) {
              throw e;
          }
      }
      // Reached only through break check, which both branches take when buffer is null.
      throw new IllegalArgumentException(decodeString(1093348907, 1312113222, -18, (short) 0, (byte) 0).intern());
  }
  
  /**
   * Rejects null, then runs ModeMapValidator before storing. If validate throws, the previous map
   * stays in place.
   */
  public void setModeMap(Map<java.lang.String, ModeSpec> modeMap) {
      int state = indexC;
      int sum = (state ^ 0x36) + ((state & 0x36) << 1);
      // ~sum + 2*sum equals sum - 1, so mixed is indexC + 53.
      int mixed = ~sum + ((sum & ~0) << 1);
      sequence = mixed % 128;
      if (mixed % 2 == 0) {
          indexB = (indexA + 67) % 128;
      }
      if (modeMap == null) {
          throw new IllegalArgumentException(decodeString(1093348940, 1312113224, -23, (short) 0, (byte) 0).intern());
      }
      indexA = (indexB + 123) % 128;
      ModeMapValidator.validate(modeMap);
      this.modeMap = modeMap;
      int step = indexA + 67;
      indexB = step % 128;
      if ((step % 2 != 0 ? 0 : 1) != 1) {
          int seq = sequence;
          int flipped = seq ^ 0x42;
          int ored = flipped | (flipped | 0xffffffff);
          int combined = (seq | 0x42) + 0;
          indexC = ((ored & combined) + 1 << (combined ^ ored)) / 24180;
      } else {
          int seq = sequence;
          int seqLow = seq & 0x65;
          int exclusive = (seq | 0x65) & ~seqLow;
          int doubled = seqLow << 1;
          indexC = (((exclusive | doubled) << 1) - (exclusive ^ doubled)) % 128;
      }
  }
  
  /**
   * Returns the stored map itself, so changes made through it act on this config.
   */
  public Map<java.lang.String, ModeSpec> getModeMap() {
      int counter = indexA;
      indexB = (counter + 69) % 128;
      int seq = sequence;
      int sum = (seq & 0x62) + (seq | 0x62);
      // sum + (sum | -1) is sum - 1, so mixed is sequence + 97.
      int mixed = (sum & ~0) + (sum | 0xffffffff);
      indexC = mixed % 128;
      int marker;
      if (mixed % 2 != 0) {
          marker = 24;
      } else {
          indexB = (counter + 75) % 128;
          marker = 31;
      }
      Map<java.lang.String, ModeSpec> map;
      if (marker != 31) {
          map = modeMap;
          try {
              int length = ((java.lang.Object[]) null).length;
          } catch (Throwable e) {
              throw e;
          }
      } else {
          map = modeMap;
      }
      int flipped = seq ^ 0x63;
      int flag = 1;
      int doubled = (seq & 0x63 | flipped) << 1;
      int negated = -flipped;
      int total = (doubled ^ negated) + ((doubled & negated) << 1);
      indexC = total % 128;
      if (total % 2 != 0) {
          flag = 0;
      } else {
          counter += 101;
          indexB = counter % 128;
      }
      if (flag != 0) {
          return map;
      }
      try {
          int zero = 6 / 0;
          return map;
      } catch (Throwable e) {
          throw e;
      }
  }
  
  /**
   * Clears the mode map, wipes the stored mode copy, and wipes both key arrays in place. Arrays
   * already handed out by the getters are the same objects, so their holders see the wipe too.
   */
  @Override
  public void destroy() {
      int counter = indexB;
      indexA = (counter + 87) % 128;
      int state = indexC;
      int low = state & 0x63;
      int high = (state ^ 0x63 | low) << 1;
      int neg = -((state | 0x63) & ~low);
      int mixed = ((high | neg) << 1) - (neg ^ high);
      sequence = mixed % 128;
      int branch;
      // Parity only picks a branch; both branches do the same four clean-up calls in the same
      // order.
      if (mixed % 2 == 0) {
          branch = 0;
      } else {
          counter += 45;
          indexA = counter % 128;
          branch = 1;
      }
      if (branch != 0) {
          this.modeMap.clear();
          this.baseMode.wipe();
          SecureUtils.wipeBytes(this.firstBytes);
          SecureUtils.wipeBytes(this.secondBytes);
      } else {
          this.modeMap.clear();
          this.baseMode.wipe();
          SecureUtils.wipeBytes(this.firstBytes);
          SecureUtils.wipeBytes(this.secondBytes);
          try {
              int zero = 78 / 0;
          } catch (Throwable e) {
              throw e;
          }
          indexA = (indexB + 83) % 128;
      }
      int seq = sequence;
      int exclusive = seq & ~0x7d | ~seq & 0x7d;
      int doubled = (seq & 0x7d) << 1;
      indexC = (((exclusive | doubled) << 1) - (doubled ^ exclusive)) % 128;
  }
  
  @Override
  public Session createSession(java.lang.String dataKey) {
      indexA = (indexB + 93) % 128;
      HeaderFetcher fetcher = new HeaderFetcher(getModeMap(), getBuffer());
      // Each session gets its own new BufferPool, while the fetcher shares this config's map and
      // buffer.
      InvocationRunner runner = new InvocationRunner(this, fetcher, new BufferPool());
      int counter = indexA;
      indexB = (counter + 47) % 128;
      int check = indexC + 28 + 0 - 1;
      sequence = check % 128;
      if (check % 2 == 0) {
          counter += 95;
      } else {
          counter += 11;
      }
      indexB = counter % 128;
      return runner;
  }
  
  // Decodes an obfuscated string from the string table.
  private static java.lang.String decodeString(int index, int charBase, int length, short shift, byte mask) {
      // Builds the text one char at a time: the first char is charBase plus stringKey, and each
      // later char adds (table entry + shift) XOR mask to the previous one, reading the table
      // backwards.
      StringBuilder builder = new StringBuilder();
      int seed = stringSeed;
      // count is the number of chars to produce. A value of -1 means the real count is stored in
      // the table at the index itself.
      int count = length + seed;
      int fromTable;
      if ((count == -1 ? 23 : 60) != 60) {
          fromTable = 1;
      } else {
          fromTable = 0;
      }
      if (fromTable != 0) {
          byte[] bytes = stringBytes;
          if (bytes != null) {
              count = (byte) (bytes[stringOffset + index] + seed);
          } else {
              count = (short) (shortTable[stringOffset + index] + seed);
          }
      }
      // A count of zero or less gives an empty string.
      if (count > 0) {
          // Starts count-2 entries past the index and moves down one per char. fromTable ^ 1 ^ 1
          // is just fromTable, which shifts the start by one when the length came from the table.
          int position = index + count - 2 + stringOffset + (fromTable ^ 1 ^ 1);
          char c = (char) (charBase + stringKey);
          builder.append(c);
          indexB = (indexA + 49) % 128;
          int n = 1;
          while (n < count) {
              byte[] bytes = stringBytes;
              int nextPosition;
              short delta;
              if ((bytes != null ? 1 : 0) != 1) {
                  short[] table = shortTable;
                  nextPosition = position - 1;
                  delta = (short) (table[position] + shift);
              } else {
                  nextPosition = position - 1;
                  delta = (byte) (bytes[position] + shift);
              }
              // The running char accumulates deltas, so every char depends on all the entries
              // before it.
              c += delta ^ mask;
              builder.append(c);
              n++;
              indexA = (indexB + 123) % 128;
              position = nextPosition;
          }
      }
      return builder.toString();
  }
  
  // Decodes an obfuscated method name used for the reflective checks.
  private static java.lang.String decodeMethodName(byte offset, short base, short lengthKey) {
      // Builds a byte array by running accumulation and turns it into a string. The parity of
      // indexB+51 picks the start position, first value and array size.
      int counter = indexB;
      int step = counter + 51;
      indexA = step % 128;
      int position;
      byte[] table;
      int value;
      byte[] bytes;
      int last;
      int n;
      decode: {
          if ((step % 2 == 0 ? 1 : 0) != 1) {
              position = offset * 4 + 4;
              table = uiOptionsTable;
              int size = 8 - lengthKey * 3;
              value = base * 2 + 104;
              bytes = new byte[size];
              last = size - 1;
              // If the table is present, this skips the adjustment below and goes straight to the
              // loop.
              if ((table == null ? 0 : 1) != 0) {
                  n = 0;
                  break decode;
              }
              n = 0;
          } else {
              position = (3 << offset) + 90;
              table = uiOptionsTable;
              int size = 0 - lengthKey * 2;
              value = (4 << base) + 89;
              bytes = new byte[size];
              last = size + 123;
              if (table != null) {
                  n = 1;
                  break decode;
              }
              n = 1;
          }
          counter += 59;
          indexA = counter % 128;
          if (counter % 2 == 0) {
              try {
                  ((ClientConfig) null).superHashCode();
              } catch (Throwable e) {
                  throw e;
              }
          }
          // This adjustment runs only when uiOptionsTable is null.
          value = last + value + 3;
          position++;
      }
      while (true) {
          // Each step stores the low eight bits of the running value, then adds the next table
          // entry plus 3. The loop stops once index last has been written.
          bytes[n] = (byte) value;
          if (n == last) {
              // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
              // char b & 0xff.
              return new java.lang.String(bytes, 0);
          }
          value = value + table[position] + 3;
          position++;
          n++;
      }
  }
  
  private static void initUiOptions() {
      // During static init indexA is 1, so step is 124, which is even. That takes the first
      // branch, so uiOptionsCode becomes 191 and indexB is briefly 124.
      int step = indexA + 123;
      indexB = step % 128;
      int code;
      if ((step % 2 != 0 ? 1 : 0) != 1) {
          uiOptionsTable = new byte[] {};
          code = 191;
      } else {
          uiOptionsTable = new byte[] {};
          code = 25062;
      }
      uiOptionsCode = code;
  }
  
  static void initStringTable() {
      // This sets the table and the three numbers decodeString adds to its arguments and entries;
      // it must run before any decodeString call.
      stringBytes = new byte[] {};
      stringSeed = 52;
      stringOffset = -1093348793;
      stringKey = -1312113138;
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at compile time, so no cast check runs. Any checked exception
      // leaves here without being wrapped or declared.
      throw (T) thrown;
  }
  
  /**
   * Delegates to the superclass hashCode implementation.
   */
  private int superHashCode() {
      return super.hashCode();
  }
}
