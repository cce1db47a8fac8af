/*
 * Validates two codecs and sends their pointers, together with the source's pointer and the
 * session handle, to the shared Processor instance. The constructor stores the BlockSource and
 * SizedResource, and exchange casts them to PointerReader and Session, so other implementations
 * fail there with a ClassCastException. The static block runs initKey before any instance exists,
 * so decodeString always sees the XOR key. The session state is reset in a finally block whether
 * processing succeeds or throws.
 */
package app.memory;

import memory.Logger2;

public class KeyExchange {
    /**
     * XOR key for decodeString; only its low 16 bits affect a decoded char.
     */
    private static long key;
    private static int tick;
    private static int sequence;
    private static int flag;
    private static int counter;
    private BlockSource token;
    private SizedResource context;
    private ExchangeResult result;

    static {
        KeyExchange.counter = 1;
        initKey();
        KeyExchange.sequence = 0;
        KeyExchange.flag = 1;
        KeyExchange.counter = (KeyExchange.tick + 77) % 128;
    }

    /**
     * Both arguments are required; null is rejected with an IllegalArgumentException before
     * anything is stored.
     */
    public KeyExchange(BlockSource source, SizedResource resource) {
        if (source == null) {
            throw new IllegalArgumentException(KeyExchange.decodeString("").intern());
        }
        if (resource == null) {
            throw new IllegalArgumentException(KeyExchange.decodeString("").intern());
        }
        this.token = source;
        this.context = resource;
        this.result = null;
    }

    public void exchange(NativeCodec context, NativeCodec context2) throws VerificationException, ValidationException, ProcessingException, CipherException, memory.RejectedException, memory.CodedException {
        KeyExchange.tick = (KeyExchange.counter + 85) % 128;
        // Every codec and its native pointer is checked before any native work starts.
        ReflectionUtil.checkAllNotNull(context);
        ReflectionUtil.checkAllNotNull(context2);
        ReflectionUtil.checkAllNotNull(context.codecPointer());
        ReflectionUtil.checkAllNotNull(context2.codecPointer());
        try {
            // The pair check runs before processing, so a rejected pair never reaches the
            // processor.
            new HandlePairChecker(StepRegistry.get()).check(context, context2);
            // The status returned by the processor goes to Logger2.check, which may raise one of
            // the declared exceptions.
            Logger2.check(Processor.instance.process(((PointerReader) this.token).getPointer(), ((Session) this.context).getHandle(), context.codecPointer(), context2.codecPointer()));
        }
        finally {
            // Runs even when checking or processing throws, so the key reset is never skipped.
            StringTable.resetKey();
        }
        int current = KeyExchange.sequence;
        int common = current & 0x31;
        // Equals sequence + 49, since the unshared bits plus twice the shared bits of 0x31 add up
        // to the sum; sequence 0 gives flag 49.
        int sum = ((current | 0x31) & ~common) + (common << 1);
        int next = sum % 128;
        KeyExchange.flag = next;
        if (sum % 2 == 0) {
            KeyExchange.counter = (KeyExchange.tick + 11) % 128;
        }
        KeyExchange.counter = (KeyExchange.tick + 109) % 128;
        int toggled = next & ~3 | ~next & 3;
        int carry = (next & 3) << 1;
        // The toggled bits plus the doubled low bits come to next + 3, so flag 49 gives sequence
        // 52.
        KeyExchange.sequence = ((toggled & carry) + (toggled | carry)) % 128;
    }

    // Decodes an XOR-obfuscated string; the first character is the seed.
    private static String decodeString(final String s) {
        // The first character is the seed and is not part of the output, so the result is one char
        // shorter than the input.
        Object source = s;
        int step = KeyExchange.counter + 41;
        KeyExchange.tick = step % 128;
        int parity = step % 2;
        int position = 1;
        decode: {
            if (parity != 0) {
                ((KeyExchange) null).baseHashCode();
                if (s == null) {
                    break decode;
                }
            } else if (s == null) {
                break decode;
            }
            int nextStep = KeyExchange.tick + 47;
            KeyExchange.counter = nextStep % 128;
            int nextParity = nextStep % 2;
            source = s.toCharArray();
            if (nextParity == 0) {
                int length = ((Object[]) null).length;
            }
        }
        char[] chars = (char[]) source;
        char seed = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (; position < chars.length; position++) {
            // The character at position p is XORed with p times the seed and with the key, then
            // cut to 16 bits.
            decoded[position - 1] = (char) (int) (chars[position] ^ position * seed ^ KeyExchange.key);
        }
        String text = new String(decoded);
        int lastStep = KeyExchange.counter + 19;
        KeyExchange.tick = lastStep % 128;
        if (lastStep % 2 != 0) {
            int failure = 22 / 0;
            return text;
        }
        return text;
    }

    /**
     * Called from the static initializer before anything else in the class runs.
     */
    static void initKey() {
        KeyExchange.key = 3036798459105239884L;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
