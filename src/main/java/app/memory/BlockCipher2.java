/*
 * Wraps a Triple DES engine as an Aead whose encrypt and decrypt methods check the key and input,
 * then run a BlockBuffer in one pass, with the IV applied only when one is given. All instances
 * share four static values (counter, stateIndex, flagState, shadowState), each kept in 0..127 by
 * the % 128 steps. Every method steps them, and their parity picks branches, some of which end in
 * a thrown exception. The static initializer must run initKeys and initNameTable before
 * decodeString and decodeName are used, since those read the XOR keys and the name table. Messages
 * and the algorithm name are built at run time by decodeString, and reflected method names by
 * decodeName.
 */
package app.memory;

import util.crypto.core.CharMixer;

public class BlockCipher2 extends Aead {
  /**
   * XOR values folded into every character that decodeString produces; set once by initKeys.
   */
  private static char xorKeyChar;
  private static int counter;
  private static int reflectionSeed;
  /**
   * Byte deltas read by decodeName; set by initNameTable.
   */
  private static byte[] nameTable;
  private static int xorKeyInt;
  private static long xorKeyLong;
  private static int shadowState;
  private static int flagState;
  private static int stateIndex;
  /**
   * Stays 0 until the constructor accepts the mode, then becomes 8.
   */
  private int blockSize;
  private int mode;

  static {
    // Set before initNameTable runs. The initial counter of 0 gives step 97, so stateIndex becomes
    // 97, then counter becomes (97 + 87) % 128 = 56, an even value that skips the null call in
    // initNameTable.
    stateIndex = 1;
    nameTable = null;
    initKeys();
    initNameTable();
    shadowState = 0;
    flagState = 1;
    // Continuing the trace, step = 56 + 121 = 177, so stateIndex becomes 49 and the odd parity
    // selects 86, which skips the exception below.
    int step = counter + 121;
    stateIndex = step % 128;
    if ((step % 2 == 0 ? 99 : 86) != 86) {
      // deliberately throws a NullPointerException
      int length = ((Object[]) null).length;
    }
  }

  public BlockCipher2(int mode) {
    this.blockSize = 0;
    // Only mode 4 is accepted; any other value fails here before the mode is stored.
    if (mode != 4)
      throw new ResourceException(decodeString("", "", "", '\0', -22555216).intern());
    this.mode = mode;
    this.blockSize = 8;
  }

  @Override
  public int getBlockSize() {
    int flags = flagState;
    int common = flags & 0x2d;
    // The two lines combine to sum = flags + 45. With flagState 1 after class setup, sum is 46 and
    // even, so counter becomes (49 + 61) % 128 = 110 and flagState becomes 113.
    int merged = -(-(flags ^ 0x2d | common));
    int sum = ((common | merged) << 1) - (merged ^ common);
    int shadow = sum % 128;
    shadowState = shadow;
    if (sum % 2 == 0) {
      counter = (stateIndex + 61) % 128;
    }
    // The state updates never touch blockSize, so the result is always the field, which is 8 on
    // any constructed instance.
    int size = this.blockSize;
    shadow += 67;
    flagState = shadow % 128;
    stateIndex = (counter + 121) % 128;
    return size;
  }

  @Override
  public byte[] encrypt(KeyedCipher key, byte[] input, byte[] iv) {
    int flags = flagState;
    int common = flags & 0xd;
    // Reduces to flagState + 13. An odd result sets branch 0, whose path starts with the
    // null-array access.
    int sum = ((flags ^ 0xd | common) << 1) - ~-((flags | 0xd) & ~common) - 1;
    shadowState = sum % 128;
    int branch;
    if (sum % 2 != 0) {
      counter = (stateIndex + 49) % 128;
      branch = 0;
    } else {
      branch = 1;
    }
    // Only a value of 9 lets the final check below pass without throwing.
    int marker = 68;
    checks: {
      if (branch != 0) {
        int hasCipher;
        if (key != null) {
          stateIndex = (counter + 43) % 128;
          hasCipher = 1;
        } else {
          hasCipher = 0;
        }
        // A null key jumps past the input checks to the IllegalArgumentException at the end of the
        // method.
        if (hasCipher != 1) {
          break checks;
        }
      } else {
        // deliberately throws a NullPointerException
        int length = ((Object[]) null).length;
        int hasCipher;
        if (key != null) {
          hasCipher = 68;
        } else {
          int step = stateIndex + 11;
          counter = step % 128;
          hasCipher = (step % 2 != 0 ? 70 : 63) != 70 ? 26 : 124;
        }
        if (hasCipher == 26) {
          break checks;
        }
      }
      // A null input falls through to the same final exception as a null key.
      if (input != null) {
        int keyed;
        if (key.hasKey()) {
          keyed = 56;
        } else {
          int step = counter + 123;
          stateIndex = step % 128;
          keyed = (step % 2 == 0 ? 0 : 48) != 0 ? 17 : 76;
        }
        algorithm: {
          if (keyed == 56) {
            int shadow = shadowState;
            int diff = shadow ^ 0x69;
            int doubled = (shadow & 0x69 | diff) << 1;
            int negated = -diff;
            // The XOR plus shifted-AND sum is an addition, so total = shadowState + 105.
            int total = (doubled ^ negated) + ((doubled & negated) << 1);
            flagState = total % 128;
            int path;
            if (total % 2 == 0) {
              int step = counter + 3;
              stateIndex = step % 128;
              path = step % 2 == 0 ? 0 : 1;
            } else {
              int step = stateIndex + 85;
              counter = step % 128;
              path = step % 2 == 0 ? 0 : 1;
            }
            if (path != 1) {
              // The key's algorithm name must equal the decoded name exactly, because equals is
              // case-sensitive; a mismatch leaves the block and throws IllegalArgumentException.
              if (!key.getAlgorithm().equals(decodeString("", "", "", '\u1c9b', 0).intern())) {
                break algorithm;
              }
            } else {
              boolean matches = key.getAlgorithm().equals(decodeString("", "", "", '\u1c9b', 0).intern());
              // deliberately throws a NullPointerException
              int length = ((Object[]) null).length;
              if (!matches) {
                break algorithm;
              }
            }
            // A new buffer is built on every call, so no cipher state carries over between calls.
            BlockBuffer blockBuffer = new BlockBuffer(new TripleDesEngine());
            if (iv != null) {
              // With an IV, the key and IV are passed together; the true flag selects encryption.
              blockBuffer.init(true, new CipherParamSpec(new KeyParameter(key.getKey()), iv));
              flagState = (shadowState + 120 - 1) % 128;
            } else {
              blockBuffer.init(true, new KeyParameter(key.getKey()));
              int shadowNow = shadowState;
              // Equals shadowState + 85.
              int next = (shadowNow & 0x56) + (shadowNow | 0x56) - 0 - 1;
              flagState = next % 128;
              if (next % 2 == 0) {
                counter = (stateIndex + 43) % 128;
              }
            }
            // The output is sized from the full input length before any bytes are processed, so
            // the single buffer holds what both processBytes and doFinal write.
            byte[] output = new byte[blockBuffer.getOutputSize(input.length)];
            int written = blockBuffer.processBytes(input, 0, input.length, output, 0);
            try {
              // doFinal writes after the bytes that processBytes already placed, starting at the
              // offset written.
              blockBuffer.doFinal(output, written);
            } catch (Exception exception) {
              // A failed final step clears the partial output before the failure is wrapped in a
              // ResourceException with the original as its cause.
              ByteArrays.wipe(output);
              throw new ResourceException(decodeString("", "", "", '\ua6e7', 0).intern(), exception);
            }
            int index = stateIndex;
            int step = index + 97;
            counter = step % 128;
            if (step % 2 != 0) {
              // Multiplying by 0 makes mixed 0, so on this path marker is always set to 9.
              int mixed = (flagState >>> -1) * 0;
              shadowState = mixed * 7627;
              if (mixed << 3 == 0) {
                marker = 9;
              } else {
                index += 83;
                counter = index % 128;
              }
            } else {
              int mixed = flagState + 40 - 1;
              shadowState = mixed % 128;
              // On this path marker becomes 9 only when flagState + 39 is even.
              if (mixed % 2 == 0) {
                marker = 9;
              } else {
                index += 83;
                counter = index % 128;
              }
            }
            if (marker != 9) {
              // deliberately throws a NullPointerException
              int length = ((Object[]) null).length;
            }
            return output;
          }
        }
        throw new IllegalArgumentException(decodeString("", "", "", '\0', -34195291).intern());
      }
    }
    throw new IllegalArgumentException(decodeString("", "", "", '\0', 0).intern());
  }

  @Override
  public byte[] decrypt(KeyedCipher key, byte[] input, byte[] iv) {
    try {
      int count = counter;
      // The value computed here is kept in first and written back to stateIndex at the next branch
      // when a key is present; stateIndex itself is replaced on the next line.
      int first = stateIndex = (count + 5) % 128;
      int step = count + 109;
      stateIndex = step % 128;
      int branch;
      if (step % 2 == 0) {
        int shadow = shadowState;
        // XORing a value with itself makes zero always 0. Java shifts use only the low five bits
        // of the count, so the shift by 31835 below is a shift by 27.
        int either = shadow | 0x27;
        int zero = (either ^ either) + 0;
        int mixed = -(~(shadow & 0x27) ^ (shadow ^ 0x27));
        int shifted = (zero ^ mixed) >>> (mixed | zero);
        flagState = shifted << 31835;
        branch = shifted >>> 5 != 0 ? 0 : 1;
      } else {
        int shadow = shadowState;
        int common = shadow & 0x19;
        int doubled = (shadow ^ 0x19 | common) << 1;
        int negated = -((shadow | 0x19) & ~common);
        // Adds doubled and negated, giving total = shadowState + 25.
        int total = (doubled & negated) + (negated | doubled);
        flagState = total % 128;
        branch = total % 2 != 0 ? 0 : 1;
      }
      checks: {
        if (branch != 1) {
          int hasCipher;
          if (key != null) {
            stateIndex = first;
            hasCipher = 71;
          } else {
            hasCipher = 61;
          }
          if (hasCipher != 71) {
            break checks;
          }
        } else {
          // reflective call on a name decoded from the name table
          try {
            // Looks up a public no-argument method on Object by the decoded name, invokes it
            // statically and casts the result to Integer. A failure inside the call arrives
            // wrapped, so its cause is rethrown in its place.
            Class<Object> type = Object.class;
            byte seed = (byte) (reflectionSeed - 1);
            ((Integer) type.getMethod(decodeName(seed, seed, seed), (Class<?>[]) null)
                .invoke(null, (Object[]) null)).intValue();
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          int hasCipher;
          if (key != null) {
            counter = (stateIndex + 15) % 128;
            hasCipher = 0;
          } else {
            hasCipher = 1;
          }
          if (hasCipher != 0) {
            break checks;
          }
        }
        if (input != null) {
          int keyed;
          if (key.hasKey()) {
            counter = (stateIndex + 105) % 128;
            keyed = 1;
          } else {
            counter = (stateIndex + 35) % 128;
            keyed = 0;
          }
          algorithm: {
            if (keyed == 1) {
              int shadow = shadowState;
              int either = shadow | 0x63;
              // Equals shadowState + 99.
              int total = (either << 1) - (~(shadow & 0x63) & either);
              flagState = total % 128;
              int path;
              if (total % 2 == 0) {
                int current = counter;
                stateIndex = (current + 47) % 128;
                stateIndex = (current + 17) % 128;
                path = 71;
              } else {
                path = 55;
              }
              if (path != 71) {
                if (!key.getAlgorithm().equals(decodeString("", "", "", '\u1c9b', 0).intern())) {
                  break algorithm;
                }
              } else {
                boolean matches = key.getAlgorithm().equals(decodeString("", "", "", '\u1c9b', 0).intern());
                int next = stateIndex + 23;
                counter = next % 128;
                int parity = next % 2;
                try {
                  if (parity != 0) {
                    Class<Object> type = Object.class;
                    byte seed = (byte) (reflectionSeed % 0);
                    ((Integer) type.getMethod(decodeName(seed, seed, seed), (Class<?>[]) null)
                        .invoke(null, (Object[]) null)).intValue();
                    if (!matches) {
                      break algorithm;
                    }
                  } else {
                    Class<Object> type = Object.class;
                    byte seed = (byte) (reflectionSeed - 1);
                    ((Integer) type.getMethod(decodeName(seed, seed, seed), (Class<?>[]) null)
                        .invoke(null, (Object[]) null)).intValue();
                    if (!matches) {
                      break algorithm;
                    }
                  }
                } catch (Throwable throwable) {
                  Throwable cause = throwable.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw throwable;
                }
              }
              BlockBuffer blockBuffer = new BlockBuffer(new TripleDesEngine());
              if (iv != null) {
                // The false flag selects decryption; the rest matches encrypt.
                blockBuffer.init(false, new CipherParamSpec(new KeyParameter(key.getKey()), iv));
                int flags = flagState;
                int sum = (flags & 6) + (flags | 6);
                // Adding sum | -1 subtracts one, so shadowState becomes (flagState + 5) % 128.
                shadowState = ((sum & ~0) + (sum | 0xffffffff)) % 128;
              } else {
                blockBuffer.init(false, new KeyParameter(key.getKey()));
                int shadowNow = shadowState;
                int sum = (shadowNow ^ 0x5c) + ((shadowNow & 0x5c) << 1);
                // sum is shadowState + 92, and the step subtracts one, giving shadowState + 91.
                int next = (sum & ~0) + (sum | 0xffffffff);
                flagState = next % 128;
                if (next % 2 != 0) {
                  counter = (stateIndex + 83) % 128;
                }
              }
              byte[] output = new byte[blockBuffer.getOutputSize(input.length)];
              int written = blockBuffer.processBytes(input, 0, input.length, output, 0);
              try {
                blockBuffer.doFinal(output, written);
              } catch (Exception exception) {
                ByteArrays.wipe(output);
                throw new ResourceException(decodeString("", "", "", '\ua6e7', 0).intern(), exception);
              }
              int flagsAfter = flagState + 22;
              shadowState = ((flagsAfter & ~0) + (flagsAfter | 0xffffffff)) % 128;
              return output;
            }
          }
          throw new IllegalArgumentException(decodeString("", "", "", '\0', -34195291).intern());
        }
      }
      throw new IllegalArgumentException(decodeString("", "", "", '\0', 0).intern());
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Copies the key and state characters, XORs mask into the key copy's first character and adds
   * offset to the state copy's third. For each data index, CharMixer.mixChars updates both copies,
   * and the data character is XORed with key copy entry (index + 3) % 4 and the three static XOR
   * keys. The char cast keeps the low 16 bits.
   */
  private static String decodeString(String data, String state, String key, char mask, int offset) {
    char[] keyChars = key != null ? key.toCharArray() : null;
    char[] stateChars = null;
    if (state != null) {
      counter = (stateIndex + 7) % 128;
      stateChars = state.toCharArray();
    }
    char[] dataChars = null;
    if ((data != null ? 70 : 52) == 70) {
      int step = stateIndex + 57;
      counter = step % 128;
      int parity = step % 2 != 0 ? 0 : 1;
      dataChars = data.toCharArray();
      if (parity == 0) {
        // deliberately throws a NullPointerException
        int length = ((Object[]) null).length;
      }
    }
    // The copies are modified, so the arrays built from the parameters are not.
    char[] keyCopy = keyChars.clone();
    char[] stateCopy = stateChars.clone();
    keyCopy[0] = (char) (mask ^ keyCopy[0]);
    stateCopy[2] += (char) offset;
    int length = dataChars.length;
    char[] result = new char[length];
    for (int index = 0; index < length; index++) {
      counter = (stateIndex + 113) % 128;
      CharMixer.mixChars(keyCopy, stateCopy, index);
      result[index] = (char) (int) (dataChars[index] ^ keyCopy[(index + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
    }
    return new String(result);
  }

  /**
   * Rebuilds a byte string from a starting value and the table's deltas. Each next byte is the
   * previous value minus the delta at position, plus 3. On the odd-step branch, seeds 2, 0 and 1
   * give size 14, value 104 and position 8. When the table is null, the first value is adjusted by
   * the position instead of a delta read from the table.
   */
  private static String decodeName(short lengthSeed, int valueSeed, int offsetSeed) {
    int count = counter;
    int step = count + 1;
    stateIndex = step % 128;
    byte[] table;
    int value;
    byte[] bytes;
    int last;
    int index;
    int position;
    start: {
      if ((step % 2 == 0 ? 29 : 53) != 29) {
        table = nameTable;
        position = offsetSeed * 4 + 4;
        int size = lengthSeed * 3 + 8;
        value = valueSeed * 2 + 104;
        bytes = new byte[size];
        last = size - 1;
        if (table != null) {
          index = 0;
          break start;
        }
        index = 0;
      } else {
        table = nameTable;
        position = 4 % offsetSeed + 61;
        int size = 5 / lengthSeed + 77;
        value = 4 - valueSeed + 126;
        bytes = new byte[size];
        last = size + 76;
        if ((table == null ? 1 : 0) != 1) {
          index = 1;
          break start;
        }
        index = 1;
      }
      count += 3;
      stateIndex = count % 128;
      value = value + -position + 3;
      position++;
    }
    while (true) {
      bytes[index] = (byte) value;
      if (index == last) {
        // The String(byte[], int) constructor uses each byte as the low eight bits of a char, with
        // a high byte of 0.
        return new String(bytes, 0);
      }
      byte delta = table[position];
      index++;
      value = value + -delta + 3;
      position++;
    }
  }

  /**
   * Must run before decodeString is used, because decodeString XORs these values into each
   * character.
   */
  static void initKeys() {
    xorKeyChar = '\0';
    xorKeyInt = 433534329;
    xorKeyLong = 0L;
  }

  private static void initNameTable() {
    int step = counter + 97;
    int index = step % 128;
    stateIndex = index;
    if ((step % 2 == 0 ? 0 : 1) != 1) {
      nameTable = new byte[]{};
    } else {
      nameTable = new byte[]{};
    }
    // Read by decrypt to build the seeds it passes to decodeName.
    reflectionSeed = 1;
    index += 87;
    counter = index % 128;
    if ((index % 2 != 0 ? 47 : 40) != 40) {
      // deliberately throws a NullPointerException
      ((BlockCipher2) null).superHashCode();
    }
  }

  /**
   * The unchecked cast to T lets a checked throwable leave decrypt without a throws clause. The
   * method never returns, and the RuntimeException return type only lets callers write it after
   * throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Returns Object's identity-based hash via super; the shared initialization calls it on a null
   * reference.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
