/*
 * Performs DES-EDE, either two-key or three-key, on top of the DesEngine key schedule and desFunc.
 * init accepts only a KeyParameter of 16 or 24 bytes and splits it into 8-byte DES keys. The
 * middle key's schedule is built in the opposite direction, so each processBlock call passes one
 * 8-byte block through three desFunc rounds in encrypt-decrypt-encrypt order. Decryption applies
 * the same three stages in reverse order. Error messages and the algorithm name come from
 * decodeText, which reads tables that the static initializer fills before any other use. The
 * static stateIndex and opSeed fields are rewritten on most calls and shared by all instances.
 */
package app.memory;

public class TripleDesEngine extends DesEngine {
    /**
     * Used by decodeKey as its source of byte deltas.
     */
    private static final byte[] emptyBytes = new byte[]{};
    private static int stateCache = 112;
    private static int lengthOffset = 82;
    private static int indexBase = 1640534293;
    private static int charBase = -1220148579;

   private static int stateIndex = 1;
   private static int opSeed;
    /**
     * decodeText reads byteTable when it is non-null and otherwise falls back to shortTable.
     */
    private static byte[] byteTable;
    private static short[] shortTable;

    /**
     * The three subkey arrays stay null until a successful init; processBlock treats a null
     * subkeys1 as not initialised.
     */
    private int[] subkeys3 = null;
   private int[] subkeys2 = null;
    private int[] subkeys1 = null;
    /**
     * Set by init and used by processBlock to choose the stage order.
     */
    private boolean encrypting;

   static {
      // Must run first, because decodeText reads byteTable, lengthOffset, indexBase and charBase.
      TripleDesEngine.initTables();
      int check = opSeed + 47;
      stateIndex = check % 128;
      if (check % 2 == 0) {
         // throws NullPointerException on this counter state
         int length = ((Object[]) null).length;
      }
   }

    @Override
    public void init(boolean forEncryption, CipherParameters params) {
      l1: {
         int check = opSeed + 105;
         stateIndex = check % 128;
         if (check % 2 != 0) {
             // Any parameter other than a KeyParameter leaves the labelled block and reaches the
             // error path after it.
             if (!(params instanceof KeyParameter)) {
                 break l1;
             }
         } else {
             boolean isKey = params instanceof KeyParameter;
             // throws ArithmeticException on this counter state
             int zero = 92 / 0;
             if (!isKey) {
                 break l1;
             }
         }

         byte[] keyBytes = ((KeyParameter) params).getKey();

         // 16 bytes selects the two-key variant and 24 bytes the three-key variant; any other
         // length is rejected before any state changes.
         if (keyBytes.length != 24 && keyBytes.length != 16) {
             throw new IllegalArgumentException(decodeText(-1640534251, 1220148686, -83, (short) -29, (byte) 73).intern());
         }

         // The direction is recorded only after the key length has been validated.
         encrypting = forEncryption;

         byte[] k1 = new byte[8];
         System.arraycopy(keyBytes, 0, k1, 0, 8);
         // Bytes 0-7 form the first key, scheduled in the requested direction.
         subkeys1 = generateWorkingKey(forEncryption, k1);

         byte[] k2 = new byte[8];
         System.arraycopy(keyBytes, 8, k2, 0, 8);
         // Bytes 8-15 form the second key, scheduled in the opposite direction, so the middle
         // stage undoes the direction of the outer two.
         subkeys2 = generateWorkingKey(!forEncryption, k2);

         if (keyBytes.length == 24) {
             int keyCheck = opSeed + 9;
             stateIndex = keyCheck % 128;
             if (keyCheck % 2 == 0) {
                 byte[] k3 = new byte[4];
                 System.arraycopy(keyBytes, 96, k3, 1, 4);
                 subkeys3 = generateWorkingKey(forEncryption, k3);
             } else {
                 // Bytes 16-23 form the third key of a 24-byte key.
                 byte[] k3 = new byte[8];
                 System.arraycopy(keyBytes, 16, k3, 0, 8);
                 subkeys3 = generateWorkingKey(forEncryption, k3);
             }
         } else {
             // For a 16-byte key the third stage shares the first stage's array, so stages one and
             // three use the same schedule.
             subkeys3 = subkeys1;
         }
         return;
      }

      // The message is a decoded prefix followed by the name of the parameter's class.
      StringBuilder builder = new StringBuilder()
              .append(decodeText(-1640534293, 1220148684, -83, (short) -105, (byte) -54).intern());
      Class<?> paramsClass;
      try {
          // the parameter's class is looked up reflectively by name
          paramsClass = (Class<?>) Object.class.getMethod(decodeKey((short) 0, (short) 0, (short) 0), (Class<?>[]) null)
                  .invoke(params, (Object[]) null);
      } catch (Throwable e) {
          // An invocation failure wraps the real exception, so the cause is rethrown when there is
          // one.
          Throwable cause = e.getCause();
          if (cause != null) {
              throw rethrow(cause);
          }
          throw rethrow(e);
      }
      throw new IllegalArgumentException(builder.append(paramsClass.getName()).toString());
    }

    @Override
    public String getAlgorithmName() {
        stateIndex = (opSeed + 21) % 128;
        String name = decodeText(-1640534219, 1220148647, -83, (short) 83, (byte) 3).intern();
        int check = stateIndex + 39;
        opSeed = check % 128;
        if (check % 2 != 0) {
            // throws NullPointerException on this counter state
            ((TripleDesEngine) null).baseHashCode();
        }
        return name;
    }

    @Override
    public int getBlockSize() {
        int check = stateIndex + 57;
        opSeed = check % 128;

      return check % 2 == 0 ? 8 : 74;
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
      l1: {
         int check = opSeed + 79;
         int state = check % 128;
         stateIndex = state;
          if (check % 2 == 0) {
              int[] keys = subkeys1;
              // throws NullPointerException on this counter state
              int length = ((Object[]) null).length;
              if (keys == null) {
                  break l1;
              }
          } else if (subkeys1 == null) {
              break l1;
          }

          // Eight bytes must be readable from inOff; for example, with in.length 16 and inOff 9, 9
          // + 8 = 17 > 16, so the call throws.
          if (inOff + 8 > in.length) {
              throw new CipherDataException(decodeText(-1640534184, 1220148684, -83, (short) -107, (byte) 25).intern());
          }
          // The same eight-byte bound is enforced on the output buffer before anything is written.
          if (outOff + 8 > out.length) {
              throw new OutputBufferException(decodeText(-1640534162, 1220148690, -83, (short) 21, (byte) -109).intern());
          }

          // tmp holds the intermediate block, and the middle stage reads from and writes to it in
          // place.
          byte[] tmp = new byte[8];
          // Decryption runs the schedules in reverse order (3, 2, 1), and each one already carries
          // its direction from init.
          if (!encrypting) {
              desFunc(subkeys3, in, inOff, tmp, 0);
              desFunc(subkeys2, tmp, 0, tmp, 0);
              desFunc(subkeys1, tmp, 0, out, outOff);
          } else {
              state += 15;
              opSeed = state % 128;
              if (state % 2 != 0) {
                  desFunc(subkeys1, in, inOff, tmp, 1);
                  desFunc(subkeys2, tmp, 1, tmp, 1);
                  desFunc(subkeys3, tmp, 0, out, outOff);
              } else {
                  // Encryption runs the schedules in order 1, 2, 3 and writes the final stage
                  // straight into out.
                  desFunc(subkeys1, in, inOff, tmp, 0);
                  desFunc(subkeys2, tmp, 0, tmp, 0);
                  desFunc(subkeys3, tmp, 0, out, outOff);
              }
          }

          stateIndex = (opSeed + 83) % 128;

          // Reports the number of bytes produced, one DES block.
          return 8;
      }
      // Reached only when subkeys1 is null, meaning init has not completed.
      throw new IllegalStateException(decodeText(-1640534213, 1220148647, -83, (short) -53, (byte) -64).intern());
    }

    @Override
    public void reset() {
        // Only the static counter changes; the subkeys and the direction stay as init left them.
        stateIndex = (opSeed + 97) % 128;
   }

    /**
     * Builds a string char by char: the first char is charOffset + charBase, and each later char
     * adds (table entry + shift) ^ xorKey to the previous one. It reads the table backwards from
     * idx.
     */
    private static String decodeText(int pos, int charOffset, int offset, short shift, byte xorKey) {
        StringBuilder builder = new StringBuilder();
        int lengthBase = lengthOffset;
        int length = offset + lengthBase;
        int extra = 0;
        int count = 1;
        boolean useTable;
        // With offset -83 and lengthOffset 82 the sum is -1, which means the length is read from
        // the table rather than given.
        if (length == -1) {
            opSeed = (stateIndex + 113) % 128;
            useTable = true;
        } else {
            useTable = false;
        }

        if (useTable) {
            byte[] table = byteTable;
            if (table != null) {
                stateIndex = (opSeed + 41) % 128;
                // A length taken from the table is narrowed to byte or short to match that table's
                // entry type.
                length = (byte) (table[indexBase + pos] + lengthBase);
            } else {
                length = (short) (shortTable[indexBase + pos] + lengthBase);
            }
        }

        if (length > 0) {
            int base = indexBase;
            if (useTable) {
                opSeed = (stateIndex + 57) % 128;
                // Skips past the length entry itself when the length came from the table.
                extra = 1;
            }
            // idx starts at the last entry for this string and is decremented once per char.
            int idx = pos + length - 2 + base + extra;

            char ch = (char) (charOffset + charBase);
            builder.append(ch);
            while (count < length) {
                byte[] table = byteTable;
                short delta;
                if (table != null) {
                    delta = (byte) (table[idx] + shift);
                } else {
                    delta = (short) (shortTable[idx] + shift);
                }
                idx--;
                // The char sum wraps at 16 bits.
                ch += delta ^ xorKey;
                builder.append(ch);
                count++;
            }
        }

        return builder.toString();
    }

    /**
     * Produces a byte string of countB * 3 + 8 bytes, where each byte after the first is the
     * previous value minus the next source byte minus 4.
     */
    private static String decodeKey(short countA, short countB, short seed) {
        int check = (opSeed + 107) % 128;
        stateIndex = check;

      int value = seed * 2 + 103;
      byte[] source = emptyBytes;
      int idx = 3 - countA * 2;
        int length = countB * 3 + 8;
        byte[] data = new byte[length];
      int index;
        if (source != null) {
            index = 0;
        } else {
            check += 27;
            opSeed = check % 128;
            if (check % 2 != 0) {
                // throws NullPointerException on this counter state
                int nullLength = ((Object[]) null).length;
            }

            index = 0;
            value = value + -(length - 1) - 4;
        }

        while (true) {
            data[index] = (byte) value;
            idx++;
            if (index == length - 1) {
                break;
            }
            value = value + -source[idx] - 4;
            index++;
        }
        // This String constructor maps each byte to a char with a zero high byte.
        return new String(data, 0);
    }

    /**
     * Sets the same values as the field initializers, so decodeText still sees them if it runs
     * before the static block has finished.
     */
    static void initTables() {
        byteTable = new byte[]{};
        lengthOffset = 82;
        indexBase = 1640534293;
        charBase = -1220148579;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so this throws the given throwable without a checked declaration.
        // Callers write throw rethrow(...) only to satisfy flow analysis.
        throw (T) thrown;
    }

    /**
     * Returns hashCode as inherited from DesEngine, bypassing any override in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
