package app.memory;

import java.io.IOException;

@Deprecated
public class StreamDecoder extends AbstractByteCodec {
   private static int keyOffset;
   private static char charKey;
   private static byte[] keyBytes = null;
   private static int seqA = 1;
   private static char[] charTable;
   private static int seqB;
   private static int seqC;
   private static int stateSeed;

   static {
      initTables();
      initKeyBytes();
      seqB = 0;
      seqC = 1;
      int next = seqA + 73;
      stateSeed = next % 128;
      if ((next % 2 != 0 ? 1 : 0) != 0) {
         try {
            ((StreamDecoder) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   public StreamDecoder() {
   }

   public StreamDecoder(ByteSource byteSource) throws CipherException {
      this(byteSource, (DeviceIdentifier)null);
   }

   public StreamDecoder(ByteSource byteSource, DeviceIdentifier identifier) throws CipherException {
      if (byteSource == null) {
         throw new IllegalArgumentException(decodeString("", 23, (byte)67).intern());
      } else {
         if (identifier != null) {
            this.deviceIdentifier = identifier;
         }

         this.source = byteSource;

         try {
            this.initialize(false, 0);
         } catch (IOException e) {
            throw new CipherException(3100, e, decodeString("", 37, (byte)8).intern());
         }
      }
   }

   public StreamDecoder(ByteSource byteSource, boolean reset, int mode) throws CipherException {
      this(byteSource, reset, mode, (DeviceIdentifier)null);
   }

   public StreamDecoder(ByteSource byteSource, boolean reset, int mode, DeviceIdentifier identifier) throws CipherException {
      if (byteSource == null) {
         throw new IllegalArgumentException(decodeString("", 23, (byte)67).intern());
      } else {
         if (identifier != null) {
            this.deviceIdentifier = identifier;
         }

         this.source = byteSource;

         try {
            this.initialize(reset, mode);
         } catch (IOException e) {
            throw new CipherException(3100, e, decodeString("", 37, (byte)8).intern());
         }
      }
   }

   protected void processBlock(int mode) throws IOException, CipherException {
      int current = seqB;
      seqC = (((current ^ 0x3f | current & 0x3f) << 1) - (current & ~0x3f | ~current & 0x3f)) % 128;
      SecurityException failure;
      done: {
         try {
            this.deviceIdentifier.resetBuffer();
         } catch (SecurityException e) {
            failure = e;
            break done;
         }

         int branch;
         if (mode == 1) {
            int step = stateSeed + 107;
            seqA = step % 128;
            branch = (step % 2 == 0 ? 39 : 73) != 73 ? 33 : 81;
         } else {
            branch = 90;
         }

         int marker = 76;
         modes: {
            if (branch != 81) {
               if ((mode == 2 ? 75 : 13) != 13) {
                  int counter = seqC;
                  int step = (counter & 0x6f) + (counter | 0x6f);
                  seqB = step % 128;
                  int parity = step % 2;
                  try {
                     if ((parity != 0 ? 1 : 0) == 0) {
                        this.deviceIdentifier.flush();
                        break modes;
                     }
                     this.deviceIdentifier.flush();
                  } catch (SecurityException e) {
                     failure = e;
                     break done;
                  }
                  try {
                     try {
                        int poison = 89 / 0;
                     } catch (SecurityException e) {
                        failure = e;
                        break done;
                     }
                  } catch (Throwable e) {
                     throw e;
                  }
               } else if ((mode == 3 ? 59 : 46) != 59) {
                  if ((mode != 4 ? 15 : marker) != 15) {
                     int counter = seqC;
                     seqB = ((counter & ~0x7b | ~counter & 0x7b) - ~((counter & 0x7b) << 1) - 1) % 128;
                     try {
                        this.deviceIdentifier.finish();
                     } catch (SecurityException e) {
                        failure = e;
                        break done;
                     }
                     int base = seqA;
                     int step = base + 55;
                     stateSeed = step % 128;
                     if ((step % 2 != 0 ? 95 : 86) != 86) {
                        int mixed = seqB ^ 0x5e;
                        int masked = mixed & -(-mixed);
                        int product = (masked >> 1) * masked;
                        seqC = product >> 1213;
                        if (product % 5 != 0) {
                           stateSeed = (base + 33) % 128;
                        }
                     } else {
                        int value = seqB;
                        int low = value & 0x61;
                        int high = -(-(value | 0x61));
                        int sum = ((low | high) << 1) - (high ^ low);
                        seqC = sum % 128;
                        if (sum % 2 != 0) {
                           stateSeed = (base + 33) % 128;
                        }
                     }
                  }
               } else {
                  int counter = seqC;
                  int step = (counter ^ 0x41) + ((counter & 0x41) << 1);
                  seqB = step % 128;
                  if (step % 2 != 0) {
                     stateSeed = (seqA + 25) % 128;
                  }
                  try {
                     this.deviceIdentifier.begin();
                  } catch (SecurityException e) {
                     failure = e;
                     break done;
                  }
                  int value = seqB;
                  int sum = (value & 0x5d) + (value | 0x5d);
                  seqC = sum % 128;
                  if (sum % 2 == 0) {
                     seqA = (stateSeed + 61) % 128;
                  }
               }
            } else {
               int counter = seqC;
               int low = counter & ~0x17 | ~counter & 0x17;
               int high = -(-((counter & 0x17) << 1));
               seqB = (((low | high) << 1) - (high ^ low)) % 128;
               try {
                  this.deviceIdentifier.prepare();
               } catch (SecurityException e) {
                  failure = e;
                  break done;
               }
               int value = seqC;
               int both = value & 5;
               int either = value ^ 5 | both;
               int sum = ((both | either) << 1) - (either ^ both);
               seqB = sum % 128;
               int parity = sum % 2;
            }
         }

         int counter = seqC;
         int low = counter & ~0x4b | ~counter & 0x4b;
         int high = -(-((counter & 0x4b) << 1));
         int sum = ((low ^ high) + ((high & low) << 1)) % 128;
         seqB = sum;
         int masked = sum & 0xf;
         seqC = (((sum | 0xf) & ~masked) - ~(masked << 1) - 1) % 128;
         return;
      }

      throw new CipherException(3102, failure, decodeString("", 53, (byte)80).intern());
   }

   protected void resetState() throws IOException, CipherException {
      try {
         int current = seqB;
         int both = current & 0x43;
         int either = (current | 0x43) & ~both;
         int doubled = both << 1;
         int sum = (either & doubled) + (either | doubled);
         seqC = sum % 128;
         int parity = sum % 2;
         finished: {
            SecurityException failure;
            failed: {
               available: {
                  boolean enabled;
                  try {
                     if ((parity == 0 ? 0 : 1) != 0) {
                        if (!!CryptoSupport.isAvailable()) {
                           break available;
                        }
                        break finished;
                     }
                     enabled = CryptoSupport.isAvailable();
                  } catch (SecurityException e) {
                     failure = e;
                     break failed;
                  }
                  try {
                     try {
                        int poison = 65 / 0;
                     } catch (SecurityException e) {
                        failure = e;
                        break failed;
                     }
                  } catch (Throwable e) {
                     throw e;
                  }
                  int selected;
                  if (enabled) {
                     int step = seqA + 105;
                     stateSeed = step % 128;
                     if (step % 2 == 0) {
                        selected = 1;
                     } else {
                        selected = 0;
                     }
                  } else {
                     stateSeed = (seqA + 11) % 128;
                     selected = 0;
                  }
                  if (selected != 1) {
                     break finished;
                  }
               }

               try {
                  this.deviceIdentifier.end();
               } catch (SecurityException e) {
                  failure = e;
                  break failed;
               }
               int value = seqB;
               int step = ((value | 0x5c) << 1) - (value ^ 0x5c) - 0 - 1;
               seqC = step % 128;
               if (step % 2 == 0) {
                  seqA = ((stateSeed = (seqA + 47) % 128) + 47) % 128;
               }
               break finished;
            }

            throw new CipherException(3102, failure, decodeString("", 53, (byte)80).intern());
         }

         int counter = seqC;
         int decremented = counter + 15 - 1;
         int step = ((decremented | 0xffffffff) << 1) - ~decremented;
         seqB = step % 128;
         int next = stateSeed;
         if (step % 2 != 0) {
            next += 93;
         } else {
            next += 39;
         }
         int reduced = next % 128;
         seqA = reduced;
         int total = ((counter | 7) << 1) - (counter ^ 7);
         seqB = total % 128;
         int branch;
         if (total % 2 != 0) {
            reduced += 37;
            stateSeed = reduced % 128;
            branch = 67;
         } else {
            branch = 97;
         }
         if (branch != 67) {
            return;
         }

         int last = seqA + 45;
         stateSeed = last % 128;
         int choice = last % 2 != 0 ? 96 : 81;
         byte zero = (byte) 0;
         try {
            if (choice != 96) {
               Class<Object> type = Object.class;
               byte arg = (byte) zero;
               ((Integer) type.getMethod(decodeName(zero, arg, arg), null).invoke(null, null)).intValue();
               return;
            }
            Class<Object> type = Object.class;
            byte arg = (byte) zero;
            ((Integer) type.getMethod(decodeName(zero, arg, arg), null).invoke(null, null)).intValue();
            return;
         } catch (Throwable e) {
            try {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            } catch (Throwable inner) {
               throw inner;
            }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   protected void releaseBuffer() throws IOException, CipherException {
      try {
         int step = (stateSeed + 113) % 128;
         seqA = step;
         int raised = seqC + 93 - 1;
         int sum = ~raised + ((raised & ~0) << 1);
         seqB = sum % 128;
         int parity = sum % 2;
         int skip = 0;
         int path;
         if (parity != 0) {
            step += 15;
            stateSeed = step % 128;
            if (step % 2 == 0) {
               path = 0;
            } else {
               path = 1;
            }
         } else {
            step += 103;
            stateSeed = step % 128;
            path = 1;
         }

         done: {
            if (path != 0) {
               if ((this.source.hasOption(ByteSource.Option.VERIFY) ? 86 : 99) != 86) {
                  break done;
               }
            } else {
               boolean verify = this.source.hasOption(ByteSource.Option.VERIFY);
               int next = stateSeed + 13;
               seqA = next % 128;
               int choice = next % 2 == 0 ? 44 : 24;
               callOpen: {
                  skipped: {
                     notVerified: {
                        try {
                           if (choice != 24) {
                              Class<Object> type = Object.class;
                              byte one = (byte) 1;
                              byte arg = (byte) one;
                              ((Integer) type.getMethod(decodeName(one, arg, arg), null).invoke(null, null)).intValue();
                              if (!verify) {
                                 break notVerified;
                              }
                           } else {
                              Class<Object> type = Object.class;
                              byte zero = (byte) 0;
                              byte arg = (byte) zero;
                              ((Integer) type.getMethod(decodeName(zero, arg, arg), null).invoke(null, null)).intValue();
                              if (!verify) {
                                 break notVerified;
                              }
                           }
                        } catch (Throwable e) {
                           try {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e;
                           } catch (Throwable inner) {
                              throw inner;
                           }
                        }
                        int after = seqA + 51;
                        stateSeed = after % 128;
                        if ((after % 2 != 0 ? 26 : 57) != 26) {
                           break callOpen;
                        }
                        break skipped;
                     }
                     seqA = (stateSeed + 29) % 128;
                  }
                  skip = 1;
               }
               if (skip == 1) {
                  break done;
               }
            }

            try {
               this.deviceIdentifier.open();
            } catch (SecurityException e) {
               throw new CipherException(3102, e, decodeString("", 53, (byte)80).intern());
            }

            stateSeed = (seqA + 123) % 128;
            int value = seqB;
            int both = value & 0x3d;
            int either = -(-(value ^ 0x3d | both));
            seqC = ((both & either) + (either | both)) % 128;
         }

         int counter = seqC;
         seqB = (((counter ^ 0xd | counter & 0xd) << 1) - (counter & ~0xd | ~counter & 0xd)) % 128;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   protected void initialize(boolean reset, int mode) throws IOException, CipherException {
      int current = seqB;
      int inverted = ~current;
      seqC = ((current & ~0x63 | inverted & 0x63) - ~-(-((current & 0x63) << 1)) - 1) % 128;
      if (!!reset) {
         int low = current & ~0x2b | inverted & 0x2b;
         int high = (current & 0x2b) << 1;
         seqC = (((low | high) << 1) - (high ^ low)) % 128;
         BufferUtils.wipe(this.buffer);
         this.buffer = null;
         int value = seqB;
         int both = value & 1;
         seqC = (((value | 1) & ~both) + (both << 1)) % 128;
      }

      int present;
      if (this.buffer == null) {
         seqA = (stateSeed + 15) % 128;
         present = 0;
      } else {
         stateSeed = (seqA + 61) % 128;
         present = 1;
      }

      if (present != 1) {
         int value = seqB;
         int sum = (value & 0x43) + (value | 0x43);
         seqC = sum % 128;
         int path;
         if (sum % 2 == 0) {
            stateSeed = (seqA + 7) % 128;
            path = 0;
         } else {
            path = 1;
         }

         int marker = 29;
         prepared: {
            if (path != 1) {
               boolean available = CryptoSupport.isAvailable();
               try {
                  int poison = 8 / 0;
               } catch (Throwable e) {
                  throw e;
               }
               int result;
               if (available) {
                  stateSeed = (seqA + 29) % 128;
                  result = 0;
               } else {
                  result = 1;
               }
               if (result == 1) {
                  break prepared;
               }
            } else if (!CryptoSupport.isAvailable()) {
               break prepared;
            }

            int next = seqB;
            int either = next | 0x2b;
            int total = (either << 1) - (~(next & 0x2b) & either);
            seqC = total % 128;
            int branch;
            if (total % 2 == 0) {
               branch = 0;
            } else {
               stateSeed = (seqA + 25) % 128;
               branch = 1;
            }

            byMode: {
               if (branch != 0) {
                  if (!!reset) {
                     break byMode;
                  }
               } else {
                  try {
                     int length = ((Object[]) null).length;
                  } catch (Throwable e) {
                     throw e;
                  }
                  if (!reset) {
                     int check = seqA + 89;
                     stateSeed = check % 128;
                     if (check % 2 == 0) {
                        marker = 74;
                     }
                  } else {
                     marker = 71;
                  }
                  if (marker == 71) {
                     break byMode;
                  }
               }

               this.resetState();
               int counter = seqC;
               int shifted = (counter | 0x4b) << 1;
               int negated = -(counter & ~0x4b | ~counter & 0x4b);
               seqB = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
               break prepared;
            }

            this.processBlock(mode);
            int counter = seqC;
            int doubled = ((counter | 0x1e) << 1) - (counter ^ 0x1e);
            seqB = (((doubled | 0xffffffff) << 1) - ~doubled) % 128;
         }

         this.releaseBuffer();
         this.setUp();
         this.allocate();
         this.buffer = this.deviceIdentifier.allocate();
         seqC = (seqB + 55) % 128;
      }

      int step = seqA + 117;
      stateSeed = step % 128;
      if ((step % 2 != 0 ? 54 : 37) != 37) {
         int counter = seqC;
         seqB = ((((counter | 0x41) ^ counter & 0x41) >>> 0)
               + (counter & ~0 & ((counter | 0xffffffff) ^ 0x41))) % 2258;
      } else {
         int counter = seqC;
         seqB = (((counter ^ 0x29 | counter & 0x29) << 1) - (counter & ~0x29 | ~counter & 0x29)) % 128;
      }
   }

   public void clearBuffer() {
      int counter = seqC;
      seqB = ((counter & 0x75) + (counter | 0x75)) % 128;
      int branch;
      if (this.buffer != null) {
         int step = stateSeed + 121;
         seqA = step % 128;
         branch = (step % 2 == 0 ? 57 : 95) != 95 ? 42 : 14;
      } else {
         branch = 29;
      }

      if (branch == 14) {
         int value = seqB;
         int both = value & 0x2f;
         int either = -(-(value ^ 0x2f | both));
         int sum = ((both & either) + (either | both)) % 128;
         seqC = sum;
         int next = (stateSeed + 101) % 128;
         seqA = next;
         int low = sum & 0x3b;
         int high = -(-(sum | 0x3b));
         int total = ((low | high) << 1) - (low ^ high);
         seqB = total % 128;
         if (total % 2 != 0) {
            next += 63;
         } else {
            next += 91;
         }
         stateSeed = next % 128;

         int index = 0;
         while ((index < this.buffer.length ? 1 : 0) == 1) {
            int raised = seqC + 86;
            seqB = (((raised | 0xffffffff) << 1) - ~raised) % 128;
            this.buffer[index] = 0;
            index += 2;
            index--;
            int current = seqC;
            int flipped = current & ~0x1b | ~current & 0x1b;
            int carried = -(-((current & 0x1b) << 1));
            int result = (flipped ^ carried) + ((carried & flipped) << 1);
            seqB = result % 128;
            if (result % 2 != 0) {
               seqA = (stateSeed + 33) % 128;
            }
         }
      }

      int step = seqA + 121;
      int reduced = step % 128;
      stateSeed = reduced;
      int outcome;
      if (step % 2 != 0) {
         int value = seqB;
         int sum = (value | 0x40) - 0 + (value ^ 0x40);
         seqC = sum % 23982;
         if (sum >>> 4 != 0) {
            outcome = 42;
         } else {
            reduced += 89;
            seqA = reduced % 128;
            outcome = reduced % 2 == 0 ? 26 : 17;
         }
      } else {
         int value = seqB;
         int sum = ((value | 0x17) << 1) - (value ^ 0x17);
         seqC = sum % 128;
         if (sum % 2 != 0) {
            outcome = 42;
         } else {
            reduced += 89;
            seqA = reduced % 128;
            outcome = reduced % 2 == 0 ? 26 : 17;
         }
      }

      if (outcome != 42) {
         try {
            int length = ((Object[]) null).length;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   // Decodes character pairs by substitution over the character table.
   private static String decodeString(String encoded, int length, byte shift) {
      char[] source = (char[]) ((encoded != null ? 1 : 0) == 1 ? encoded.toCharArray() : encoded);
      char[] table = charTable;
      char key = charKey;
      char[] result = new char[length];
      if (length % 2 != 0) {
         length--;
         result[length] = (char)(source[length] - shift);
      }

      if (length > 1) {
         stateSeed = ((seqA = (stateSeed + 95) % 128) + 11) % 128;
         for (int index = 0; (index < length ? 61 : 70) == 61; index += 2) {
            char first = source[index];
            int pair = index + 1;
            char second = source[pair];
            if ((first == second ? 23 : 32) != 32) {
               result[index] = (char)(first - shift);
               result[pair] = (char)(second - shift);
            } else {
               int firstRow = util.crypto.core.IntMath.divide(first, key);
               int firstColumn = util.crypto.core.IntMath.remainder(first, key);
               int secondRow = util.crypto.core.IntMath.divide(second, key);
               int secondColumn = util.crypto.core.IntMath.remainder(second, key);
               if (firstColumn == secondColumn) {
                  stateSeed = (seqA + 1) % 128;
                  int nextFirstRow = util.crypto.core.IntMath.wrapIndex(firstRow, key);
                  int nextSecondRow = util.crypto.core.IntMath.wrapIndex(secondRow, key);
                  int firstIndex = util.crypto.core.IntMath.linear(nextFirstRow, firstColumn, key);
                  int secondIndex = util.crypto.core.IntMath.linear(nextSecondRow, secondColumn, key);
                  result[index] = table[firstIndex];
                  result[pair] = table[secondIndex];
               } else if ((firstRow == secondRow ? 0 : 1) != 0) {
                  int firstIndex = util.crypto.core.IntMath.linear(firstRow, secondColumn, key);
                  int secondIndex = util.crypto.core.IntMath.linear(secondRow, firstColumn, key);
                  result[index] = table[firstIndex];
                  result[pair] = table[secondIndex];
               } else {
                  int nextFirstColumn = util.crypto.core.IntMath.wrapIndex(firstColumn, key);
                  int nextSecondColumn = util.crypto.core.IntMath.wrapIndex(secondColumn, key);
                  int firstIndex = util.crypto.core.IntMath.linear(firstRow, nextFirstColumn, key);
                  int secondIndex = util.crypto.core.IntMath.linear(secondRow, nextSecondColumn, key);
                  result[index] = table[firstIndex];
                  result[pair] = table[secondIndex];
               }
            }
         }
      }

      return new String(result);
   }

   // Builds a string from a running sum over the key bytes.
   private static String decodeName(int offset, byte lengthSeed, byte start) {
      int next = (seqA + 53) % 128;
      stateSeed = next;
      int length = lengthSeed * 3 + 8;
      int index = 3 - offset * 4;
      byte[] key = keyBytes;
      int value = start * 4 + 104;
      byte[] result = new byte[length];
      int position;
      if ((key == null ? 87 : 32) != 32) {
         next++;
         seqA = next % 128;
         position = 0;
         value = value + length + 3;
      } else {
         position = 0;
      }

      while (true) {
         int written = position + 1;
         result[position] = (byte) value;
         index++;
         if (written == length) {
            return new String(result, 0);
         }
         byte delta = key[index];
         position = written;
         value = value + delta + 3;
      }
   }

   private static void initKeyBytes() {
      int step = stateSeed + 59;
      int reduced = step % 128;
      seqA = reduced;
      int offset;
      if ((step % 2 == 0 ? 1 : 0) != 1) {
         keyBytes = new byte[]{};
         offset = 239;
      } else {
         keyBytes = new byte[]{};
         offset = 30336;
      }

      keyOffset = offset;
      reduced += 85;
      stateSeed = reduced % 128;
   }

   static void initTables() {
      charKey = '\u0005';
      charTable = new char[]{};
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
