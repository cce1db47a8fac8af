/*
 * Creates ExclusionProvider instances from a ToNumberPolicy and hands out new Gson Excluder
 * objects, while create and getExcluder also advance shared static counters reduced modulo 128.
 * create passes a message built by decodeString to the policy check and then builds the provider;
 * getExcluder delegates to createExcluder. decodeString reads the key and character table that
 * initDecoder fills during class loading.
 */
package app;

import app.memory.ReflectionUtil;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import util.crypto.core.IntMath;

public class ExclusionProvider {
    private static int slot = 1;
    private static int state = 0;
    private static int offset = 1;
    /**
     * offset is initialised first, so tempIndex starts at (1 + 17) % 128 = 18.
     */
    private static int tempIndex = (offset + 17) % 128;
    private static char key1;
    private static char[] alphabet1;

    public static ExclusionProvider create(ToNumberPolicy policy) {
        tempIndex = (offset + 13) % 128;
        tempIndex = (offset + 61) % 128;
        ReflectionUtil.checkNotNull(policy, decodeString((byte) 105, "", 25).intern());
        ExclusionProvider provider = new ExclusionProvider(policy);
        // These bit steps compute state + 71: low is state & 71, high works out to state | 71, and
        // (a | b) * 2 - (a ^ b) equals a + b. With state 0 the result is 71, so slot becomes 71.
        int low = state & 71;
        int high = (state ^ 71) | low;
        int mixed = ((low | high) << 1) - (high ^ low);
        slot = mixed % 128;
        if (mixed % 2 != 0) {
            offset = (tempIndex + 5) % 128;
        }
        if (mixed % 2 == 0) {
            int unused = 84 / 0;
        }
        return provider;
    }

    private ExclusionProvider(ToNumberPolicy policy) {
    }

    public Excluder getExcluder() {
        offset = (tempIndex + 119) % 128;
        offset = (tempIndex + 43) % 128;
        // sum equals state + 126, and adding sum | -1, which is -1, subtracts one, so value is
        // state + 125; from state 0, slot becomes 125.
        int sum = ((state | 126) << 1) - (state ^ 126);
        int value = (sum & ~0) + (sum | 0xffffffff);
        slot = value % 128;
        boolean trap = value % 2 == 0;
        Excluder exclusion = createExcluder();
        if (trap) {
            int length = ((Object[]) null).length;
        }
        return exclusion;
    }

    private Excluder createExcluder() {
        tempIndex = (offset + 75) % 128;
        tempIndex = (offset + 67) % 128;
        Excluder exclusion = new Excluder();
        int low = slot & 125;
        // This equals slot + 125, the differing bits plus twice the shared bits. With slot 71, low
        // is 69, the first term is 58, the sum is 196, and state becomes 68.
        int sum = ((slot | 125) & ~low) + (low << 1);
        state = sum % 128;
        if (sum % 2 == 0) {
            offset = (tempIndex + 123) % 128;
        }
        return exclusion;
    }

    // Decodes the input pair by pair through a key-sized character table.
    private static String decodeString(byte shift, String encoded, int length) {
        char linear;
        char linear2;
        // The length argument sizes the output, not the input's own length.
        char[] source = (char[]) ((encoded == null ? 1 : 0) != 0 ? null : encoded.toCharArray());
        char[] alphabet = alphabet1;
        char key = key1;
        char[] decoded = new char[length];
        // For an odd length, the last character is decoded alone by subtracting shift, and the
        // pair loop covers only the even prefix; with length 25, index 24 is handled here and
        // pairs run over indices 0 to 23.
        if (length % 2 != 0) {
            tempIndex = (offset + 33) % 128;
            length--;
            decoded[length] = (char) (source[length] - shift);
        }
        if (length > 1) {
            int index = 0;
            while (index < length) {
                char first = source[index];
                int nextIndex = index + 1;
                char second = source[nextIndex];
                if (first == second) {
                    decoded[index] = (char) (first - shift);
                    decoded[nextIndex] = (char) (second - shift);
                } else {
                    int divide = IntMath.divide(first, key);
                    int remainder = IntMath.remainder(first, key);
                    int divide2 = IntMath.divide(second, key);
                    int remainder2 = IntMath.remainder(second, key);
                    // Each character of an unequal pair gets a quotient and remainder against key.
                    // Equal remainders wrap both quotients, differing quotients swap the
                    // remainders within the pair, and equal quotients wrap both remainders before
                    // the table lookup.
                    if (remainder == remainder2) {
                        tempIndex = (offset + 69) % 128;
                        int wrapIndex = IntMath.wrapIndex(divide, key);
                        int wrapIndex2 = IntMath.wrapIndex(divide2, key);
                        linear = alphabet[IntMath.linear(wrapIndex, remainder, key)];
                        linear2 = alphabet[IntMath.linear(wrapIndex2, remainder2, key)];
                    } else {
                        if (divide != divide2) {
                            linear = alphabet[IntMath.linear(divide, remainder2, key)];
                            linear2 = alphabet[IntMath.linear(divide2, remainder, key)];
                        } else {
                            int wrapIndex3 = IntMath.wrapIndex(remainder, key);
                            int wrapIndex4 = IntMath.wrapIndex(remainder2, key);
                            linear = alphabet[IntMath.linear(divide, wrapIndex3, key)];
                            linear2 = alphabet[IntMath.linear(divide2, wrapIndex4, key)];
                        }
                    }
                    decoded[index] = linear;
                    decoded[nextIndex] = linear2;
                }
                index += 2;
            }
        }
        String result = new String(decoded);
        int counter = offset + 121;
        tempIndex = counter % 128;
        if (counter % 2 == 0) {
            return result;
        }
        ((ExclusionProvider) null).superHashCode();
        return result;
    }

    static {
        // Runs once at class load, so key1 and alphabet1 are set before any decodeString call.
        initDecoder();
    }

    static void initDecoder() {
        key1 = (char) 4;
        alphabet1 = new char[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
