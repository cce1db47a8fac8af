package app.memory;

import java.util.HashMap;
import java.util.Map;

/**
 * The codecs records are encoded with, by key; a record whose key has none takes the
 * {@link DefaultByteProvider}. No codec of its own is registered in this tree.
 */
public final class DecoderRegistry {
    private static final DecoderRegistry INSTANCE = new DecoderRegistry();

    private final Map<String, ByteProvider> providers = new HashMap<>();

    private DecoderRegistry() {
    }

    public static DecoderRegistry getDecoder() {
        return INSTANCE;
    }

    /** Whether a codec of its own stands for this key. */
    public synchronized boolean isValid(String key) {
        return providers.containsKey(key);
    }

    public synchronized Object createProvider(String key) {
        return providers.get(key);
    }
}
