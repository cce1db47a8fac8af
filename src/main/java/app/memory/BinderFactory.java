/*
 * Builds binders, codecs, block readers and their holder objects from a source element by casting
 * it to PlayerWrapper and pairing it with a holder and new BindingOptions. The one-argument
 * methods createProxyBinder, createUntil and createColor each obtain a holder from createHolder,
 * createStateHolder or createLayerHolder; the last two then hand off to createUntilFor and
 * createColorFor. Most methods also advance four shared static counters, mostly reduced modulo
 * 128, and branch on their parity. Because the counters are static, every instance reads and
 * writes the same values.
 */
package app.memory;

public final class BinderFactory {
    // Packed character table and key used by decodeString.
    private static char[] encodedChars;
    private static long decodeKey;
    // Rolling counters that drive the opaque branch checks.
    private static int wrapperState;
    private static int typeState;
    private static int memoryState;
    private static int lastState;

    static {
        lastState = 1;
        // initDecoderKeys has to run before any decodeString call, because decodeString reads
        // encodedChars and decodeKey.
        initDecoderKeys();
        typeState = 0;
        memoryState = 1;
        // wrapperState still holds its default 0 here, so next is 41 and lastState becomes 41.
        // Because 41 is odd, the check selects 32 and the branch body is skipped.
        int next = wrapperState + 41;
        lastState = next % 128;
        if ((next % 2 == 0 ? 59 : 32) != 32) {
            int fault = 92 / 0;
        }
    }

    /**
     * Needs a non-null element that is a PlayerWrapper at runtime, otherwise the cast throws
     * ClassCastException. The element is paired with a new holder from createHolder.
     */
    public final BinderStream createProxyBinder(SourceElement sourceElement) throws FactoryException {
        wrapperState = (lastState + 13) % 128;
        Preconditions.checkNotNull(sourceElement);
        PlayerWrapper playerWrapper = (PlayerWrapper) sourceElement;
        // createHolder constructs a CachedValueHolder, so the cast back from ValueHolder succeeds.
        ProxyBinder hessianStreams = new ProxyBinder(playerWrapper, (CachedValueHolder) createHolder(), new BindingOptions());
        int next = (wrapperState + 105) % 128;
        lastState = next;
        int memory = memoryState;
        // The masking, OR and shift steps compute memoryState + 0x79 (121), using 2*(a|b) - (a^b)
        // = a+b. With memoryState 1, sum is 122, typeState becomes 122, and the even branch sets
        // marker 99.
        int masked = memory & 0x79;
        int mixed = -(-(memory ^ 0x79 | masked));
        int sum = ((masked | mixed) << 1) - (mixed ^ masked);
        typeState = sum % 128;
        int marker;
        if (sum % 2 != 0) {
            next += 3;
            wrapperState = next % 128;
            marker = 86;
        } else {
            next += 35;
            wrapperState = next % 128;
            marker = 99;
        }
        if (marker != 86) {
            return hessianStreams;
        }
        int fault = 87 / 0;
        return hessianStreams;
    }

    public final BinderStream createProxyBinderFor(PlayerElement playerWrapper, ValueHolder cachedValueHolder) throws FactoryException {
        Preconditions.checkNotNull(playerWrapper);
        Preconditions.checkNotNull(cachedValueHolder);
        // Both arguments are cast to concrete classes, so any other implementation of
        // PlayerElement or ValueHolder throws ClassCastException.
        ProxyBinder hessianStreams = new ProxyBinder((PlayerWrapper) playerWrapper, (CachedValueHolder) cachedValueHolder, new BindingOptions());
        int wrapper = wrapperState;
        lastState = (wrapper + 75) % 128;
        int type = typeState;
        // These steps reduce to typeState + 0x6f (111). For example, typeState 0 gives sum 111,
        // which is odd, so the else branch runs.
        int masked = type & 0x6f;
        int mixed = type ^ 0x6f | masked;
        int sum = ((masked | mixed) << 1) - (mixed ^ masked);
        memoryState = sum % 128;
        int marker;
        if (sum % 2 == 0) {
            marker = 92;
        } else {
            wrapper += 99;
            lastState = wrapper % 128;
            marker = (wrapper % 2 == 0 ? 29 : 42) != 42 ? 80 : 5;
        }
        if (marker != 92) {
            return hessianStreams;
        }
        int fault = 55 / 0;
        return hessianStreams;
    }

    /**
     * Returns a new CachedValueHolder on each call, typed as ValueHolder. createProxyBinder's cast
     * depends on this concrete class.
     */
    public final ValueHolder createHolder() {
        CachedValueHolder holder = new CachedValueHolder();
        int last = lastState;
        wrapperState = (last + 31) % 128;
        // With memoryState 1, next is 98, which is even, so the else branch adjusts wrapperState
        // from lastState + 5.
        int next = memoryState + 97;
        typeState = next % 128;
        int marker;
        if (next % 2 != 0) {
            marker = 62;
        } else {
            last += 5;
            wrapperState = last % 128;
            marker = (last % 2 != 0 ? 0 : 1) != 1 ? 118 : 85;
        }
        if (marker != 85) {
            int fault = 96 / 0;
            return holder;
        }
        return holder;
    }

    public final ElementCodec createUntil(SourceElement sourceElement) throws FactoryException {
        lastState = (wrapperState + 21) % 128;
        wrapperState = (lastState + 31) % 128;
        int memory = memoryState;
        int flag = 1;
        // Reduces to memoryState + 0x27 (39); for example, memoryState 1 gives sum 40.
        int sum = ((memory ^ 0x27 | memory & 0x27) << 1) - (memory & ~0x27 | ~memory & 0x27);
        typeState = sum % 128;
        int odd = sum % 2 != 0 ? 1 : 0;
        int marker = 68;
        // Each branch null-checks the element. An unsupported element breaks out of this block to
        // the IllegalArgumentException below, and a supported one falls through to build the
        // codec.
        checkSupported: {
            if (odd != 1) {
                Preconditions.checkNotNull(sourceElement);
                int supported;
                if (sourceElement.isSupported()) {
                    lastState = (wrapperState + 29) % 128;
                    supported = 1;
                } else {
                    supported = 0;
                }
                if (supported != 1) {
                    break checkSupported;
                }
            } else {
                Preconditions.checkNotNull(sourceElement);
                if ((sourceElement.isSupported() ? 94 : 68) != 94) {
                    break checkSupported;
                }
            }
            int current = memoryState;
            // shifted plus negated works out to current + 0x25 (37), because (x&y)+(x|y) equals
            // x+y.
            int shifted = (current | 0x25) << 1;
            int negated = -(current & ~0x25 | ~current & 0x25);
            int total = (shifted & negated) + (negated | shifted);
            typeState = total % 128;
            ElementCodec createUntilFor;
            if ((total % 2 != 0 ? 95 : marker) != 95) {
                createUntilFor = createUntilFor((PlayerElement) sourceElement, createStateHolder());
            } else {
                createUntilFor = createUntilFor((PlayerElement) sourceElement, createStateHolder());
                ((BinderFactory) null).superHashCode();
            }
            int latest = memoryState;
            // Reduces to memoryState + 0x35 (53).
            int next = ((latest | 0x35) << 1) - (latest ^ 0x35);
            typeState = next % 128;
            if (next % 2 != 0) {
                lastState = (wrapperState + 5) % 128;
            } else {
                flag = 0;
            }
            if (flag != 0) {
                int length = ((java.lang.Object[]) null).length;
            }
            return createUntilFor;
        }
        // Uses the same decoded message as createColor. intern returns the pooled String instance.
        throw new IllegalArgumentException(decodeString(0, '\ub917', 18).intern());
    }

    /**
     * Casts to PlayerWrapper and ItemStyleConfig; createStateHolder supplies an ItemStyleConfig,
     * so holders built there pass the cast.
     */
    public final ElementCodec createUntilFor(PlayerElement playerWrapper, StyleConfig streamsCreate) throws FactoryException {
        Preconditions.checkNotNull(playerWrapper);
        Preconditions.checkNotNull(streamsCreate);
        SecureCodec secureCodec = new SecureCodec((PlayerWrapper) playerWrapper, (ItemStyleConfig) streamsCreate, new BindingOptions());
        int wrapper = wrapperState;
        lastState = (wrapper + 123) % 128;
        lastState = (wrapper + 7) % 128;
        int type = typeState;
        int masked = type & 7;
        int mixed = type ^ 7 | masked;
        // Sets memoryState to (typeState + 7) % 128. For example, typeState 40 gives 47.
        memoryState = (((masked | mixed) << 1) - (mixed ^ masked)) % 128;
        return secureCodec;
    }

    /**
     * Returns a new ItemStyleConfig on every path; only the counter updates depend on the branch
     * taken.
     */
    public final StyleConfig createStateHolder() {
        lastState = (wrapperState + 71) % 128;
        ItemStyleConfig itemStyleConfig = new ItemStyleConfig();
        int next = lastState + 119;
        int wrapper = wrapperState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            int memory = memoryState;
            // (m & 0x12) + (m | 0x12) equals m + 0x12, so sum is memoryState + 17.
            int sum = (memory & 0x12) + (memory | 0x12) - 1;
            typeState = sum % 128;
            if (sum % 2 != 0) {
                return itemStyleConfig;
            }
        } else {
            int memory = memoryState ^ 0;
            int square = memory * memory + 1;
            // This update divides instead of reducing modulo 128, so typeState becomes
            // (memory*memory + 1) / 19733, which is 0 for any memory up to 140.
            typeState = square / 19733;
            if (square >>> 2 != 0) {
                return itemStyleConfig;
            }
        }
        wrapperState = wrapper;
        return itemStyleConfig;
    }

    public final BlockSource createColor(SourceElement sourceElement) throws FactoryException {
        lastState = (wrapperState + 107) % 128;
        int next = lastState + 107;
        wrapperState = next % 128;
        int memory;
        if ((next % 2 != 0 ? 94 : 97) != 94) {
            int type = typeState;
            int masked = type & 7;
            int mixed = -(-(type ^ 7 | masked));
            // Reduces to (typeState + 7) % 128.
            memory = ((masked ^ mixed) + ((mixed & masked) << 1)) % 128;
        } else {
            int masked = typeState ^ 0x36;
            int mixed = -(-(masked ^ masked));
            memory = (masked & mixed) % ((masked | mixed) << 1) - 7180;
        }
        memoryState = memory;
        java.lang.Object[] args = new java.lang.Object[1];
        args[0] = sourceElement;
        Preconditions.checkNotNull(args);
        // Rejects an unsupported element with the same IllegalArgumentException message that
        // createUntil uses. A null element fails at this call.
        if (!sourceElement.isSupported()) {
            throw new IllegalArgumentException(decodeString(0, '\ub917', 18).intern());
        }
        int current = memoryState;
        // Reduces to memoryState + 0x13 (19).
        int sum = ((current ^ 0x13 | current & 0x13) << 1) - (current & ~0x13 | ~current & 0x13);
        typeState = sum % 128;
        int even = sum % 2 == 0 ? 1 : 0;
        PlayerElement playerWrapper = (PlayerElement) sourceElement;
        BlockSource createColorFor;
        if (even != 1) {
            createColorFor = createColorFor(playerWrapper, createLayerHolder());
            ((BinderFactory) null).superHashCode();
        } else {
            createColorFor = createColorFor(playerWrapper, createLayerHolder());
        }
        int wrapper = wrapperState;
        lastState = (wrapper + 5) % 128;
        int type = typeState;
        // The shift and negation steps reduce total to typeState + 0x43 (67). For example,
        // typeState 1 gives 68, which is even, so marker is 46.
        int masked = type & 0x43;
        int shifted = (type ^ 0x43 | masked) << 1;
        int negated = -((type | 0x43) & ~masked);
        int total = ((shifted | negated) << 1) - (negated ^ shifted);
        memoryState = total % 128;
        int marker;
        if (total % 2 == 0) {
            marker = 46;
        } else {
            wrapper += 83;
            lastState = wrapper % 128;
            marker = wrapper % 2 == 0 ? 32 : 91;
        }
        if (marker != 91) {
            ((BinderFactory) null).superHashCode();
        }
        return createColorFor;
    }

    public final BlockSource createColorFor(SourceElement sourceElement, LayerSettings layerHolder) throws FactoryException {
        int wrapper = wrapperState;
        lastState = (wrapper + 19) % 128;
        lastState = (wrapper + 15) % 128;
        Preconditions.checkNotNull(sourceElement);
        Preconditions.checkNotNull(layerHolder);
        // Casts to PlayerWrapper and SettingsStore; createLayerHolder builds a SettingsStore, so
        // its holders pass the cast.
        LazyBlockReader lazyBlockReader = new LazyBlockReader((PlayerWrapper) sourceElement, (SettingsStore) layerHolder, new BindingOptions());
        wrapperState = (lastState + 23) % 128;
        typeState = (memoryState + 63) % 128;
        return lazyBlockReader;
    }

    public final LayerSettings createLayerHolder() {
        wrapperState = (lastState + 81) % 128;
        SettingsStore settingsStore = new SettingsStore();
        int memory = memoryState;
        // Equals memoryState + 0x2d (45): XOR plus the doubled AND is ordinary addition.
        int sum = (memory ^ 0x2d) + ((memory & 0x2d) << 1);
        typeState = sum % 128;
        if ((sum % 2 == 0 ? 0 : 1) != 0) {
            int fault = 58 / 0;
            lastState = (wrapperState + 25) % 128;
            return settingsStore;
        }
        return settingsStore;
    }

    /**
     * Protected, so instances come only from subclasses or from code in app.memory.
     */
    protected BinderFactory() {
    }

    // Decodes an obfuscated string from the packed character table.
    private static java.lang.String decodeString(int offset, char key, int length) {
        // Builds a char array of the requested length from encodedChars starting at offset.
        // wrapperState does not change inside the loop, so every iteration takes the same branch.
        lastState = (wrapperState + 15) % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int wrapper = wrapperState;
            int next = wrapper + 23;
            lastState = next % 128;
            if ((next % 2 == 0 ? 68 : 7) != 7) {
                chars[index] = (char) (int) (encodedChars[offset >> index] % (index * decodeKey) / key);
                index += 60;
            } else {
                // Here the char, index * decodeKey and key are combined as a long. The int and
                // char casts then keep only the low 16 bits of the result.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
            wrapper += 3;
            lastState = wrapper % 128;
        }
        java.lang.String str = new java.lang.String(chars);
        lastState = (wrapperState + 21) % 128;
        return str;
    }

    /**
     * Called from the static initializer; it sets the table and key that decodeString reads.
     */
    static void initDecoderKeys() {
        decodeKey = 6766637910456439348L;
        encodedChars = new char[]{};
    }

    /**
     * Returns Object's identity-based hash for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
