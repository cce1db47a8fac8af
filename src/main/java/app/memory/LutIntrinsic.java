/*
 * Wraps a native script intrinsic that maps each input element through a table allocation. create
 * accepts only elements compatible with uchar4 and decides once whether the incremental support
 * path is used. setLut binds a table that has a Z dimension as script variable 0. setLutRange then
 * launches kernel slot 0 from input to output, so the table is normally bound before that call.
 */
package app.memory;

import android.os.Build;

public class LutIntrinsic extends IntrinsicScript {
    private static final int MIN_SDK = 19;
    private ScriptAllocation lut;
    private ScriptElement elementType;

    protected LutIntrinsic(long id, androidx.renderscript.RenderScript renderScript, ScriptElement element) {
        super(id, renderScript);
        this.elementType = element;
    }

    public static LutIntrinsic create(androidx.renderscript.RenderScript renderScript, ScriptElement element) {
        if (!element.isCompatible(ScriptElement.uchar4(renderScript))) {
            throw new ScriptArgumentException("Element must be compatible with uchar4.");
        }
        // The flag is true only in native mode on devices below KitKat (API 19). The same value
        // goes both to native creation and to setIncSupp, so the two stay in agreement.
        boolean useIncSupp = renderScript.isUseNative() && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
        LutIntrinsic intrinsic = new LutIntrinsic(renderScript.nScriptIntrinsicCreate(8, element.getId(renderScript), useIncSupp), renderScript, element);
        intrinsic.setIncSupp(useIncSupp);
        return intrinsic;
    }

    public ScriptBase.KernelId getKernelId() {
        return createKernelId(0, 3, null, null);
    }

    public void setLut(ScriptAllocation lut) {
        AllocationType type = lut.getType();
        // A Z size of 0 means the allocation has no third dimension, so only three-dimensional
        // tables are accepted. This rejection carries an empty message.
        if (type.getZ() == 0) {
            throw new ScriptArgumentException("");
        }
        if (!type.getElement().isCompatible(this.elementType)) {
            throw new ScriptArgumentException("LUT element type must match.");
        }
        // The table is kept in a field as well as handed to the script through setVar, so this
        // object holds a reference to it.
        this.lut = lut;
        setVar(0, lut);
    }

    public void setLutRange(ScriptAllocation input, ScriptAllocation output) {
        // Despite its name, this method takes no range: it runs forEach on slot 0 over the whole
        // input into output, with no launch options.
        forEach(0, input, output, null);
    }
}
