package app.memory;

public class MethodResultContext {
    private static int counter = 1;
    private static int seed;

    private MethodResultContext(){}

    public static MethodResultContext create() {
        MethodResultContext result = new MethodResultContext();
        // Derives the counter from the seed, kept within 0..127 in magnitude.
        int sub = (seed & 0x5f);
        // This works out to seed + 0x5f, since the XOR plus twice the shared bits is the sum; seed
        // 0 gives 95.
        counter = ((seed & ~0x5f)|(~seed & 0x5f)) - (~(sub << 1)) - 1;
        counter = counter % 128;
        return result;
    }
}
