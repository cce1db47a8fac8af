/*
 * RenderScript lookup-table intrinsic that maps each channel of the input through its own
 * 256-entry byte table. The table holds red, green, blue and alpha in order at offsets 0, 256, 512
 * and 768. Setters change only the local copy and set a dirty flag. forEach uploads the table into
 * the allocation bound as script variable 0, then runs kernel 0. Instances should come from
 * create, since that builds the allocation and fills the identity tables.
 */
package app.memory;

import android.os.Build;

public class ScriptIntrinsicLUT extends IntrinsicScript {
    private static final int SDK_KITKAT = 19;
    private RsAllocation allocation;
    private final ScriptHelper helper;

    /**
     * Starts true, so the first forEach always uploads the table.
     */
    private boolean dirty;
    private final byte[] table;

    protected ScriptIntrinsicLUT(long id, androidx.renderscript.RenderScript rs) {
        super(id, rs);
        this.dirty = true;
        this.helper = new ScriptHelper();
        this.table = new byte[1024];
    }

    public static ScriptIntrinsicLUT create(androidx.renderscript.RenderScript rs, RsElement eU8) {
        // Incremental support is used only with native RenderScript on releases before KitKat.
        boolean useIncSupport = rs.isUseNative() && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ;
        long id = rs.nScriptIntrinsicCreate(3, eU8.getId(rs), useIncSupport);
        ScriptIntrinsicLUT obj = new ScriptIntrinsicLUT(id, rs);
        obj.setIncrementalSupport(useIncSupport);
        // Holds 1024 unsigned bytes, four channels of 256 entries each, matching the table.
        obj.allocation = RsAllocation.createSized(rs, RsElement.u8(rs), 1024);
        // Start with an identity mapping in each of the four 256-entry channel tables.
        int i = 0;
        while (i < 256) {
            obj.table[i] = ((byte) i);
            // As i stays below 256, OR with 256 equals adding 256; for example, i = 5 writes index
            // 261 in the green table.
            obj.table[256 | i] = ((byte) i);
            obj.table[512 | i] = ((byte) i);
            obj.table[768 | i] = ((byte) i);
            i += 1;
        }
        // Binds the allocation to script variable 0, which the kernel reads.
        obj.setVar(0, obj.allocation);
        return obj;
    }

    /**
     * Both arguments must lie in 0 to 255. The later byte cast keeps the low 8 bits, so 200 is
     * stored as -56 in Java, which is the same bit pattern as unsigned 200.
     */
    private void checkRange(int index, int value) {
        if (index < 0 || index > 255) {
            throw new ScriptArgumentException("Index out of range (0-255).");
        }
        if (value < 0 || value > 255) {
            throw new ScriptArgumentException("Value out of range (0-255).");
        }
    }

    public void setRed(int index, int value) {
        this.checkRange(index, value);
        this.table[index] = ((byte) value);
        this.dirty = true;
    }

    public void setGreen(int index, int value) {
        this.checkRange(index, value);
        // For example, setGreen(10, 0) writes table[266].
        this.table[index + 256] = ((byte) value);
        this.dirty = true;
    }

    public void setBlue(int index, int value) {
        this.checkRange(index, value);
        this.table[index + 512] = ((byte) value);
        this.dirty = true;
    }

    public void setAlpha(int index, int value) {
        this.checkRange(index, value);
        this.table[index + 768] = ((byte) value);
        this.dirty = true;
    }

    public void forEach(RsAllocation input, RsAllocation output) {
        // Upload the table only when it changed since the last run.
        if (this.dirty) {
            this.dirty = false;
            this.allocation.copyFrom(this.table);
        }
        // No launch options are given, so the kernel runs over the whole input.
        this.runKernel(0, input, output, null);
    }

    public BaseScript.KernelId getKernelID() {
        return this.createKernelId(0, 3, null, null);
    }
}
