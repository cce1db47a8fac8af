package app.memory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import util.crypto.core.IntMath;

public class ConfigBundle extends CipherBuilder {
   private static int state = 1;
   private static long decodeKey = -387605138576979033L;
   private static int decodeIndex;
   private static char[] encodedChars = {};
   private final byte[] typeInfo;
   private final Algorithm tag;
   private final Map<String, Object> values;

   private ConfigBundle(ConfigBundle.Builder builder) {
      if (DebuggerDetector2.isDetected()) {
         throw new IllegalArgumentException(decodeText(0, '\u0000', 26).intern());
      } else {
         this.typeInfo = Builder.access$2200(builder);
         this.tag = Builder.access$600(builder);
         this.values = new HashMap<>(Builder.access$2100(builder).size());
         Iterator iterator = Builder.access$2100(builder).entrySet().iterator();

         while(iterator.hasNext()) {
            Entry<String, Object> entry = (Entry)iterator.next();
            this.values.put(entry.getKey(), entry.getValue());
         }

      }
   }

   public byte[] getTypeInfo() {
      state = (decodeIndex + 61) % 128;
      if (DebuggerDetector2.isDetected()) {
         throw new IllegalArgumentException(decodeText(0, '\u0000', 26).intern());
      } else {
         byte[] result = this.typeInfo;
         int mix = decodeIndex + 119;
         state = mix % 128;
         if (mix % 2 != 0) {
            return result;
         }

         ((ConfigBundle) null).superHashCode();
         return result;
      }
   }

   public Algorithm getAlgorithm() {
      int mix = decodeIndex + 89;
      state = mix % 128;
      Algorithm result;
      if (mix % 2 == 0) {
         result = this.tag;
         int length = ((Object[]) null).length;
      } else {
         result = this.tag;
      }

      state = (decodeIndex + 1) % 128;
      return result;
   }

   public Object get(String key) {
      state = (decodeIndex + 39) % 128;
      Object value = this.values.get(key);
      int mix = decodeIndex + 77;
      state = mix % 128;
      if (mix % 2 != 0) {
         return value;
      }

      ((ConfigBundle) null).superHashCode();
      return value;
   }

   // XOR-decodes a slice of encodedChars, mixing in the position and decodeKey.
   private static String decodeText(int offset, char mask, int length) {
      int mix = state + 89;
      decodeIndex = mix % 128;
      char[] chars = new char[length];

      for (int index = 0; index < length; index++) {
         state = (decodeIndex + 63) % 128;
         chars[index] = (char)((int)(encodedChars[offset + index] ^ index * decodeKey ^ mask));
      }

      return new String(chars);
   }

   public static class Builder implements CipherBuilder.Builder {
      private static int state;
      private static int counter = 1;
      private static char key = 5;
      private static char[] table = {};
      private boolean sealed = false;
      private final byte[] typeInfo;
      private Algorithm algorithm;
      private Map<String, Object> values;

      static Algorithm access$600(ConfigBundle.Builder builder) {
         int mix = counter + 57;
         int reduced = mix % 128;
         state = reduced;
         boolean odd = mix % 2 != 0;
         Algorithm result = builder.algorithm;
         if (odd) {
            int fail = 36 / 0;
         }

         reduced += 51;
         counter = reduced % 128;
         return result;
      }

      static Map access$2100(ConfigBundle.Builder builder) {
         int base = counter;
         state = (base + 93) % 128;
         Map<String, Object> result = builder.values;
         state = (base + 49) % 128;
         return result;
      }

      static byte[] access$2200(ConfigBundle.Builder builder) {
         int base = state;
         counter = (base + 111) % 128;
         byte[] result = builder.typeInfo;
         int mix = base + 29;
         counter = mix % 128;
         if (mix % 2 == 0) {
            int length = ((Object[]) null).length;
            return result;
         }

         return result;
      }

      @Override
      public CipherBuilder.Builder with(String key, Object value) {
         counter = (state + 33) % 128;
         ConfigBundle.Builder result = this.putValue(key, value);
         counter = (state + 45) % 128;
         return result;
      }

      @Override
      public CipherBuilder.Builder with(Algorithm algorithm) {
         counter = (state + 107) % 128;
         ConfigBundle.Builder result = this.setAlgorithm(algorithm);
         int mix = counter + 107;
         state = mix % 128;
         if (mix % 2 != 0) {
            int fail = 16 / 0;
         }

         return result;
      }

      @Override
      public CipherBuilder build() {
         int mix = state + 27;
         counter = mix % 128;
         ConfigBundle result;
         if (mix % 2 != 0) {
            result = this.create();
         } else {
            result = this.create();
            int fail = 72 / 0;
         }

         return result;
      }

      public Builder(byte[] typeInfo) {
         this.typeInfo = typeInfo;
         this.algorithm = Algorithm.DEFAULT;
         this.values = new HashMap<>();
      }

      public ConfigBundle.Builder setAlgorithm(Algorithm algorithm) {
         int mix = counter + 111;
         state = mix % 128;
         if (mix % 2 != 0) {
            this.checkNotSealed();
            int fail = 84 / 0;
            if (algorithm != null) {
               this.algorithm = algorithm;
            }
         } else {
            this.checkNotSealed();
            if (algorithm != null) {
               this.algorithm = algorithm;
            }
         }

         int next = counter + 1;
         state = next % 128;
         if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return this;
         }

         return this;
      }

      public ConfigBundle.Builder putValue(String key, Object value) {
         int mix = counter + 113;
         state = mix % 128;
         if (mix % 2 == 0) {
            this.checkNotSealed();
            this.values.put(key, value);
         } else {
            this.checkNotSealed();
            this.values.put(key, value);
            int length = ((Object[]) null).length;
         }

         counter = (state + 125) % 128;
         return this;
      }

      public ConfigBundle create() {
         this.checkNotSealed();
         ConfigBundle bundle = new ConfigBundle(this);
         this.sealed = true;
         this.algorithm = null;
         Iterator<String> iterator = this.values.keySet().iterator();

         counter = (state + 59) % 128;

         // The bundle holds its own copy, so the builder's values are cleared.
         while(iterator.hasNext()) {
            int mix = state + 61;
            counter = mix % 128;
            if (mix % 2 == 0) {
               String key = iterator.next();
               this.values.put(key, null);
               int fail = 86 / 0;
            } else {
               String key = iterator.next();
               this.values.put(key, null);
            }
         }

         this.values = null;
         int mix = counter + 71;
         state = mix % 128;
         if (mix % 2 != 0) {
            int length = ((Object[]) null).length;
            return bundle;
         }

         return bundle;
      }

      private void checkNotSealed() {
         int base = counter;
         int mix = base + 45;
         state = mix % 128;
         boolean isSealed = this.sealed;
         if (mix % 2 != 0) {
            int length = ((Object[]) null).length;
         }

         if (!isSealed) {
            base += 97;
            state = base % 128;
            if (base % 2 != 0) {
               int length = ((Object[]) null).length;
            }

            return;
         }

         throw new IllegalStateException(decodeTextPair("", 51, (byte)69).intern());
      }

      // Decodes a string pair by pair through the character table, in the manner of a grid cipher.
      private static String decodeTextPair(String encoded, int length, byte shift) {
         char[] source = null;
         if (encoded != null) {
            state = (counter + 65) % 128;
            source = encoded.toCharArray();
         }

         char[] alphabet = table;
         char gridKey = key;
         char[] result = new char[length];
         if (length % 2 != 0) {
            --length;
            result[length] = (char)(source[length] - shift);
         }

         if (length > 1) {
            int index = 0;
            while(index < length) {
               char first = source[index];
               int next = index + 1;
               char second = source[next];
               if (first != second) {
                  int firstRow = IntMath.divide(first, gridKey);
                  int firstColumn = IntMath.remainder(first, gridKey);
                  int secondRow = IntMath.divide(second, gridKey);
                  int secondColumn = IntMath.remainder(second, gridKey);
                  if (firstColumn == secondColumn) {
                     counter = (state + 81) % 128;
                     int firstShifted = IntMath.wrapIndex(firstRow, gridKey);
                     int secondShifted = IntMath.wrapIndex(secondRow, gridKey);
                     int firstIndex = IntMath.linear(firstShifted, firstColumn, gridKey);
                     int secondIndex = IntMath.linear(secondShifted, secondColumn, gridKey);
                     result[index] = alphabet[firstIndex];
                     result[next] = alphabet[secondIndex];
                  } else if (firstRow == secondRow) {
                     int firstShifted = IntMath.wrapIndex(firstColumn, gridKey);
                     int secondShifted = IntMath.wrapIndex(secondColumn, gridKey);
                     int firstIndex = IntMath.linear(firstRow, firstShifted, gridKey);
                     int secondIndex = IntMath.linear(secondRow, secondShifted, gridKey);
                     result[index] = alphabet[firstIndex];
                     result[next] = alphabet[secondIndex];
                  } else {
                     int firstIndex = IntMath.linear(firstRow, secondColumn, gridKey);
                     int secondIndex = IntMath.linear(secondRow, firstColumn, gridKey);
                     result[index] = alphabet[firstIndex];
                     result[next] = alphabet[secondIndex];
                  }
               } else {
                  int mix = counter + 59;
                  state = mix % 128;
                  if (mix % 2 != 0) {
                     result[index] = (char)(first - shift);
                     result[next] = (char)(second >> shift);
                  } else {
                     result[index] = (char)(first - shift);
                     result[next] = (char)(second - shift);
                  }
               }

               index += 2;
               state = (counter + 93) % 128;
            }
         }

         String decoded = new String(result);
         int mix = counter + 103;
         state = mix % 128;
         if (mix % 2 != 0) {
            int fail = 47 / 0;
         }

         return decoded;
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
