/*
 * Holds four byte arrays and two single bytes, stores copies through the ByteStateSink setters and
 * hands out copies through getters whose names do not match the field they read: getWrappedBytes
 * returns storedBytes, getColorBytes returns wrappedBytes and getPendingBytes returns colorBytes.
 * Every getter, setter and validator also advances four static counters that all instances share,
 * and the parity of those counters picks which branch each method takes. setWrappedBytes checks
 * the array through validateLength and setFlagByte checks the byte through validateFlag before
 * storing, while setStoredBytes, setTypeBytes and setColorBytes only call
 * Preconditions.checkNoNulls. The static initializer seeds the counters and then fills the table
 * that decodeString uses for exception messages.
 */
package app.memory;

public class ByteStateCodec implements ByteStateSink
{
  /**
   * Default templates that the constructor clones, so no instance's field is ever the template
   * array itself.
   */
  private static final byte[] initialColorBytes = new byte[]{};
  private static final byte[] initialTypeBytes = new byte[]{0x00,0x00,-1,-1,-1,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};
  private static final byte[] initialWrappedBytes = new byte[]{};
  private static final byte[] initialStoredBytes = new byte[]{-128,0x00,0x00,0x00,0x00,0x00,0x00,0x00};
  // Rolling counters stirred on every call; some branches fault on purpose.
  private static int stateA;
  private static int stateB;
  private static int stateC;
  private static int stateD;
  /**
   * Array fields are copied on the way in and on the way out, so a caller never holds the array an
   * instance keeps.
   */
  protected byte[] storedBytes;
  protected byte[] wrappedBytes;
  protected byte[] typeBytes;
  /**
   * Starts at -128, which validateFlag accepts because -128 & 160 is 128, not 32.
   */
  protected byte flagByte;
  protected byte[] colorBytes;
  /**
   * Stored by setMarkerByte without any check.
   */
  protected byte markerByte;

  public ByteStateCodec()
  {
    this.storedBytes = initialStoredBytes.clone();
    this.wrappedBytes = initialWrappedBytes.clone();
    this.typeBytes = initialTypeBytes.clone();
    this.flagByte = -128;
    this.colorBytes = initialColorBytes.clone();
    this.markerByte = -128;
  }

  public byte[] getWrappedBytes()
  {
    int branch;
    byte[] buf;
    // The XOR plus the shifted AND adds the carries back, so sum is stateB + 1; from the static
    // seed stateB = 38 this gives 39, stateC = 39 and the odd branch.
    int sum = (stateB ^ 1) + ((stateB & 1) << 1);
    stateC = sum % 128;
    if(sum % 2 == 0) {
      branch = 59;
    }
    else {
      int next = stateD + 51;
      stateA = next % 128;
      branch = (next % 2 != 0 ? 0 : 1) != 0 ? 110 : 9;
    }
    if(branch != 9) {
      buf = storedBytes.clone();
      ((ByteStateCodec)null).callSuperHashCode();
      stateD = (stateA + 15) % 128;
    }
    else {
      // Result is a copy of storedBytes.
      buf = storedBytes.clone();
    }
    return buf;
  }

  public byte[] getColorBytes()
  {
    stateA = (stateD + 45) % 128;
    int current = stateC;
    // mask, doubled and negated reduce to (stateC | 107) * 2 - (stateC ^ 107), which equals stateC
    // + 107, so stateB becomes (stateC + 107) % 128.
    int mask = current & 107;
    int doubled = (current ^ 107 | mask) << 1;
    int negated = -((current | 107) & ~mask);
    stateB = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
    // Result is a copy of wrappedBytes.
    byte[] buf = wrappedBytes.clone();
    int saved = stateD;
    int next = (saved + 87) % 128;
    stateA = next;
    int mixed = stateB;
    int common = mixed & 69;
    // distinct is stateB ^ 69 and carry is twice stateB & 69, so sum is stateB + 69.
    int distinct = (mixed | 69) & ~common;
    int carry = -(-(common << 1));
    int sum = (distinct ^ carry) + ((distinct & carry) << 1);
    stateC = sum % 128;
    int branch = 1;
    if(sum % 2 == 0) {
      saved += 103;
      stateA = saved % 128;
      branch = 0;
    }
    else {
      next += 107;
      stateD = next % 128;
    }
    if(branch != 0) {
      return buf;
    }
    int fault = 18 / 0;
    return buf;
  }

  public byte[] getTypeBytes()
  {
    int base = stateA;
    stateD = (base + 19) % 128;
    stateD = (base + 113) % 128;
    stateA = (stateD + 63) % 128;
    int current = stateB;
    // Same add-by-XOR-and-carry pattern: stateC becomes (stateB + 23) % 128.
    stateC = ((current ^ 23) + ((current & 23) << 1)) % 128;
    byte[] buf = typeBytes.clone();
    stateD = (stateA + 103) % 128;
    int next = stateC + 57 - 1;
    // (next | -1) << 1 is -2 and ~next is -next - 1, so the expression is next - 1 and stateB ends
    // as (stateC + 55) % 128.
    stateB = (((next | 0xffffffff) << 1) - ~next) % 128;
    return buf;
  }

  public byte getFlagByte()
  {
    byte buf;
    int base = (stateA + 39) % 128;
    stateD = base;
    // next is stateC + 89; its parity chooses the branch, and both branches read flagByte.
    int next = stateC + 90 - 1;
    int reduced = next % 128;
    stateB = reduced;
    if((next % 2 != 0 ? 0 : 1) != 1) {
      buf = flagByte;
      int fault = 97 / 0;
    }
    else {
      buf = flagByte;
    }
    // distinct and carry sum to reduced + 75, so stateC becomes (reduced + 75) % 128.
    int distinct = reduced & ~75 | ~reduced & 75;
    int carry = -(-((reduced & 75) << 1));
    stateC = ((distinct & carry) + (carry | distinct)) % 128;
    base += 71;
    stateA = base % 128;
    return buf;
  }

  public byte[] getPendingBytes()
  {
    int branch;
    byte[] buf;
    int current = stateB;
    int common = current & 11;
    // Twice (stateB | 11) minus (stateB ^ 11) equals stateB + 11.
    int sum = ((current ^ 11 | common) << 1) - ((current | 11) & ~common);
    stateC = sum % 128;
    if(sum % 2 == 0) {
      stateD = (stateA + 97) % 128;
      branch = 1;
    }
    else {
      branch = 0;
    }
    if(branch != 1) {
      // Result is a copy of colorBytes.
      buf = colorBytes.clone();
      stateA = (stateD + 1) % 128;
    }
    else {
      buf = colorBytes.clone();
      ((ByteStateCodec)null).callSuperHashCode();
    }
    int mixed = stateC;
    stateB = ((mixed ^ 29) + ((mixed & 29) << 1)) % 128;
    return buf;
  }

  public byte getMarkerByte()
  {
    int base = stateD;
    stateA = (base + 11) % 128;
    int next = stateB + 31;
    int reduced = next % 128;
    stateC = reduced;
    if(next % 2 == 0)
      stateA = (base + 77) % 128;
    byte buf = this.markerByte;
    // Twice (reduced | 87) minus (reduced ^ 87) equals reduced + 87; an odd sum moves stateA on to
    // (stateD + 123) % 128.
    int sum = ((reduced | 87) << 1) - (reduced ^ 87);
    stateB = sum % 128;
    if(sum % 2 != 0) {
      base += 123;
      stateA = base % 128;
    }
    return buf;
  }

  @Override
  public void setStoredBytes(byte[] signature)
  {
    int base = (stateD + 59) % 128;
    stateA = base;
    int next = base + 99;
    stateD = next % 128;
    if(next % 2 != 0) {
      int current = stateB;
      int product = (current & 1) * (current ^ 1);
      // Java uses only the low five bits of an int shift count, and 0x3900 has all five clear, so
      // this shifts by zero and stateC equals product.
      stateC = product << 0x3900;
      if(product >> 5 == 0) {
        base += 71;
        stateD = base % 128;
      }
    }
    else {
      int current = stateB;
      // (stateB & 1) + (stateB | 1) equals stateB + 1.
      int sum = (current & 1) + (current | 1);
      stateC = sum % 128;
      if(sum % 2 == 0) {
        base += 71;
        stateD = base % 128;
      }
    }
    // The null check runs before the clone, so the copy is made only after checkNoNulls returns.
    Preconditions.checkNoNulls(new Object[]{signature});
    this.storedBytes = signature.clone();
    int mixed = stateC;
    int common = mixed & 85;
    // (stateC & 85) + (stateC | 85) equals stateC + 85.
    int total = common + (mixed ^ 85 | common);
    stateB = total % 128;
    int branch;
    if(total % 2 != 0) {
      branch = 44;
    }
    else {
      stateD = (stateA + 59) % 128;
      branch = 78;
    }
    if(branch != 78) {
      int fault = ((Object[])null).length;
    }
  }

  protected static void validateLength(byte[] signature)
  {
    stateD = (stateA + 99) % 128;
    int current = stateC;
    int distinct = current ^ 119;
    // doubled and negated combine to stateC + 119, giving stateB = (stateC + 119) % 128.
    int doubled = (current & 119 | distinct) << 1;
    int negated = -distinct;
    stateB = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
    Preconditions.checkNoNulls(new Object[]{signature});
    // Arrays of up to 252 bytes pass; a 253-byte array throws IllegalArgumentException with a
    // message built by decodeString from table offset 0, length 38.
    if(signature.length > 252)
      throw new IllegalArgumentException(decodeString(0, (char)0, 38).intern());
    int next = stateD + 91;
    int reduced = stateA = next % 128;
    if((next % 2 == 0 ? 51 : 49) != 51) {
      int mixed = stateC;
      // (stateC ^ 53) plus twice (stateC & 53) equals stateC + 53.
      int sum = (mixed & ~53 | ~mixed & 53) + ((mixed & 53) << 1);
      stateB = sum % 128;
      if(sum % 2 != 0) {
        return;
      }
    }
    else {
      int mixed = stateC;
      int common = mixed & 66;
      int remainder = ((~mixed | 66) ^ common) % (common << 0);
      stateB = remainder + 23348;
      if(remainder * 3 != 0) {
        return;
      }
    }
    stateD = (reduced + 49) % 128;
  }

  @Override
  public void setWrappedBytes(byte[] signature)
  {
    stateA = (stateD + 97) % 128;
    int current = stateB;
    int sum = ((current | 48) << 1) - (current ^ 48);
    // sum is stateB + 48, and the outer expression subtracts one, so stateC becomes (stateB + 47)
    // % 128.
    stateC = (((sum | 0xffffffff) << 1) - ~sum) % 128;
    // Validation comes before assignment, so an over-long array leaves the previous wrappedBytes
    // in place.
    validateLength(signature);
    this.wrappedBytes = signature.clone();
    stateD = (stateA + 9) % 128;
    int next = stateD + 49;
    int reduced = next % 128;
    stateA = reduced;
    int ternary;
    if((next % 2 == 0 ? 1 : 0) != 1) {
      int mixed = stateB;
      // (stateB ^ 121) plus twice the shared bits equals stateB + 121.
      int total = (mixed ^ 121) + ((mixed & 121) << 1);
      stateC = total % 128;
      if(total % 2 != 0) {
        reduced += 29;
        stateD = reduced % 128;
        ternary = reduced % 2 != 0 ? 74 : 66;
      }
      else {
        reduced += 27;
        stateD = reduced % 128;
        ternary = (reduced % 2 != 0 ? 23 : 26) != 26 ? 79 : 55;
      }
    }
    else {
      int mixed = stateB;
      int total = (mixed | 44) >> (mixed ^ 44) * 1;
      stateC = total - 6877;
      if(total + 5 != 0) {
        reduced += 29;
        stateD = reduced % 128;
        ternary = reduced % 2 != 0 ? 74 : 66;
      }
      else {
        reduced += 27;
        stateD = reduced % 128;
        ternary = (reduced % 2 != 0 ? 23 : 26) != 26 ? 79 : 55;
      }
    }
    if(ternary != 66) {
      int fault = 90 / 0;
    }
  }

  @Override
  public void setTypeBytes(byte[] signature)
  {
    int base = stateA;
    stateD = (base + 81) % 128;
    int next = base + 25;
    int reduced = next % 128;
    stateD = reduced;
    if((next % 2 != 0 ? 12 : 68) != 68) {
      int current = stateC;
      int common = current & 72;
      int shifted = common >> ((current | 72) & common);
      stateB = shifted * 30120;
      if(shifted << 2 != 0) {
        reduced += 31;
        stateA = reduced % 128;
      }
    }
    else {
      int current = stateC;
      int common = current & 15;
      // (stateC & 15) + (stateC | 15) equals stateC + 15.
      int total = common + (current ^ 15 | common);
      stateB = total % 128;
      if(total % 2 != 0) {
        reduced += 31;
        stateA = reduced % 128;
      }
    }
    Preconditions.checkNoNulls(new Object[]{signature});
    this.typeBytes = signature.clone();
    stateD = (stateA + 39) % 128;
    int mixed = stateC;
    int common = mixed & 37;
    // Negating twice leaves stateC | 37, and adding the AND and OR of common and combined gives
    // stateC + 37.
    int combined = -(-(mixed | 37));
    stateB = ((common & combined) + (combined | common)) % 128;
  }

  @Override
  public void setFlagByte(byte signature)
  {
    int base = stateA;
    int next = base + 43;
    int reduced = next % 128;
    stateD = reduced;
    int branch;
    decide: {
      if((next % 2 != 0 ? 1 : 0) != 1) {
        int current = stateC;
        int distinct = current ^ 79;
        int doubled = (current & 79 | distinct) << 1;
        int negated = -distinct;
        // doubled is (stateC | 79) << 1 and negated is -(stateC ^ 79); doubling their OR and
        // subtracting their XOR yields their sum, stateC + 79.
        int total = ((doubled | negated) << 1) - (doubled ^ negated);
        stateB = total % 128;
        if(total % 2 != 0) {
          reduced += 89;
          stateA = reduced % 128;
          branch = 4;
          break decide;
        }
      }
      else {
        int current = stateC;
        int combined = current | 25;
        int remainder = ((current ^ 25) & combined) % 1;
        int negated = -combined;
        int total = (remainder & negated) - 0 >>> (remainder | negated);
        stateB = total >> 7219;
        if(total >> 4 != 0) {
          reduced += 89;
          stateA = reduced % 128;
          branch = 4;
          break decide;
        }
      }
      stateD = (base + 119) % 128;
      base += 117;
      stateD = base % 128;
      branch = 10;
    }
    if(branch != 4) {
      // The check runs before the store, so a byte rejected by validateFlag leaves flagByte
      // unchanged.
      validateFlag(signature);
      flagByte = signature;
    }
    else {
      validateFlag(signature);
      flagByte = signature;
      int fault = ((Object[])null).length;
    }
  }

  protected static void validateFlag(byte signature)
  {
    int current = stateC;
    int common = current & 29;
    // ~x equals -x - 1, so common - ~x - 1 is (stateC & 29) + (stateC | 29), which is stateC + 29.
    int sum = common - ~-(-(current ^ 29 | common)) - 1;
    int reduced = sum % 128;
    stateB = reduced;
    int branch;
    if(sum % 2 != 0) {
      int next = stateA + 25;
      stateD = next % 128;
      branch = (next % 2 != 0 ? 15 : 91) != 91 ? 122 : 3;
    }
    else {
      stateD = ((stateA = (stateD + 75) % 128) + 23) % 128;
      branch = 5;
    }
    reject: {
      if(branch != 3) {
        // Breaking out of the labelled block lands on the throw, so this test rejects rather than
        // accepts: a byte with bit 5 set and bit 7 clear, such as 32 or 0x3F, is refused, while
        // -128 gives 128 and passes.
        if((signature & 160) == 32) {
          break reject;
        }
      }
      else {
        int distinct = signature & ~0x76ae | ~signature & 0x76ae;
        int shared = signature & 0x76ae;
        if((shared ^ distinct | shared & distinct) == 24) {
          break reject;
        }
      }
      int mask = reduced & 37;
      // Same identity as above: total is reduced + 37.
      int total = mask - ~(reduced ^ 37 | mask) - 1;
      stateC = total % 128;
      int outcome;
      if(total % 2 == 0) {
        int next = stateA + 11;
        stateD = next % 128;
        outcome = next % 2 != 0 ? 83 : 48;
      }
      else {
        stateA = ((stateD = (stateA + 1) % 128) + 25) % 128;
        outcome = 28;
      }
      if(outcome != 48) {
        return;
      }
      int fault = ((Object[])null).length;
      return;
    }
    // Reached only by breaking out of the labelled block; the message comes from decodeString at
    // table offset 38, length 49.
    throw new IllegalArgumentException(decodeString(38, (char)0, 49).intern());
  }

  @Override
  public void setColorBytes(byte[] signature)
  {
    int current = stateB;
    int common = current & 117;
    int combined = -(-(current | 117));
    // common plus combined is (stateB & 117) + (stateB | 117), which equals stateB + 117.
    int sum = (common & combined) + (combined | common);
    stateC = sum % 128;
    int branch;
    if(sum % 2 == 0) {
      stateD = (stateA + 33) % 128;
      branch = 0;
    }
    else {
      branch = 1;
    }
    if(branch != 1) {
      Object[] args = new Object[0];
      args[0] = signature;
      Preconditions.checkNoNulls(args);
      colorBytes = signature.clone();
    }
    else {
      // Copies the array only after Preconditions.checkNoNulls has seen it.
      Preconditions.checkNoNulls(new Object[]{signature});
      colorBytes = signature.clone();
    }
    int mixed = stateC;
    // (stateC & 45) + (stateC | 45) equals stateC + 45, and its parity picks the path out of the
    // method.
    int total = (mixed & 45) + (mixed | 45);
    stateB = total % 128;
    int outcome;
    if(total % 2 != 0) {
      stateD = (stateA + 27) % 128;
      outcome = 10;
    }
    else {
      outcome = 94;
    }
    if(outcome != 10) {
      stateA = (stateD + 121) % 128;
      return;
    }
    int fault = ((Object[])null).length;
    int next = stateD + 23;
    stateA = next % 128;
    if((next % 2 == 0 ? 35 : 98) != 98) {
      ((ByteStateCodec)null).callSuperHashCode();
    }
  }

  @Override
  public void setMarkerByte(byte signature)
  {
    int base = stateA;
    int next = base + 25;
    stateD = next % 128;
    if((next % 2 != 0 ? 1 : 0) != 0) {
      int current = stateC;
      int mixed = current ^ 64 ^ ~(current & 64) ^ (current | 64) % 0;
      int remainder = mixed % (mixed % 0);
      stateB = remainder / 8963;
      if(remainder * 3 != 0) {
        base += 75;
        stateD = base % 128;
      }
    }
    else {
      int current = stateC;
      int common = current & 65;
      int distinct = (current | 65) & ~common;
      int carry = common << 1;
      // distinct is stateC ^ 65 and carry is twice the shared bits, so total is stateC + 65.
      int total = (distinct ^ carry) + ((distinct & carry) << 1);
      stateB = total % 128;
      if(total % 2 != 0) {
        base += 75;
        stateD = base % 128;
      }
    }
    // Stored as given, with no validation and no copy needed for a primitive.
    markerByte = signature;
    int current = stateC;
    int common = current & 111;
    // As in validateFlag, this reduces to (stateC + 111) % 128.
    stateB = (common - ~-(-(current ^ 111 | common)) - 1) % 128;
  }

  // Decodes a message from the encoded character table.
  private static String decodeString(int offset, char key, int length)
  {
    // Builds each output character from the table entry at offset + i, the index times decodeKey
    // and the key argument, all combined by XOR and narrowed to char; it reads the static table,
    // so it depends on initDecodeTable having run.
    char[] array = new char[length];
    stateA = (stateD + 101) % 128;
    for(int i = 0; (i < length ? 74 : 75) == 74; i++) {
      stateD = (stateA + 45) % 128;
      array[i] = (char)(int)(decodeChars[offset + i] ^ i * decodeKey ^ key);
    }
    return new String(array);
  }

  static
  {
    stateA = 1;
    stateB = 0;
    stateC = 1;
    // stateD is still its default 0 here, so next is 113, stateD becomes 116 and then, with sum =
    // 142, ends at 14.
    int next = (stateD + 113) % 128;
    stateA = next;
    stateB = 38;
    stateD = (next + 3) % 128;
    int sum = next + 29;
    stateD = sum % 128;

    // 142 is even, so the switch value is 5, which matches no case, and control goes straight to
    // initDecodeTable.
    switch(sum % 2 != 0 ? 46 : 5) {
    case 46:
      int fault = 11 / 0;
    }
    initDecodeTable();
  }

  /**
   * Declared without initializers, so the values that initDecodeTable assigns from the static
   * block above are not reset when these declarations are reached.
   */
  private static long decodeKey;
  private static char[] decodeChars;
  static void initDecodeTable()
  {
    decodeKey = 4975539229279524249L;
    decodeChars = new char[]{};
  }

  /**
   * Returns the identity hash from Object rather than any override of hashCode.
   */
  private int callSuperHashCode()
  {
    return super.hashCode();
  }
}
