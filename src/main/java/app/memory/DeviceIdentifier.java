package app.memory;

/**
 * The identifier a byte codec binds its bytes to ({@link AbstractByteCodec}): the codec stores the
 * bytes it writes under it, and loads it back before a read its source asks to verify. A load with
 * nothing stored is refused with a SecurityException, which the codec reports as error 3102.
 */
public class DeviceIdentifier {
    private byte[] stored;

    /** Keeps a copy of the bytes written, in place of any kept before. */
    public void store(byte[] bytes) {
        ByteArrays.wipe(stored);
        stored = bytes == null ? null : bytes.clone();
    }

    /** Loads the stored identifier back; refused when nothing was stored. */
    public byte[] load() {
        if (stored == null) {
            throw new SecurityException("no device identifier stored");
        }
        return stored.clone();
    }
}
