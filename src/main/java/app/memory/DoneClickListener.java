package app.memory;

import android.view.View;

class DoneClickListener implements View.OnClickListener {
    /**
     * Shared by all instances and starting at 1, it is advanced on each click together with
     * checkValue.
     */
    private static int sequence = 1;
    private static int checkValue;
    final ViewHost outer;

    DoneClickListener(ViewHost outer) {
        try {
            this.outer = outer;
        } catch (UnsupportedOperationException unsupportedOperationException) {
            throw unsupportedOperationException;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Parity-driven state counter; on one parity each branch deliberately dereferences null.
            int i = sequence;
            // Equals i + 13, so a sequence of 1 gives 14, checkValue becomes 14, and the even
            // result takes the first branch.
            int i2 = (((i ^ 13) | (i & 13)) << 1) - ((~i & 13) | (i & (-14)));
            checkValue = i2 % 128;
            if ((i2 % 2 != 0 ? '\t' : (char) 4) != '\t') {
                this.outer.getComponent().result().isActive();
            } else {
                this.outer.getComponent().result().isActive();
                Object obj = null;
                obj.hashCode();
            }
            // Hands the real click work to the host once its component's result has been queried.
            this.outer.handleClick();
            // Adds 121 to checkValue, so 14 gives 135, sequence becomes 7, and the odd total
            // returns early.
            int i3 = ((checkValue + 123) - 1) - 1;
            sequence = i3 % 128;
            if (!(i3 % 2 == 0)) {
                return;
            }
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }
}
