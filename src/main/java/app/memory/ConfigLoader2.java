/*
 * Reads configuration text into a ConfigNode tree, either from a caller's stream or from a static
 * default text built when the class loads, then passes named subnodes to bindField, readField and
 * readSection, which fill two maps exposed by the getters. Both load and loadDefault replace the
 * maps with empty ones first, so the getters reflect only the latest load. Four static counters
 * are shared by every instance and rewritten by nearly every method with modulo-128 arithmetic,
 * and the parity of those values decides which branches run.
 */
package app.memory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class ConfigLoader2 {

    private static long memorySeed;
    private static char[] decodeBuffer;

    /**
     * Default configuration text that loadDefault parses, built and interned once in the static
     * initializer.
     */
    private static java.lang.String sourceText;
    // Scrambling counters, updated throughout the class
    private static int phase;
    private static int stateIndex;
    private static int stateCounter;
    private static int tokenIndex;
    /**
     * Stays null until load or loadDefault runs, so getEntriesById returns null before the first
     * load; iconSizes follows the same rule.
     */
    private Map<Integer, IndexedEntry> entriesById;
    private Map<java.lang.String, NamedEntry> iconSizes;

    static {
        phase = 1;
        initTables();
        ConfigLoader2.stateCounter = 0;
        stateIndex = 1;
        sourceText = decodeString(122, '\0', 9736).intern();
        int step = phase + 5;
        int nextToken = step % 128;
        tokenIndex = nextToken;
        // Worked case, if initTables leaves phase at 1: step is 6, so tokenIndex becomes 6 and
        // this branch runs; stateCounter 0 gives mixed = 0x32 - 1 = 49, so stateIndex is 49, and
        // because 49 is odd phase becomes (6 + 49) % 128 = 55.
        if (step % 2 == 0) {
            int counter = ConfigLoader2.stateCounter;
            int mixed = (counter ^ 0x32) + ((counter & 0x32) << 1) - 1;
            stateIndex = mixed % 128;
            if (mixed % 2 != 0) {
                nextToken += 49;
                phase = nextToken % 128;
            }
        } else {
            int counter = ConfigLoader2.stateCounter;
            int mixed = (counter | 1) + ((counter & 1) - 0) << 1;
            stateIndex = mixed << 4602;
            if (mixed % 2 != 0) {
                nextToken += 49;
                phase = nextToken % 128;
            }
        }
    }

    /**
     * The constructor is protected, so only subclasses or classes in this package can create it.
     */
    public static class LastErrorException extends RuntimeException {
        protected LastErrorException(java.lang.String message) {
            super(message);
        }
    }


    /**
     * The whole stream is read before any parsing. The stream is not closed here, so the caller
     * still owns it.
     */
    public void load(InputStream stream) throws ConfigException2, IOException {
        entriesById = new HashMap<>();
        iconSizes = new HashMap<>();

        java.lang.String text = readAll(stream);

        ConfigNode root = new ConfigNode(text);

        // The same node is bound twice, first with null and then with the field read from the
        // second node. readField must therefore run between the two calls.
        bindField(root.getNode(decodeString(0, '\0', 10).intern()), null);

        PropertyMap.Field field = readField(root.getNode(decodeString(10, '\0', 10).intern()));

        bindField(root.getNode(decodeString(0, '\0', 10).intern()), field);

        // The section is optional, and readSection is reached only when it is present and the
        // parity branch below selects 55.
        ConfigNode section = root.getNode(decodeString(20, '\u145e', 9).intern());

        int branch;
        if (section != null) {
            int innerToken = tokenIndex + 107;
            phase = innerToken % 128;
            // The branch is 55 only when tokenIndex + 107 is odd, which means tokenIndex is even.
            // For example, tokenIndex 6 gives 113, so readSection runs; tokenIndex 7 gives 114, so
            // branch 91 skips readSection even when the section exists.
            branch = innerToken % 2 == 0 ? 91 : 55;
        } else {
            phase = (tokenIndex + 55) % 128;
            branch = 71;
        }
        if (branch == 55) {
            int index = stateIndex;
            int low = index & 0x49;
            ConfigLoader2.stateCounter = (low - ~-(-(index ^ 0x49 | low)) - 1) % 128;
            readSection(section);

            int counter = ConfigLoader2.stateCounter;
            int nextState = (counter ^ 0x57) + ((counter & 0x57) << 1);
            stateIndex = nextState % 128;
            if (nextState % 2 == 0) {
                phase = (tokenIndex + 61) % 128;
            }
        }

        // Only the shared counters change from here on; the maps filled above are left as they
        // are.
        int finalToken = tokenIndex + 71;
        phase = finalToken % 128;
        if (finalToken % 2 != 0) {
            int index = stateIndex;
            int finalCounter = index & 0xf;
            int combined = (index | 0xf) & ~finalCounter;
            int doubled = -(-(finalCounter << 1));
            ConfigLoader2.stateCounter = ((combined & doubled) + (combined | doubled)) % 128;
        } else {
            int index = stateIndex;
            int finalState = index ^ 0x60;
            int xor = index | 0x60 | (finalState | 0xffffffff);
            int shifted = -(-(finalState + 0));
            ConfigLoader2.stateCounter = ((xor & shifted) >>> (xor ^ shifted)) + 15590;
        }
    }

    /**
     * Follows the same sequence of steps as load, but parses sourceText instead of reading a
     * stream.
     */
    public void loadDefault() throws ConfigException2, IOException {
        entriesById = new HashMap<>();
        iconSizes = new HashMap<>();


        ConfigNode root = new ConfigNode(sourceText);
        int skipCheck = 0;

        bindField(root.getNode(decodeString(0, '\0', 10).intern()), null);

        PropertyMap.Field field = readField(root.getNode(decodeString(10, '\0', 10).intern()));

        bindField(root.getNode(decodeString(0, '\0', 10).intern()), field);

        ConfigNode section = root.getNode(decodeString(20, '\u145e', 9).intern());

        // Unlike load, readSection runs whenever the section exists, because no parity test guards
        // it.
        if (section != null) {

            stateCounter = (stateIndex + 108 - 1) % 128;
            readSection(section);

            int combined = phase;
            int step = combined + 115;
            tokenIndex = step % 128;

            if (step % 2 == 0) {
                int counter = stateCounter;
                int inner = (counter ^ 0x61) + ((counter & 0x61) << 1);
                stateIndex = inner % 128;

                if (inner % 2 != 0) {
                    combined += 19;
                }
                else {
                    combined += 91;
                }
            } else {
                int inner = stateCounter & 0x1b;
                int next = inner - (inner << 0);
                stateIndex = next + 28901;

                if (next << 5 != 0) {
                    combined += 19;
                }
                else {
                    combined += 91;
                }
            }
            // Because the branches above added 19 or 91, tokenIndex ends up as (phase + 19) % 128
            // or (phase + 91) % 128.
            tokenIndex = combined % 128;
        }

        int index = stateIndex;
        int a = index & 0x1f;
        int b = ((index | 0x1f) & ~a) + (a << 1);
        stateCounter = b % 128;

        // skipCheck is set only when both b and phase + 3 are even, and only then does the method
        // return at the next check.
        if (b % 2 == 0) {
            int next = phase + 3;
            tokenIndex = next % 128;
            if (next % 2 == 0) {
                skipCheck = 1;
            }
        }

        if (skipCheck != 0) {
            return;
        }

        try {
            ((ConfigLoader2) null).superHashCode();
        } catch (java.lang.Throwable e) {
            throw e;
        }

        int next = phase + 47;
        tokenIndex = next % 128;
        if (next % 2 != 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return;
            } catch (java.lang.Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the loader's own map rather than a copy, so a caller's changes alter the loader's
     * state until the next load replaces the map.
     */
    public Map<Integer, IndexedEntry> getEntriesById() {
        int idx = ConfigLoader2.tokenIndex;
        phase = (idx + 67) % 128;

        int nextPhase = (idx + 83) % 128;
        phase = nextPhase;

        int index = stateIndex;
        int state = index | 0x55;
        int mixed = (state << 1) - ~-(~(index & 0x55) & state) - 1;
        int next = mixed % 128;
        stateCounter = next;

        int branchFlag;

        // In both branches map is set to entriesById, so the parity only affects which extra steps
        // run.
        if (mixed % 2 != 0) {
            branchFlag = 32;
        }
        else {
            nextPhase += 41;
            ConfigLoader2.tokenIndex = nextPhase % 128;
            branchFlag = (nextPhase % 2 != 0) ? 67 : 6;
        }

        Map<Integer, IndexedEntry> map;

        if (branchFlag != 32) {
            map = entriesById;
        }
        else {
            map = entriesById;
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (java.lang.Throwable e) {
                throw e;
            }
        }

        int mask = next & 0x29;
        stateIndex = (((next ^ 0x29 | mask) << 1) - ((next | 0x29) & ~mask)) % 128;

        return map;
    }

    /**
     * Returns the live iconSizes map. The counter arithmetic around it only updates the shared
     * statics and never changes which map is returned.
     */
    public Map<java.lang.String, NamedEntry> getIconSizes() {
        int step = (tokenIndex + 73) % 128;
        phase = step;

        int counter = ConfigLoader2.stateCounter;
        int low = counter & 0x17;
        int mask = -(-(counter ^ 0x17 | low));
        int diff = (low & mask) + (mask | low);
        int index = diff % 128;
        stateIndex = index;

        if (diff % 2 == 0) {
            step += 71;
        }
        else {
            step += 21;
        }

        step = step % 128;
        tokenIndex = step;

        Map<java.lang.String, NamedEntry> sizes = this.iconSizes;

        mask = index & 0x59;
        diff = mask + (index ^ 0x59 | mask);

        ConfigLoader2.stateCounter = diff % 128;

        if (diff % 2 != 0) {
            step += 103;
            phase = step % 128;
        }

        return sizes;
    }

    /**
     * Joins the stream's lines with nothing between them, because readLine strips line
     * terminators. Text that depends on line breaks is therefore merged into a single line. The
     * bytes are decoded with the platform default charset, since no charset is passed to
     * InputStreamReader.
     */
    private java.lang.String readAll(InputStream stream) throws IOException {
        StringBuilder sb = new StringBuilder();
        InputStreamReader isr = new InputStreamReader(stream);
        BufferedReader reader = new BufferedReader(isr);

        tokenIndex = (phase + 113) % 128;
        ConfigLoader2.stateCounter = (stateIndex + 61) % 128;

        while (true) {
            java.lang.String line = reader.readLine();

            int mod = 1;
            int m1;

            if (line != null) {
                int tmp = phase + 119;
                tokenIndex = tmp % 128;
                m1 = tmp % 2 != 0 ? 35 : 10;
            } else {
                // A null line is the only way to leave the loop; every line that is read is
                // appended.
                m1 = 40; // end of stream leaves the loop
            }

            if (m1 != 40) {
                int index = stateIndex;
                ConfigLoader2.stateCounter = ((index & 0x14) + (index | 0x14) - 1) % 128;

                sb.append(line);

                int counter = ConfigLoader2.stateCounter;
                int x = counter & 0x41;
                int next = -(-(counter | 0x41));
                int sum = (x & next) + (next | x);
                stateIndex = sum % 128;

                if (sum % 2 == 0) {
                    mod = 63;
                } else {
                    int tmp = phase + 85;
                    tokenIndex = tmp % 128;
                    if (tmp % 2 == 0) {
                        mod = 88;
                    }
                }

                // Both outcomes of the parity test continue the loop; mod 88 only adds one more
                // tokenIndex update first.
                if (mod != 88) {
                    continue;
                }

                tokenIndex = (phase + 47) % 128;
                continue;
            }

            // Reached only after readLine returns null, so result holds every line that was read,
            // in order.
            java.lang.String result = sb.toString();
            phase = (tokenIndex + 33) % 128;

            int index = stateIndex;
            int x = index & 0x69;
            int next = -(-(index | 0x69));
            int sum = (x ^ next) + ((next & x) << 1);

            ConfigLoader2.stateCounter = sum % 128;

            if (sum % 2 == 0) {
                return result;
            }

            try {
                ((ConfigLoader2) null).superHashCode();
                return result;
            } catch (java.lang.Throwable e) {
                throw e;
            }
        }
    }

    // Static setup that fills a character table from an encoded literal, a sneaky-throw helper,
    // a runtime exception type and a forwarding hash helper.
    private static char[] table;
    private static long seed;
    private static String label;

    /**
     * Like LastErrorException, the protected constructor limits creation to subclasses and classes
     * in this package.
     */
    public static class ConfigLoadException extends RuntimeException {
        protected ConfigLoadException(String message) {
            super(message);
        }
    }

    /**
     * Treats the bytes as big-endian char data, two bytes per char, and copies exactly 9858 chars
     * into table. Any exception, checked or not, goes through rethrow and propagates unchanged.
     */
    static void loadChars() {
        try {
            seed = -7069179925291975333L;
            char[] cs = new char[9858];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 9858);
            table = cs;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(e) and satisfy the
        // compiler.
        throw (T) t;
    }

    /**
     * Calls Object's hashCode directly, so the result is the identity-based hash of this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
