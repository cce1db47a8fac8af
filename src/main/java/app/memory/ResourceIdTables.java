/*
 * Fills six public int-array tables once, in the static initializer: three empty arrays and three
 * pairs of resource ids. stateAlt keeps the last computed value modulo 128.
 */
package app.memory;

/**
 * Static tables of resource ids.
 */
public class ResourceIdTables {

    private static int stateCounter = 1;
    private static int stateAlt;
    public static int[] emptyIds1 = {};
    public static int[] emptyIds2;
    public static int[] emptyIds3;
    public static int[] idsFirst;
    public static int[] idsSecond;
    public static int[] idsThird;

    static {
        int[] empty = {};
        // i2 is 30 and i3 is 2, so sum is (30 & 2) + (30 | 2) = 32. stateAlt becomes 32, and the
        // even sum takes the else branch.
        int i2 = 1 & ~0x1f | ~1 & 0x1f;
        int i3 = -(-((0x1f & 1) << 1));
        int sum = (i2 & i3) + (i3 | i2);
        stateAlt = sum % 128;
        int[] ids;
        if (sum % 2 != 0) {
            emptyIds2 = empty;
            emptyIds3 = new int[]{};
            ids = new int[]{2131492916, 2131296346};
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            emptyIds2 = empty;
            emptyIds3 = new int[]{};
            ids = new int[]{2131492916, 2131296346};
        }
        idsFirst = ids;
        idsSecond = new int[]{2131492920, 2131296346};
        // stateCounter is already 1 here, so i4 is 118. stateAlt becomes 118, and the even value
        // takes the else branch.
        int i4 = stateCounter + 117;
        stateAlt = i4 % 128;
        if (i4 % 2 != 0) {
            idsThird = new int[]{2131492918, 2131296649};
            try {
                int i5 = 23 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            idsThird = new int[]{2131492918, 2131296649};
        }
    }
}
