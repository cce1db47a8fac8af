package app.memory;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the meta-data entries the app declares in its manifest, as name/value pairs.
 */
public class SignatureVerifier {

    /**
     * The app's meta-data, read with the given {@code PackageManager} flags; an empty list when the
     * app declares none.
     */
    public ObjectList<NameValue> read(Context context, int flags) {
        ObjectList<NameValue> entries = new ObjectList<>();
        ApplicationInfo info;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return entries;
        }
        Bundle metaData = info.metaData;
        if (metaData != null) {
            for (String name : metaData.keySet()) {
                entries.add(new NameValue(name, String.valueOf(metaData.get(name))));
            }
        }
        return entries;
    }
}
