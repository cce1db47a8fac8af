/*
 * Loads a resource id into a ChannelConfig. A null context or an id that
 * PackageVerifier.checkFlags rejects throws DecodeException3. Otherwise SignatureVerifier reads
 * NameValue entries, and the config's id records whether any were read.
 */
package app.memory;

import android.content.Context;

import java.io.InputStream;

public final class ResourceLoader3 {

    public java.lang.Object load(Context context, int resId) throws DecodeException3 {
        return loadResource(context, resId, null);
    }

    private java.lang.Object loadResource(Context context, int resId, InputStream input) throws DecodeException3 {
        if (context == null) {
            throw new DecodeException3(103, null);
        }

        if (!PackageVerifier.checkFlags(resId)) {
            throw new DecodeException3(117, null);
        }

        ObjectList<NameValue> xmlBlocks = new SignatureVerifier().read(context, resId);
        // 2 when entries were read, 128 otherwise
        int flags;
        if (xmlBlocks != null && xmlBlocks.size() > 0) {
            flags = 2;
        } else {
            flags = 128;
        }
        ChannelConfig config = new ChannelConfig.Builder().setId(flags).setList(512, xmlBlocks).build();
        // The list is cleared only after build, once setList has already received it.
        if (xmlBlocks != null && xmlBlocks.size() > 0) {
            xmlBlocks.clear();
        }
        return config;
    }

    private final java.lang.String tag = null;
}
