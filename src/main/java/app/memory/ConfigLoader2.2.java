/*
 * Turns a parsed configuration tree into in-memory structures. loadBindings reads each numeric
 * key's two-element array, resolves the first list of names through membersByName and the second
 * into Binding.Flag values, and stores one TypeBinding per id in entriesById. readValues copies
 * every top-level key of a node, with its value, into a new Settings.Values. decodeSegment
 * rebuilds a string from a slice of the static encodedChars table using decodeKey. All three
 * methods read and rewrite the same static counters, so calls from any instance or thread change
 * each other's branch choices; membersByName should be filled before loadBindings runs.
 */
package app.memory;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

public class ConfigLoader2 {
    
    private static String CONFIG_FILE;
    /**
     * Static counters shared by every instance, with no synchronization; most updates keep them
     * within plus or minus 127 through % 128, and their parity picks a branch in each method.
     */
    private static int stateOffset;
    private static int stateIndex;
    private static int stateGuard;
    private static int lastResult;
    /**
     * Multiplied by each character's position before the XOR, so the mask changes from one
     * position to the next.
     */
    private static long decodeKey;
    /**
     * Read by decodeSegment; offset plus length must stay inside this array, or indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;

    /**
     * Filled by loadBindings with one TypeBinding per key, keyed by the key parsed as an int.
     */
    private Map<Integer, Binding> entriesById;
    
    /**
     * Maps member names to Member objects while bindings are resolved; whatever get returns for a
     * name without an entry is added to the list unchecked.
     */
    private Map<String, Member> membersByName;



    // 用异或密钥解码 encodedChars 中的一段字符
    private static String decodeSegment(int offset, char c, int length) {
        // An odd value makes decoding start at position 1, which leaves buffer[0] as the zero
        // character; an even value starts at 0.
        stateIndex = (stateOffset + 11) % 128;
        char[] buffer;
        int index;
        if (stateIndex % 2 != 0) {
            buffer = new char[length];
            index = 1;
        } else {
            buffer = new char[length];
            index = 0;
        }
        while (index < length) {
            // Since * binds tighter than ^, each char is table ^ (decodeKey * index) ^ c, computed
            // as a long and truncated to its low 16 bits; at index 0 the key term is 0, so only c
            // masks that char.
            buffer[index] = (char) (encodedChars[offset + index] ^ decodeKey * index ^ c);
            index++;
        }
        String decoded = new String(buffer);
        stateIndex = (stateOffset + 31) % 128;
        if (stateIndex % 2 == 0) {
            return decoded;
        }
        try {
            Object[] obj = null;
            int length2 = obj.length;
            return decoded;
        } catch (Throwable e) {
            throw e;
        }
    }


    // 每个数字键对应一个数组：[0] 为成员名列表，[1] 为标志名列表
    private void loadBindings(ConfigNode root) throws ConfigException2 {
        int guard = stateGuard;
        // Same as (stateGuard + 79) % 128, since (a & b) + (a | b) equals a + b; the masked
        // arithmetic in this class reduces to plain sums like this.
        lastResult = ((guard & 79) + (79 | guard) - 0) % 128;
        Enumeration en = root.keys();
        int start = (lastResult & 81) + (lastResult | 81);
        stateGuard = start % 128;
        if (start % 2 != 0) {
            stateOffset = (stateIndex + 23) % 128;
        }
        
        // Each key names one binding. It is parsed as an int only after both of its lists are
        // read, so a non-numeric key fails with NumberFormatException before anything is stored
        // for it.
        while (en.hasMoreElements()) {
            String listKey = (String) en.nextElement();
            NodeArray arr = root.getArray(listKey);
            // Element 0 must be a NodeArray of member names; element 1, read later, holds the flag
            // names.
            NodeArray intArray = (NodeArray) arr.get(0);
            List<Member> matchList = new ArrayList<>();
            lastResult = (((stateGuard | 49) << 1) - (49 ^ stateGuard)) % 128;
            int index = 0;
            while (true) {
                if (index >= intArray.length()) {
                    stateOffset = (stateIndex + 109) % 128;
                    break;
                }
                int mixed = lastResult;
                int sum = (mixed & 108) + (mixed | 108);
                int step = (sum & ~0) + (sum | 0xffffffff);
                stateGuard = step % 128;
                // Both branches look up the name at index and advance index by exactly one, so
                // parity only changes which counters are touched.
                if (step % 2 != 0) {
                    String key = intArray.getString(index);
                    Member search = membersByName.get(key);
                    matchList.add(search);
                    int lowered = (index ^ 0xffffffeb) + ((index & ~20) << 1);
                    int decremented = ((lowered | 0xffffffff) << 1) - ~lowered;
                    int doubled = (decremented | 23) << 1;
                    int negated = -(decremented & ~23 | ~decremented & 23);
                    // Reduces to index + 1: lowered is index - 21, decremented is index - 22, and
                    // doubled + negated adds 23; for example, index 0 gives -21, then -22, then 1.
                    index = (doubled ^ negated) + ((negated & doubled) << 1);
                } else {
                    stateIndex = (stateOffset + 51) % 128;
                    String key = intArray.getString(index);
                    Member search = membersByName.get(key);
                    matchList.add(search);
                    // Adding 2 and then subtracting 1 is again a single step.
                    index += 2;
                    int i = index;
                    index = i-1;
                }
                lastResult = ((stateGuard & 94) + (94 | stateGuard) - 1) % 128;
            }
            NodeArray valArray = (NodeArray) arr.get(1);
            int offset = 0;
            EnumSet<Binding.Flag> flagSet = EnumSet.noneOf(Binding.Flag.class);
            int flagStep = stateOffset + 109;
            stateIndex = flagStep % 128;
            boolean loop_flag = flagStep % 2 != 0;
            if (loop_flag) {
                stateGuard = (lastResult & 100) + 0 + (100 ^ lastResult) >> 10225;
            } else {
                stateGuard = ((lastResult | 97) << 1) - (97 ^ lastResult);
                stateGuard %= 128;
            }
            while (offset < valArray.length()) {
                stateGuard = ((((lastResult | 74) << 1) - (74 ^ lastResult)) - 1) % 128;
                String flagName = valArray.getString(offset);
                // The name must match a Binding.Flag constant exactly, or Enum.valueOf throws
                // IllegalArgumentException; that ends the load with entries from earlier keys
                // already stored.
                Binding.Flag flag = Binding.Flag.valueOf(flagName);
                flagSet.add(flag);
                int plus42 = ((offset | 42) << 1) - (offset ^ 42);
                int minus1 = ((plus42 | 0xffffffff) << 1) - ~plus42;
                int low = minus1 & ~39;
                int high = minus1 | 0xffffffd8;
                // Net effect is offset + 1: plus42 is offset + 42, minus1 is offset + 41, and low
                // + high equals minus1 + ~39, which is minus1 - 40; for example, 0 gives 42, then
                // 41, then 1.
                offset = ((low | high) << 1) - (high ^ low);
                lastResult = ((stateGuard & 94) + (94 | stateGuard) - 0 - 1) % 128;
            }
            int id = Integer.parseInt(listKey);
            // matchList keeps the order of the names and may hold repeats, while flagSet collapses
            // repeated flags.
            TypeBinding item = new TypeBinding(id, matchList, flagSet);
            entriesById.put(id, item);
            stateIndex = (stateOffset + 53) % 128;
            lastResult = ((stateGuard & ~117 | ~stateGuard & 117) + ((stateGuard & 117) << 1)) % 128;
        }
        int tail = stateIndex + 121;
        stateOffset = tail % 128;
        boolean fault;
        if (tail % 2 == 0) {
            int guard1 = stateGuard;
            int flipped = guard1 ^ 23;
            int zero = (guard1 | 23) * 0;
            int ratio = (flipped ^ zero) / (zero | flipped);
            lastResult = ratio >>> 13911;
            fault = ratio - 3 == 0;
        } else {
            int guard1 = stateGuard;
            int flipped = guard1 ^ 119;
            int carry = (guard1 & 119) << 1;
            int total = (flipped & carry) + (carry | flipped);
            lastResult = total % 128;
            fault = total % 2 == 0;
        }
        if (!fault) {
            return;
        }
        try {
            int length2 = 57 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A null root yields null rather than an empty Values.
     */
    private Settings.Values readValues(ConfigNode root) throws ConfigException2 {
        stateOffset = (stateIndex + 27) % 128;
        int last = lastResult;
        int common = last & 99;
        int diff = (last | 99) & ~common;
        int one = 1;
        int carry = common << 1;
        // sum is lastResult + 99, the addition written as XOR plus shifted carry.
        int sum = (diff ^ carry) + ((diff & carry) << 1);
        stateGuard = sum % 128;
        // 检查参数有效性
        if (sum % 2 != 0) {
            try {
                ((ConfigLoader2) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (root == null) {
                stateOffset = (stateIndex + 25) % 128;
                int guard = stateGuard;
                int mixed = (guard ^ 22) + ((guard & 22) << 1);
                lastResult = (((mixed | 0xffffffff) << 1) - ~mixed) % 128;
                return null;
            }
        } else if (root == null) {
            int guard = stateGuard;
            int mixed = (guard ^ 22) + ((guard & 22) << 1);
            lastResult = (((mixed | 0xffffffff) << 1) - ~mixed) % 128;
            return null;
        }
        
        // 创建返回结果
        Settings.Values result = new Settings.Values(); 
        
        // 遍历所有字段
        Enumeration keys = root.keys();
        int guard1 = stateGuard;
        int low = guard1 & 7;
        int doubled = (guard1 ^ 7 | low) << 1;
        int negated = -((guard1 | 7) & ~low);
        // Equals stateGuard + 7, reduced by % 128.
        lastResult = ((doubled & negated) + (negated | doubled)) % 128;
        while (true) {
            if (!keys.hasMoreElements()) {
                stateIndex = (stateOffset + 33) % 128;
                int guard2 = stateGuard;
                int flipped = guard2 & ~75 | ~guard2 & 75;
                int shifted = -(-((guard2 & 75) << 1));
                int total = (flipped & shifted) + (shifted | flipped);
                lastResult = total % 128;
                if ((total % 2 != 0 ? 0 : one) != 0) {
                    try {
                        int length2 = 21 / 0;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
            int last1 = lastResult;
            int common1 = last1 & 103;
            // Reduces to lastResult + 103: 2 * (a | b) - (a ^ b) is a + b, and the ~- and the
            // trailing -1 cancel.
            int step = ((last1 ^ 103 | common1) << 1) - ~-((last1 | 103) & ~common1) - 1;
            stateGuard = step % 128;
            if (step % 2 != 0) {
                stateIndex = (stateOffset + 1) % 128;
                String key = (String) keys.nextElement();
                // Each value is stored exactly as root.get returns it, with no conversion, in the
                // order root's enumeration yields the keys.
                result.put(key, root.get(key));
                try {
                    ((ConfigLoader2) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                String key = (String) keys.nextElement();
                result.put(key, root.get(key));
            }
            int last2 = lastResult;
            int common2 = last2 & 73;
            int shifted2 = (last2 ^ 73 | common2) << 1;
            int negated2 = -((last2 | 73) & ~common2);
            stateGuard = ((shifted2 ^ negated2) + ((negated2 & shifted2) << 1)) % 128;
        }
    }

    /**
     * Unchecked, so callers need no throws clause; the protected constructor limits direct
     * creation to this package and to subclasses.
     */
    public static class LoadException extends RuntimeException {
        protected LoadException(String message) {
            super(message);
        }
    }
}
