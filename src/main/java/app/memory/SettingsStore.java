package app.memory;

public class SettingsStore implements LayerSettings {
   private int limit;
   private int size;
   private SettingsTypes.Mode mode;
   private SettingsTypes.ValueKind kind;
   private long storedValue;
   private static final SettingsTypes.Mode defaultMode;
   private static final SettingsTypes.ValueKind defaultKind;
   // Rolling counters that drive the branch checks below.
   private static int sIndexA;
   private static char[] keyChars;
   private static int sIndexB;
   private static int sIndexC;
   private static int sIndexD;

   static {
      sIndexA = 1;
      initKeys();
      sIndexB = 0;
      sIndexC = 1;
      defaultMode = SettingsTypes.Mode.DEFAULT;
      defaultKind = SettingsTypes.ValueKind.DEFAULT;
      int base = sIndexD;
      sIndexA = (base + 79) % 128;
      sIndexA = (base + 119) % 128;
      int state = sIndexC;
      int mixed = ((state | 0x42) << 1) - (state ^ 0x42);
      sIndexB = (~mixed + ((mixed & ~0) << 1)) % 128;
   }

   public SettingsStore() {
      this.limit = 3;
      this.size = 20;
      this.mode = defaultMode;
      this.kind = defaultKind;
      this.storedValue = 0L;
   }

   @Override
   public void setLimit(int n) {
      int counter = sIndexD;
      sIndexA = (counter + 45) % 128;
      int state = sIndexC;
      int merged = state | 0x29;
      int mixed = (merged << 1) - (merged & ~(state & 0x29));
      sIndexB = mixed % 128;
      check: {
         if ((mixed % 2 != 0 ? 89 : 91) != 91) {
            int marker;
            if (n >= 5) {
               int next = counter + 17;
               sIndexA = next % 128;
               marker = (next % 2 == 0 ? 42 : 91) != 91 ? 94 : 25;
            } else {
               marker = 72;
            }
            if (marker != 25) {
               break check;
            }
         } else {
            int marker = 0;
            if (n >= 3) {
               marker = 1;
            } else {
               sIndexA = (counter + 93) % 128;
            }
            if (marker != 1) {
               break check;
            }
         }
         int sum = (state ^ 0x78) + ((state & 0x78) << 1);
         int shifted = ((sum | 0xffffffff) << 1) - ~sum;
         int reduced = shifted % 128;
         sIndexB = reduced;
         int marker;
         if (shifted % 2 != 0) {
            counter += 17;
            sIndexA = counter % 128;
            marker = counter % 2 == 0 ? 92 : 35;
         } else {
            sIndexD = (sIndexA + 3) % 128;
            marker = 44;
         }
         if (marker != 44 ? n <= 4 : n <= 4) {
            this.limit = n;
            sIndexA = (sIndexD + 15) % 128;
            sIndexC = (((reduced | 0x2c) << 1) - (reduced ^ 0x2c) - 1) % 128;
            return;
         }
      }
      int[] key = {};
      throw new IllegalArgumentException(decodeString(key, "", true).intern());
   }

   @Override
   public void setKind(SettingsTypes.ValueKind kind) {
      int counter = sIndexA;
      sIndexD = (counter + 3) % 128;
      int next = (counter + 35) % 128;
      sIndexD = next;
      int sum = sIndexC + 101;
      int reduced = sum % 128;
      sIndexB = reduced;
      if (sum % 2 != 0) {
         next += 35;
         sIndexA = next % 128;
      }
      int flag = 0;
      if (kind == null) {
         int[] key = {};
         throw new IllegalArgumentException(decodeString(key, "", false).intern());
      }
      this.kind = kind;
      reduced += 65;
      int step = reduced - 1 - 1;
      sIndexC = step % 128;
      if (step % 2 == 0) {
         flag = 1;
      } else {
         sIndexD = (sIndexA + 79) % 128;
      }
      if (flag != 0) {
         try {
            int length = ((Object[]) null).length;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
      int last = sIndexA + 53;
      sIndexD = last % 128;
      if ((last % 2 != 0 ? 50 : 47) != 47) {
         try {
            int length = ((Object[]) null).length;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public void setStoredValue(long value) {
      int state = sIndexB;
      int common = state & 0x11;
      int reduced = (((state ^ 0x11 | common) << 1) - ~-((state | 0x11) & ~common) - 1) % 128;
      sIndexC = reduced;
      if (value < 0L) {
         int[] key = {};
         throw new IllegalArgumentException(decodeString(key, "", true).intern());
      }
      this.storedValue = value;
      int sum = (reduced & 0x6e) + (reduced | 0x6e) - 1;
      sIndexB = sum % 128;
      int marker;
      if (sum % 2 != 0) {
         marker = 79;
      } else {
         sIndexA = (sIndexD + 67) % 128;
         marker = 12;
      }
      if (marker != 12) {
         try {
            ((SettingsStore) null).superHashCode();
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
      int last = sIndexA + 81;
      sIndexD = last % 128;
      if ((last % 2 != 0 ? 1 : 0) != 1) {
         return;
      }
      try {
         int length = ((Object[]) null).length;
         return;
      } catch (Throwable e) {
         throw e;
      }
   }

   @Override
   public void setMode(int size, SettingsTypes.Mode mode) {
      int counter = sIndexA;
      sIndexD = (counter + 29) % 128;
      int state = sIndexC;
      int sum = (state & ~0x6f | ~state & 0x6f) + ((state & 0x6f) << 1);
      sIndexB = sum % 128;
      int parity = sum % 2;
      int zero = 0;
      int marker;
      if (parity != 0) {
         int next = counter + 61;
         sIndexD = next % 128;
         if (next % 2 == 0) {
            marker = 1;
         } else {
            marker = 0;
         }
      } else {
         marker = 0;
      }
      check: {
         if (marker != 1) {
            if (mode == null) {
               break check;
            }
            counter += 65;
            sIndexD = counter % 128;
         } else if (mode == null) {
            break check;
         }
         int modeMarker = mode == SettingsTypes.Mode.ALTERNATE ? 96 : 67;
         int maxSize = 59;
         if (modeMarker != 67) {
            int current = sIndexC;
            int common = current & 7;
            int merged = -(-(current ^ 7 | common));
            int mixed = ((common | merged) << 1) - (merged ^ common);
            sIndexB = mixed % 128;
            if ((mixed % 2 != 0 ? 15 : 6) == 15) {
               maxSize = 8;
            }
         } else {
            int notDefault;
            if (mode == SettingsTypes.Mode.DEFAULT) {
               sIndexA = (sIndexD + 25) % 128;
               notDefault = 0;
            } else {
               notDefault = 1;
            }
            if (notDefault != 0) {
               int rejected;
               if (mode == SettingsTypes.Mode.COMPACT) {
                  int next = sIndexA + 5;
                  sIndexD = next % 128;
                  if (next % 2 == 0) {
                     rejected = 0;
                  } else {
                     rejected = 1;
                  }
               } else {
                  sIndexA = (sIndexD + 95) % 128;
                  rejected = 1;
               }
               if (rejected == 1) {
                  throw new IllegalArgumentException(decodeString(new int[]{}, null, true).intern());
               }
               int current = sIndexC;
               sIndexB = ((current ^ 0x4d) + ((current & 0x4d) << 1)) % 128;
               sIndexB = (current + 59) % 128;
               maxSize = 48;
            } else {
               int current = sIndexC;
               int common = current & 0x55;
               int left = (current ^ 0x55 | common) << 1;
               int right = -((current | 0x55) & ~common);
               int mixed = ((left | right) << 1) - (right ^ left);
               int reduced = mixed % 128;
               sIndexB = reduced;
               if ((mixed % 2 != 0 ? 0 : 1) == 0) {
                  maxSize = 9;
               }
               int next = (reduced & 3) + (reduced | 3);
               sIndexC = next % 128;
               if (next % 2 == 0) {
                  sIndexA = (sIndexD + 107) % 128;
               }
            }
         }
         if ((size <= 0 ? 1 : zero) != 1) {
            int current = sIndexC;
            int reduced = ((current & 0x5b) + (current | 0x5b)) % 128;
            sIndexB = reduced;
            if (size <= maxSize) {
               sIndexA = (sIndexD + 35) % 128;
               this.mode = mode;
               this.size = size;
               sIndexC = (((reduced ^ 0x63 | reduced & 0x63) << 1) - ~-(~reduced & 0x63 | reduced & ~0x63) - 1) % 128;
               return;
            }
         }
         int[] key = {};
         throw new IllegalArgumentException(decodeString(key, "", true).intern());
      }
      throw new IllegalArgumentException(decodeString(new int[]{}, null, true).intern());
   }

   public int getLimit() {
      int counter = (sIndexA + 105) % 128;
      sIndexD = counter;
      sIndexA = (counter + 79) % 128;
      int state = sIndexC;
      int common = state & 0x5b;
      int exclusive = ~common & (state | 0x5b);
      int doubled = -(-(common << 1));
      int sum = (exclusive ^ doubled) + ((doubled & exclusive) << 1);
      sIndexB = sum % 128;
      int marker;
      if (sum % 2 != 0) {
         counter += 29;
         sIndexA = counter % 128;
         marker = 1;
      } else {
         marker = 0;
      }
      int limit;
      if (marker != 0) {
         limit = this.limit;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         limit = this.limit;
      }
      int exclusiveNext = state ^ 0x2d;
      int doubledNext = -(-((state & 0x2d) << 1));
      sIndexB = (((exclusiveNext | doubledNext) << 1) - (doubledNext ^ exclusiveNext)) % 128;
      return limit;
   }

   public int getSize() {
      int counter = sIndexD;
      sIndexA = (counter + 107) % 128;
      int next = counter + 53;
      sIndexA = next % 128;
      int marker;
      if ((next % 2 == 0 ? 1 : 0) != 1) {
         int state = sIndexC;
         int sum = ((state | 0x3d) << 1) - (state & ~0x3d | ~state & 0x3d);
         sIndexB = sum % 128;
         if (sum % 2 == 0) {
            marker = 83;
         } else {
            counter += 81;
            sIndexA = counter % 128;
            marker = 40;
         }
      } else {
         int state = sIndexC;
         int sum = (state & 0x19) >>> 1 >>> (state ^ 0xffffffe6 ^ ((state | 0xffffffff) ^ 0x19));
         sIndexB = sum >>> 30942;
         if (sum % 3 == 0) {
            marker = 83;
         } else {
            counter += 81;
            sIndexA = counter % 128;
            marker = 40;
         }
      }
      int size;
      if (marker != 83) {
         size = this.size;
         try {
            ((SettingsStore) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      } else {
         size = this.size;
      }
      int state = sIndexC;
      int left = (state ^ 0x3d | state & 0x3d) << 1;
      int right = -(state & ~0x3d | ~state & 0x3d);
      int total = (left ^ right) + ((right & left) << 1);
      sIndexB = total % 128;
      if ((total % 2 != 0 ? 33 : 39) != 33) {
         return size;
      }
      try {
         ((SettingsStore) null).superHashCode();
         return size;
      } catch (Throwable e) {
         throw e;
      }
   }

   public SettingsTypes.Mode getMode() {
      int state = sIndexC;
      int marker = 1;
      sIndexB = (((state ^ 0x6b | state & 0x6b) << 1) - (~state & 0x6b | state & ~0x6b)) % 128;
      SettingsTypes.Mode current = this.mode;
      int common = state & 0x15;
      int sum = ((state | 0x15) & ~common) + (common << 1);
      sIndexB = sum % 128;
      if (sum % 2 != 0) {
         sIndexA = (sIndexD + 51) % 128;
         marker = 0;
      } else {
         sIndexD = (sIndexA + 67) % 128;
      }
      if (marker != 0) {
         return current;
      }
      try {
         ((SettingsStore) null).superHashCode();
         return current;
      } catch (Throwable e) {
         throw e;
      }
   }

   public SettingsTypes.ValueKind getKind() {
      int state = sIndexC;
      int shifted = state + 120;
      int sum = ((shifted | 0xffffffff) << 1) - ~shifted;
      sIndexB = sum % 128;
      if (sum % 2 != 0) {
         sIndexD = (sIndexA + 111) % 128;
      }
      SettingsTypes.ValueKind current = this.kind;
      sIndexA = (sIndexD + 59) % 128;
      state += 89;
      sIndexB = state % 128;
      return current;
   }

   public long getStoredValue() {
      int counter = sIndexA;
      sIndexD = (counter + 47) % 128;
      int state = sIndexB;
      int common = state & 0x71;
      int reduced = (((state | 0x71) & ~common) + (common << 1)) % 128;
      sIndexC = reduced;
      long value = this.storedValue;
      sIndexD = (counter + 1) % 128;
      int left = (reduced ^ 0x75 | reduced & 0x75) << 1;
      int right = -(reduced & ~0x75 | ~reduced & 0x75);
      sIndexB = (((left | right) << 1) - (right ^ left)) % 128;
      int next = counter + 83;
      sIndexD = next % 128;
      if ((next % 2 != 0 ? 52 : 88) != 52) {
         return value;
      }
      try {
         int quotient = 32 / 0;
         return value;
      } catch (Throwable e) {
         throw e;
      }
   }

   // Builds a string from keyChars using offset, length, shift and rotation taken from the key.
   private static String decodeString(int[] key, String pattern, boolean reverse) {
      try {
         Object source = pattern;
         if ((pattern != null ? 1 : 0) == 1) {
            int next = sIndexD + 33;
            sIndexA = next % 128;
            int parity = next % 2;
            source = pattern.getBytes("");
            if (parity == 0) {
               try {
                  int length = ((Object[]) null).length;
               } catch (Throwable e) {
                  throw e;
               }
            }
         }
         byte[] bits = (byte[]) source;
         int offset = key[0];
         int length = key[1];
         int shift = key[2];
         int rotation = key[3];
         char[] table = keyChars;
         char[] chars = new char[length];
         System.arraycopy(table, offset, chars, 0, length);
         if ((bits != null ? 22 : 68) == 22) {
            int next = sIndexA + 7;
            sIndexD = next % 128;
            char[] decoded;
            char previous;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
               decoded = new char[length];
               previous = '\0';
            } else {
               decoded = new char[length];
               previous = '\u0001';
            }
            for (int index = 0; index < length; index++) {
               int step = (sIndexA + 61) % 128;
               sIndexD = step;
               if (bits[index] == 1) {
                  step += 79;
                  sIndexA = step % 128;
                  decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
               } else {
                  decoded[index] = (char) ((chars[index] << 1) - previous);
               }
               previous = decoded[index];
            }
            chars = decoded;
         }
         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
         }
         if (reverse) {
            char[] reversed = new char[length];
            int index = 0;
            while (index < length) {
               int step = sIndexA + 71;
               sIndexD = step % 128;
               if ((step % 2 != 0 ? 44 : 5) != 44) {
                  reversed[index] = chars[length - index - 1];
                  index++;
                  continue;
               }
               reversed[index] = chars[length - index + 0];
               index += 105;
            }
            chars = reversed;
         }
         if ((shift > 0 ? 77 : 0) != 0) {
            for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
               chars[index] -= key[2];
            }
         }
         return new String(chars);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static void initKeys() {
      keyChars = new char[]{};
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
