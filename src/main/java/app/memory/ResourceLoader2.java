package app.memory;

import android.content.Context;

public final class ResourceLoader2 {
    private final String tag = null;
    private ResourceLoader3 loader;
    private static int state = 1;
    private static int lastState;

    private void init() {
        loader = new ResourceLoader3();
        int next = state + 97;
        lastState = next % 128;
        boolean td = next % 2 != 0;
        if (td) {
            // Deliberate failure on odd counter values.
            int x[] = null;
            int length = x.length;
        }
    }

    public ResourceLoader2() {
        init();
    }

    public Object load(Context ctx, int id) throws DecodeException3 {

        state = (lastState + 103) % 128;

        if (ctx == null)
            throw new DecodeException3(103, tag);


        if (!PackageVerifier.checkFlags(id))
            throw new DecodeException3(117, tag);


        Object res = loader.load(ctx, id);
        state = (((lastState | 63) << 1) - (lastState ^ 63)) % 128;
        boolean td = state % 2 == 0;
        if (td) {
            // Deliberate failure on even counter values.
            int x[] = null;
            int pk = x.length;
        }
        return res;
    }
}
