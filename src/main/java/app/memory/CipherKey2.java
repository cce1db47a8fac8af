/*
 * Holds a key's bytes with a kind, a name and a size, and lets callers read the bytes or size or
 * wipe the key with clear. The constructor and getKeyBytes share the array rather than copying it,
 * so clear also acts on any array a caller holds. Each method also steps static counters mod 128.
 */
package app.memory;

public class CipherKey2 {
    private byte[] keyBytes;
    private int kind;
    private String keyName;
    private static int guardState = 1;
    private static int seed = 0;
    private int size;
    public CipherKey2(int kind, String name, byte[] bytes, int keySize) {
        this.kind = kind;
        this.keyName = name;
        this.keyBytes = bytes;
        this.size = keySize;
    }
    public void clear() {
        int g = guardState;
        int s = 64;
        seed = ((g & s) + (g | s) + 0 - 1) % 128;
        // size is left unchanged; kind -1 and a null name mark the key as cleared.
        ByteArrayOps.fillWithFF(this.keyBytes);
        keyName = null;
        this.kind = -1;
        int g1 = guardState;
        int t = 59;
        int h = g1 & t;
        seed = (h + ((g1 ^ t) | h)) % 128;
    }

    public byte[] getKeyBytes() {
        byte[] err;

        int subFlag = seed + 14;
        // ((x | -1) << 1) - ~x is x - 1, so n is seed + 13. From seed 0 that is 13, which is odd,
        // so the bytes are returned; an even n reaches the division by zero.
        int n = ((subFlag | -1) << 1) - ~subFlag;
        int state = n % 128;
        guardState = state;
        if (n % 2 == 0) {
            err = keyBytes;

            try {
                int trap = 55 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            err = keyBytes;
        }

        int shift = state & 11;
        seed = (((state | 11) & ~shift) - ~(shift << 1) - 1) % 128;

        return err;
    }

    public int getSize() {
        int num = (seed + 48 - 1) % 128;
        guardState = num;
        int sizeValue = size;
        // num is seed + 47 and ret3 is num + 7. From seed 0, ret3 is 54, which is even, so size is
        // returned and seed becomes 54.
        int ret3 = (num & 7) + (num | 7);
        seed = ret3 % 128;
        if (ret3 % 2 == 0) {
            return sizeValue;
        }
        try {
            int trap = 1 / 0;
            return sizeValue;
        } catch (Throwable t) {
            throw t;
        }
    }
}
