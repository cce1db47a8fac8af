/*
 * Keeps a private copy of a byte array behind the ByteSource interface. getBytes returns clones of
 * it, copy, duplicate and clone return new instances, and equality and hashing go by content.
 * Every method also moves the static seed and state counters, which all instances share, by adding
 * a constant and taking the remainder modulo 128.
 */
package memory;

import app.memory.Preconditions;
import app.memory.ByteData;
import app.memory.ByteSource;
import java.util.Arrays;

public class ByteStream implements ByteSource {
  // Shared call counters; on some parities a method deliberately throws.
  private static int seed = 1;
  /**
   * Starts at 0 and, like seed, stays within 0..127, because each update adds a positive constant
   * to a value in that range before taking the remainder.
   */
  private static int state;
  /**
   * Stays null after the protected constructor, yet the other methods read it directly.
   */
  protected byte[] keyBytes = null;

  protected ByteStream() {}

  public ByteStream(byte[] bytes, boolean insecure) {
    Preconditions.checkNotNull(new Object[] {bytes});
    // The clone is taken before the optional wipe, so the held copy keeps the caller's content
    // even when the caller's array is cleared next.
    keyBytes = bytes.clone();
    if (insecure) {
      Preconditions.wipe(bytes);
    }
  }

  @Override
  public ByteSource copy() {
    ByteStream result = new ByteStream(keyBytes, false);
    state = (seed + 13) % 128;
    return result;
  }

  @Override
  public ByteData duplicate() {
    int b_b = state;
    int b_b_and = b_b & 91;
    // Equals state + 91, built as xor plus a shifted carry; for state 5: 5 & 91 = 1, the xor part
    // is 94, and 94 + 2 = 96.
    int sum = ((b_b | 91) & ~b_b_and) + (b_b_and << 1);
    seed = sum % 128;
    ByteSource result = copy();
    if (sum % 2 == 0) {
      int n = ((Object[]) null).length;
    }
    int s = seed;
    int b_b_var = s ^ 73;
    int b_b_var_var = (s & 73) << 1;
    state = (((b_b_var | b_b_var_var) << 1) - (b_b_var_var ^ b_b_var)) % 128;
    return result;
  }

  @Override
  public byte[] getBytes() {
    int a = 29;
    state = (((seed + a) - 1) - 1) % 128;
    // Callers get a clone, so changing it never alters keyBytes.
    byte[] new_var = keyBytes.clone();
    byte[] b_b_var = new_var;
    int seed2 = (state & ~35) | (~state & 35);
    int seed3 = (state & 35) << 1;
    seed = (((seed2 | seed3) << 1) - (seed3 ^ seed2)) % 128;
    if (((seed % 2 == 0) ? '8' : 'G') != 'G') {
      new_var = (byte[]) null;
      int new_var_newVarInt = new_var.length;
    }
    return b_b_var;
  }

  @Override
  public int length() {
    int b_b = 83;
    int high = (state ^ b_b) | (state & b_b);
    // Because ~-x equals x - 1, this reduces to seed = (state + 83) % 128.
    seed = ((high << 1) - ~-(state ^ b_b) - 1) % 128;
    int keyBytes_n_var = keyBytes.length;
    int sub_b_var = (seed ^ 115) | (seed & 115);
    int b_b_var = (seed & ~115) | (~seed & 115);
    state = ((sub_b_var << 1) - b_b_var) % 128;
    return keyBytes_n_var;
  }

  @Override
  public void wipe() {
    state = (seed + 66 - 1) % 128;
    // The same array is wiped in place, so later getBytes, equals and hashCode calls read whatever
    // the wipe leaves there.
    Preconditions.wipe(keyBytes);
    int low = seed & 7;
    int total = low - ~((seed ^ 7) | low) - 1;
    state = total % 128;
    if (total % 2 != 0) {
      int n = 98 / 0;
    }
  }

  @Override
  public int hashCode() {
    int b_b = state;
    int b_b_and = b_b & 59;
    int b_b_var = (b_b ^ 59) | b_b_and;
    seed = (((b_b_and | b_b_var) << 1) - (b_b_var ^ b_b_and)) % 128;
    byte[] b_b_result = null;
    int hashCode;
    try {
      b_b_result = getBytes();
      hashCode = Arrays.hashCode(b_b_result);
    } catch (Throwable e) {
      // The clone is wiped before the exception is rethrown; it is still null if getBytes itself
      // failed.
      Preconditions.wipe(b_b_result);
      throw e;
    }
    // The return adds these two parts, which gives Arrays.hashCode + 31 with int wraparound, so
    // equal contents give equal hashes, as equals requires.
    int conditional_var = (hashCode | 31) & ~(hashCode & 31);
    int conditional_var_var = (31 & hashCode) << 1;
    Preconditions.wipe(b_b_result);
    int current = state;
    int low = current & 65;
    seed = ((~low & (current | 65)) - ~(low << 1) - 1) % 128;
    int low2 = current & 119;
    int rest = (current | 119) & ~low2;
    int carry = low2 << 1;
    seed = ((rest & carry) + (rest | carry)) % 128;
    return (conditional_var & conditional_var_var) + (conditional_var | conditional_var_var);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    int sum = (seed & 8) + (seed | 8);
    int b_b = ~sum + (sum << 1);
    state = b_b % 128;
    boolean b_b_var = b_b % 2 != 0;
    // Returns a new instance via copy instead of Object.clone, so the result holds its own array.
    Object c_t = copy();
    if (b_b_var) {
      int n = ((Object[]) null).length;
    }
    return c_t;
  }

  @Override
  public boolean equals(Object obj) {
    int b_b = state;
    int sub_b_var = (b_b + 21) % 128;
    seed = sub_b_var;
    // Identity returns true before any bytes are read.
    if (this == obj) {
      int b_b_2 = (b_b & ~49) | (~b_b & 49);
      int b_b_var_2 = (b_b & 49) << 1;
      int sub_b_var_2 = ((b_b_2 & b_b_var_2) + (b_b_2 | b_b_var_2)) % 128;
      seed = sub_b_var_2;
      int low = sub_b_var_2 & 79;
      int sub_b_var_2_2 = ((sub_b_var_2 ^ 79) | low) << 1;
      int b_b_var_2_2 = -(~low & (sub_b_var_2 | 79));
      state = ((sub_b_var_2_2 & b_b_var_2_2) + (sub_b_var_2_2 | b_b_var_2_2)) % 128;
      return true;
    }
    if (obj == null) {
      int high = ((sub_b_var ^ 31) | (sub_b_var & 31)) << 1;
      int diff = -((~sub_b_var & 31) | (sub_b_var & ~31));
      int total = (high & diff) + (high | diff);
      int counter = total % 128;
      state = counter;
      boolean matches = total % 2 != 0;
      counter += 72;
      seed = (counter - 1) % 128;
      return false;
    }

    // An exact class match is required, so a subclass instance never equals a plain ByteStream.
    if (getClass() != obj.getClass()) {
      int sub_b_var_3 = state + 52;
      int b_b_var_3 = ((sub_b_var_3 | -1) << 1) - ~sub_b_var_3;
      seed = b_b_var_3 % 128;
      return false;
    }

    ByteStream other = (ByteStream) obj;
    byte[] b_b_var_4 = null;
    byte[] b_b_var_var_2 = null;
    boolean result;
    try {
      b_b_var_4 = getBytes();
      b_b_var_var_2 = other.getBytes();
      result = Arrays.equals(b_b_var_4, b_b_var_var_2);
    } finally {
      // Runs even when getBytes throws, so any clone already taken is cleared.
      Preconditions.clearAll(b_b_var_4, b_b_var_var_2);
    }
    int current = seed;
    int low = current & 45;
    int rest = (current | 45) & ~low;
    int carry = low << 1;
    // state becomes (seed + 45) % 128.
    state = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
    return result;
  }
}
