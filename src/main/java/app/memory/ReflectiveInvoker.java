/*
 * Acts as a ResponseListener that hands each response, cast to a JSONObject, and its callback to
 * the wrapped ResponseTarget by calling a method looked up through reflection. The Method is
 * resolved once, from a class that ReflectionCache.loadClass returns and a name that decodeString
 * builds, then kept in ReflectionCache.methodCache under a fixed key so later calls skip the
 * lookup. onResponse picks one of two lookup paths from static counter arithmetic. Exceptions from
 * the invoked method are unwrapped and rethrown unchecked through rethrow.
 */
package app.memory;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

public final class ReflectiveInvoker implements ResponseListener {
    private static int indexA;
    private static int indexB;
    /**
     * Source bytes for decodeString. In onResponse, index 15 supplies all three of its numeric
     * arguments.
     */
    public static final byte[] encodedBytes;
    public static final int encodedLength;
    /**
     * Receiver of the reflective call, passed as the invocation target.
     */
    public final ResponseTarget target;

    static {
        encodedBytes = new byte[]{};
        encodedLength = 154;
        indexA = 0;
        indexB = 1;
    }

    public ReflectiveInvoker(ResponseTarget responseTarget) {
        try {
            this.target = responseTarget;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }

    // Builds a string from encodedBytes and stores it in result[0].
    private static void decodeString(short lengthSeed, int valueSeed, short offsetSeed, Object[] result) {
        // value fills each output byte. After each byte, value becomes the previous value minus
        // source[offset] plus 2, and offset is incremented at the top of every loop pass.
        // lengthSeed 0 yields 18 bytes.
        int offset = 3 - (offsetSeed * 2);
        byte[] source = encodedBytes;
        int value = (valueSeed * 2) + 76;
        int length = (lengthSeed * 2) + 18;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            value = ((value + (-last)) + 2);
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            offset++;
            decoded[index] = (byte) value;
            if (index != last) {
                index++;
                value = ((value + (-source[offset])) + 2);
            } else {
                // The hibyte String constructor maps each byte to the char of its unsigned value,
                // 0 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
        }
    }

    @Override
    public final void onResponse(Object response, ResponseCallback callback) {
        try {
            // counter & 27 plus counter | 27 equals counter + 27. With indexB at 1 that is 28, so
            // indexA becomes 28 and the even test selects the getMethod path.
            int counter = indexB;
            int next = (counter & 27) + (27 | counter);
            indexA = next % 128;
            if (next % 2 == 0) {
                ResponseTarget responseTarget = this.target;
                // Throws ClassCastException if the response is not a JSONObject.
                JSONObject jsonObject = (JSONObject) response;
                try {
                    Object[] args = new Object[2];
                    args[1] = callback;
                    args[0] = jsonObject;
                    // Both paths use this cache key, so whichever path resolves first supplies the
                    // Method that the other reuses.
                    Object method = ReflectionCache.methodCache.get(-1830921383);
                    if (method == null) {
                        char classSeed = (char) (6303 - TextUtils.indexOf("", "", 0, 0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(classSeed,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 23,
                                1507 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte seed = encodedBytes[15];
                        Object[] nameHolder = new Object[1];
                        decodeString(seed, seed, seed, nameHolder);
                        // getMethod finds only public methods, including inherited ones, whose
                        // parameters are JSONObject and ResponseCallback.
                        method = targetClass.getMethod((String) nameHolder[0], JSONObject.class, ResponseCallback.class);
                        ReflectionCache.methodCache.put(-1830921383, method);
                    }
                    ((Method) method).invoke(responseTarget, args);
                    return;
                } catch (Throwable th) {
                    // Method.invoke wraps the target's own exception in InvocationTargetException.
                    // Throwing the cause passes the original exception to the caller instead.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            ResponseTarget responseTarget = this.target;
            JSONObject jsonObject = (JSONObject) response;
            try {
                Object[] args = new Object[2];
                args[1] = callback;
                args[0] = jsonObject;
                Object method = ReflectionCache.methodCache.get(-1830921383);
                if (method == null) {
                    char classSeed = (char) (6303 - KeyEvent.getDeadChar(0, 0));
                    int classLength = TextUtils.getTrimmedLength("") + 23;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(classSeed, classLength,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1507);
                    byte seed = encodedBytes[15];
                    Object[] nameHolder = new Object[1];
                    decodeString(seed, seed, seed, nameHolder);
                    // getDeclaredMethod finds a method of any access declared on the class itself,
                    // but not an inherited one.
                    method = targetClass.getDeclaredMethod((String) nameHolder[0], JSONObject.class, ResponseCallback.class);
                    ReflectionCache.methodCache.put(-1830921383, method);
                }
                ((Method) method).invoke(responseTarget, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Always throws a NullPointerException.
            ((Object) null).hashCode();
        } catch (Throwable th) {
            // Because rethrow returns a RuntimeException, this can be written as a throw
            // statement, and its unchecked cast lets checked exceptions pass without a throws
            // clause.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
