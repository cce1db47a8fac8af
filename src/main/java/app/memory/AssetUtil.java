package app.memory;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.io.DataInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

@KotlinMetadata(data2 = {"Lenbd/mobilebanking/retailtoken/otp/AssetUtil;", "", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "getByteArrayFromAssets", "", "fileName", "", "getDataFromAssets", "RetailTokenApps_productionRelease"}, kind = 1, metadataVersion = {1, 8, 0}, extraInt = 48, data1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0012\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u000e\u0010\t\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n")
public final class AssetUtil {
    private static int counter = 1;
    private static int index = 0;
    private final Context context;

    public AssetUtil(Context context) {
        this.context = context;
    }

    public final byte[] readAsset(String fileName) {
        try {
            // counter is never written, so these parity checks always take the same path
            int branch = counter + 33;
            index = branch % 128;
            InputStream stream;
            if (branch % 2 != 0) {
                AssetManager assets = this.context.getAssets();
                try {
                    Object[] args = new Object[2];
                    args[1] = fileName;
                    args[0] = assets;
                    // The asset is opened through a method resolved at runtime and cached by key
                    Object method = ReflectionCache.methodCache.get(-2051719687);
                    if (method == null) {
                        int capsMode = TextUtils.getCapsMode("", 0, 0);
                        char key = (char) (Color.alpha(0) + 53806);
                        float complexValue = TypedValue.complexToFloat(0);
                        method = ((Class<?>) ReflectionCache.loadClass(capsMode, key,
                                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 17))
                                .getMethod("CollapsingToolbarLayout$1", AssetManager.class, String.class);
                        ReflectionCache.methodCache.put(-2051719687, method);
                    }
                    stream = (InputStream) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                ((Object) null).hashCode();
            } else {
                AssetManager assets = this.context.getAssets();
                try {
                    Object[] args = new Object[2];
                    args[1] = fileName;
                    args[0] = assets;
                    Object method = ReflectionCache.methodCache.get(-2051719687);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class<?>) ReflectionCache.loadClass(
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1,
                                (char) (KeyEvent.keyCodeFromString("") + 53806),
                                17 - (android.os.Process.myTid() >> 22)))
                                .getMethod("CollapsingToolbarLayout$1", AssetManager.class, String.class);
                        ReflectionCache.methodCache.put(-2051719687, method);
                    }
                    stream = (InputStream) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            index = (((counter | 67) << 1) - (~(counter & 67) & (counter | 67))) % 128;
            byte[] value = new byte[stream.available()];
            index = (counter + 49) % 128;
            new DataInputStream(stream).readFully(value);
            stream.close();
            int check = ((counter | 81) << 1) - (~(counter & 81) & (counter | 81));
            index = check % 128;
            if (check % 2 != 0) {
                // Deliberately throws ArithmeticException on this path
                int quotient = 65 / 0;
            }
            return value;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final String readAssetText(String fileName) {
        byte[] byteArrayFromAssets = readAsset(fileName);
        Charset charset = Charsets.UTF_8;
        String text = new String(byteArrayFromAssets, charset);
        int branch = counter + 59;
        index = branch % 128;
        if (branch % 2 == 0) {
            return text;
        }
        ((Object) null).hashCode();
        return text;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
