/*
 * BaseSessionRequest builds the parameter maps for the logout, soft-token, auth-code request and
 * auth-code verify service calls, submits them through the shared RequestClient singleton, and
 * turns JSON responses into Boolean callbacks. Subclasses supply buildJsonList and onResult:
 * parseResponse sends the soft-token request with the subclass's callback, while setFlags stores a
 * Boolean callback and sends a logout answered by the listener built in the constructor.
 * sendAuthRequest first runs a check through reflectively loaded classes, caching its result array
 * and a timestamp in static fields, and submits the request only when the check passes. Private
 * static helpers rebuild class and member names from the static byte tables and numeric seeds, and
 * several reflective calls reuse Method objects cached in ReflectionCache.methodCache under fixed
 * integer keys.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.memory.Responses.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseSessionRequest {

    /**
     * Step table read by decodeAlt; only the low two bits of keyShiftH are used, as seeds for
     * decodeAlt's name lookups.
     */
    public static final byte[] keyTableG = {};
    public static final int keyShiftH = 213;
    /**
     * Step table read by decodeText; sendAuthRequest also takes decodeText's seeds from its
     * entries.
     */
    public static final byte[] tableD = {};
    public static final int keyShiftE = 177;
    /**
     * Step table read by decodeKey, which also supplies that method's seeds in sendAuthRequest.
     */
    public static final byte[] tableA = {};
    public static final int keyShiftB = 133;
    public static BaseSessionRequest instance;

    /**
     * Step table read by decodeBytes; its entries also serve as decodeBytes seeds in
     * sendAuthRequest.
     */
    public static final byte[] keyTable = {};
    public static final int keyShift = 13;
    /**
     * Passed through the cached char mapper in decryptChars to give the grid width used for row
     * and column lookups.
     */
    private static char seedChar = '\ud5ed';
    /**
     * Source alphabet for decryptChars: each character is mapped one by one before use, and a null
     * array skips the mapping step.
     */
    private static char[] seedChars = {};

    /**
     * Reset to false by clearFlag, right after RequestClient.clear().
     */
    public boolean flagSet = false;
    /**
     * Created in the constructor as a ResourceListener bound to this instance; setFlags passes it
     * to submitLogout.
     */
    ResultCallback<JSONObject> listener;
    /**
     * Created in the constructor as a SessionCallback bound to this instance.
     */
    ResultCallback<JSONObject> distance;
    public DeviceConfig.Category deviceCategory;
    /**
     * Returned by getPassword and sent as "password" in the soft-token parameters.
     */
    public String password;
    /**
     * Returned by getUserId, so it is the value sent as "userid" in logout maps and as "uid" in
     * device maps.
     */
    public String appVersion;
    /**
     * Boolean callback stored by setFlags before its logout request is submitted.
     */
    public ResultCallback<Boolean> flags;

    /**
     * Key that every request map uses to select the service: "Logout", "SoftToken",
     * "AuthcodeVerify" or "AuthcodeRequest".
     */
    private static final String SERVICE_CODE = "service_code";

    /**
     * Both JSON callbacks are created once per instance and hold a reference to it, so they exist
     * before any request is sent.
     */
    public BaseSessionRequest() {
        listener = new ResourceListener(this);
        distance = new SessionCallback(this);
    }

    // Pairwise substitution over the mapped alphabet, followed by an XOR with 0x359a.
    private static void decryptChars(byte offset, char[] input, int length, Object[] out) {
        // Every Throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers
        // get the original exception even though none is declared.
        try {
            CipherState state = new CipherState();
            // When the alphabet is non-null, each character goes through a static int-to-char
            // method found by reflection, and the mapped copy replaces the alphabet for all later
            // lookups.
            char[] alphabet = seedChars;
            Integer charMapKey = -327314865;
            if (alphabet != null) {
                int size = alphabet.length;
                char[] mapped = new char[size];
                for (int index = 0; index < size; index++) {
                    char original = alphabet[index];
                    char converted;
                    try {
                        Object[] args = {(int) original};
                        // The mapper Method is looked up once under charMapKey and cached; later
                        // characters reuse it, and so does the width lookup below, which uses the
                        // same key and then skips its own class load.
                        Object method = ReflectionCache.methodCache.get(charMapKey);
                        if (method == null) {
                            Class mapper = (Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    TextUtils.indexOf("", '0') + 4,
                                    200 - ImageFormat.getBitsPerPixel(0));
                            byte seed = (byte) (keyShiftH & 3);
                            byte next = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeAlt(seed, next, next, name);
                            method = mapper.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(charMapKey, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[index] = converted;
                }
                alphabet = mapped;
            }

            // Indices below are computed as row * width + column, so the mapped alphabet is read
            // as a grid with width columns.
            char width;
            try {
                Object[] args = {(int) seedChar};
                Object method = ReflectionCache.methodCache.get(charMapKey);
                if (method == null) {
                    Class mapper = (Class) ReflectionCache.loadClass(
                            (char) TextUtils.indexOf("", "", 0),
                            (byte) KeyEvent.getModifierMetaStateMask() + 4,
                            TextUtils.getCapsMode("", 0, 0) + 201);
                    byte seed = (byte) (keyShiftH & 3);
                    byte next = (byte) (seed - 1);
                    Object[] name = new Object[1];
                    decodeAlt(seed, next, next, name);
                    method = mapper.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(charMapKey, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th2) {
                Throwable cause = th2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th2;
            }

            // With an odd length the last character has no partner and is only shifted back by
            // offset; for length 5, pairLength is 4, result[4] = input[4] - offset, and the pairs
            // are (0,1) and (2,3).
            char[] result = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (input[pairLength] - offset);
            } else {
                pairLength = length;
            }
            // For length 0 or 1 pairLength is 0, so no pair is processed and only the shift and
            // XOR steps apply.
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // A pair of equal characters skips the grid: both are shifted back by offset.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - offset);
                        result[state.index + 1] = (char) (state.second - offset);
                    } else {
                        int column;
                        try {
                            // The cached locator receives the shared CipherState and the width;
                            // the branches below read firstRow, secondRow, firstColumn and
                            // secondColumn from state, which this method never assigns itself.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.methodCache.get(109512331);
                            if (method == null) {
                                Class locator = (Class) ReflectionCache.loadClass(
                                        (char) (KeyEvent.getMaxKeyCode() >> 16),
                                        ImageFormat.getBitsPerPixel(0) + 4,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 594);
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeAlt(seed, seed, seed, name);
                                method = locator.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(109512331, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th3) {
                            Throwable cause = th3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th3;
                        }

                        // When the located column matches the second character's column, the first
                        // index comes from a second cached reflective call, and the second
                        // character is taken from its own cell.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methodCache.get(663245144);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                                            View.resolveSize(0, 0) + 13, KeyEvent.normalizeMetaState(0) + 38))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                    ReflectionCache.methodCache.put(663245144, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th4) {
                                Throwable cause = th4.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th4;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left and wrap around; with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        } else {
                            // Different row and column: each character keeps its own row and takes
                            // the other's column; with width 5, rows 1 and 3 and columns 2 and 4
                            // give indices 1*5+4 = 9 and 3*5+2 = 17.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }

            // The XOR covers all length positions, including the unpaired odd tail, and runs after
            // substitution.
            for (int index = 0; index < length; index++) {
                result[index] ^= 0x359a;
            }
            // The result is returned through out[0]; every helper here returns its value through
            // the first slot of a one-element array.
            out[0] = new String(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds length = 23 - lengthSeed * 7 bytes (16 for seed 1, 9 for seed 2). The first byte is
     * 106 - valueSeed, and each next byte is the previous value minus table[position] minus 4,
     * with reads starting at index 41 - start. String(bytes, 0) turns each byte into a char in the
     * range 0 to 255.
     */
    private static void decodeBytes(short start, byte lengthSeed, int valueSeed, Object[] out) {
        int length = 23 - lengthSeed * 7;
        byte[] table = keyTable;
        int position = 40 - start;
        int value = 106 - valueSeed;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int count = 0;
        if (table == null) {
            value = value + -position - 4;
        }
        // The first byte is written before the table is read, so a length of 1 never touches the
        // table.
        while (true) {
            decoded[count] = (byte) value;
            if (count == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            count++;
            value = value + -table[position] - 4;
        }
    }

    /**
     * Builds length = 13 - lengthSeed * 7 bytes. The first byte is valueSeed * 28 + 77, and each
     * next byte is the previous value minus table[position] plus 3. Position is advanced before
     * each read, so reads start at start + 5.
     */
    private static void decodeKey(int valueSeed, int lengthSeed, int start, Object[] out) {
        int position = start + 4;
        int length = 13 - lengthSeed * 7;
        int value = valueSeed * 28 + 77;
        byte[] table = tableA;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int count = 0;
        if (table == null) {
            value = last + -value + 3;
        }
        while (true) {
            decoded[count] = (byte) value;
            position++;
            if (count == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            count++;
            value = value + -table[position] + 3;
        }
    }

    /**
     * Builds length = 41 - lengthSeed * 28 bytes. The first byte is valueSeed + 105, and each next
     * byte is the previous value minus table[position] minus 11, with reads starting at start * 4
     * + 4.
     */
    private static void decodeText(byte valueSeed, byte start, int lengthSeed, Object[] out) {
        int position = start * 4 + 4;
        byte[] table = tableD;
        int length = 41 - lengthSeed * 28;
        int value = valueSeed + 105;
        byte[] decoded = new byte[length];
        int count = 0;
        if (table == null) {
            value = value + -length - 11;
            position++;
        }
        while (true) {
            int next = count + 1;
            decoded[count] = (byte) value;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            value = value + -table[position] - 11;
            position++;
            count = next;
        }
    }

    /**
     * Builds lengthSeed * 4 + 1 bytes. The first byte is 115 - 2 * valueSeed, and each next byte
     * adds table[position], with reads starting at 4 - 2 * start. Count starts at -1 so that the
     * first write lands at index 0.
     */
    private static void decodeAlt(byte valueSeed, byte start, byte lengthSeed, Object[] out) {
        int length = lengthSeed * 4 + 1;
        int value = 115 - valueSeed * 2;
        byte[] table = keyTableG;
        int position = 4 - start * 2;
        byte[] decoded = new byte[length];
        int count = -1;
        int last = length - 1;
        if (table == null) {
            int previous = position;
            position++;
            value = previous + last;
        }
        while (true) {
            count++;
            decoded[count] = (byte) value;
            if (count == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte step = table[position];
            position++;
            value += step;
        }
    }

    /**
     * Supplies the callback that receives the soft-token response sent by parseResponse.
     */
    protected abstract ResultCallback<JSONObject> buildJsonList();

    protected void onJsonList(ResultCallback<JSONObject> list) {
    }

    protected abstract void onResult(JSONObject obj);

    /**
     * The raw HashMap is returned as HashMap<String, String> without a check; "userid" holds
     * whatever getUserId returns.
     */
    protected HashMap<String, String> buildLogoutParams() {
        HashMap map = new HashMap();

        map.put("userid", getUserId());

        map.put(SERVICE_CODE, "Logout");

        return map;

    }

    /**
     * Values come from DeviceInfo plus this instance's user id and password; HashMap keeps a null
     * value as a null entry rather than dropping the key.
     */
    public HashMap<String, String> buildDeviceParams() {
        HashMap map = new HashMap();

        map.put(SERVICE_CODE, "SoftToken");

        map.put("uid", getUserId());

        map.put("DeviceCategory", DeviceInfo.deviceCategory);

        map.put("password", getPassword());

        map.put("DeviceUDID", DeviceInfo.deviceUdid);

        map.put("DeviceModel", DeviceInfo.getDeviceModel());

        map.put("OSInfo", DeviceInfo.getOsInfo());
        map.put("AppVersion", DeviceInfo.appVersion);

        map.put("AppBuild", DeviceInfo.appBuild);

        // Release code name lookup; the result is not used.
        Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName();

        map.put("deviceName", DeviceInfo.getDeviceName());
        return map;
    }

    /**
     * Holds only the service code; fillAndSend copies the caller's entries in afterwards, so a
     * caller-supplied "service_code" replaces "AuthcodeVerify".
     */
    private HashMap<String, String> buildAuthParams() {
        HashMap map = new HashMap();

        map.put(SERVICE_CODE, "AuthcodeVerify");

        return map;
    }

    // Integrity check before the auth code request: a stored result is reused while it is
    // still valid, otherwise it is computed again from the application context. Differing
    // values are reported and abort the request.
    public void sendAuthRequest(HashMap<String, String> authInfo,
                                ResultCallback<Boolean> listener) {
        // The whole body is wrapped so that any Throwable from the reflective steps reaches the
        // caller unchanged through sneakyThrow.
        try {
            long storedTime;
            try {
                // The stored time is a static long field of a reflectively loaded class, with its
                // name rebuilt by decodeKey from tableA seeds; -1 means nothing is stored. A
                // failed lookup becomes a RuntimeException with no message.
                Class holder = (Class) ReflectionCache.loadClass(
                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                        19 - TextUtils.indexOf("", '0', 0, 0),
                        180 - ExpandableListView.getPackedPositionChild(0L));
                Object[] fieldName = new Object[1];
                decodeKey(tableA[6], tableA[7], tableA[0], fieldName);
                storedTime = holder.getField((String) fieldName[0]).getLong(null);
            } catch (Exception e) {
                throw new RuntimeException();
            }

            Object[] state = null;
            boolean verify = false;
            if (storedTime != -1L) {
                boolean valid;
                try {
                    // The stored result stays valid while the current value of a static no-arg
                    // long method is at most storedTime + 1914; with a stored time of 10000,
                    // values up to 11914 reuse the cached array.
                    long validUntil = storedTime + 1914L;
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object[] className = new Object[1];
                    decryptChars((byte) (95 - offsetAfter), new char[]{}, 23 - Long.signum(actionTimeout),
                            className);
                    Class clock = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (81 + KeyEvent.keyCodeFromString(""));
                    Object[] methodName = new Object[1];
                    decryptChars(methodSeed, new char[]{}, 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            methodName);
                    valid = validUntil >= ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                if (valid) {
                    // On reuse, the result array is read from a static Object[] field, with its
                    // name rebuilt by the same decodeKey arguments used when it is written further
                    // down.
                    char resolveKey = (char) TextUtils.indexOf("", "");
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class holder = (Class) ReflectionCache.loadClass(resolveKey,
                            21 - Long.signum(elapsedRealtime), TextUtils.indexOf("", "") + 181);
                    Object[] fieldName = new Object[1];
                    decodeKey(tableA[7], tableA[6], (byte) -tableA[6], fieldName);
                    state = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    verify = true;
                }
            }

            // Recomputation needs an application context from a reflectively named static method;
            // if it returns null, verify stays false, the comparison is skipped and the request is
            // still sent.
            if (!verify) {
                Object[] className = new Object[1];
                decryptChars((byte) (34 - (byte) KeyEvent.getModifierMetaStateMask()), new char[]{},
                        0xff00001a - Color.rgb(0, 0, 0), className);
                Class<?> appClass = Class.forName((String) className[0]);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] methodName = new Object[1];
                decryptChars((byte) (20 + Long.signum(zoomTimeout)), new char[]{},
                        18 - Gravity.getAbsoluteGravity(0, 0), methodName);
                Method currentApplication = appClass.getMethod((String) methodName[0]);
                Context context = (Context) currentApplication.invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }

                if (context != null) {
                    int signature;
                    try {
                        // An int is obtained from a checker method given this instance and then
                        // passed, together with the context and 0, to the method that builds the
                        // result array.
                        Object[] checkArgs = new Object[]{this};
                        Object[] checkerName = new Object[1];
                        decodeBytes(keyTable[25], keyTable[9], keyTable[25], checkerName);
                        Class checker = Class.forName((String) checkerName[0]);
                        Object[] checkName = new Object[1];
                        decodeBytes((byte) -keyTable[31], keyTable[9], keyTable[9], checkName);
                        signature = (Integer) checker.getMethod((String) checkName[0], Object.class)
                                .invoke(null, checkArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }

                    try {
                        Object[] computeArgs = new Object[]{context, signature, 0};
                        Object[] computerName = new Object[1];
                        decodeText(tableD[59], tableD[23], tableD[23], computerName);
                        Class computer = Class.forName((String) computerName[0]);
                        byte nameSeed = tableD[23];
                        Object[] computeName = new Object[1];
                        decodeText(nameSeed, (byte) (nameSeed | 0xd), (byte) -tableD[26], computeName);
                        Class[] types = new Class[3];
                        Object[] typeName = new Object[1];
                        decodeBytes((byte) 37, keyTable[25], (byte) -keyTable[32], typeName);
                        types[0] = Class.forName((String) typeName[0]);
                        types[1] = int.class;
                        types[2] = int.class;
                        state = (Object[]) computer.getMethod((String) computeName[0], types)
                                .invoke(null, computeArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }

                    // The new array is cached before the timestamp is written, so a stored time is
                    // only set once its array is in place.
                    Class stateHolder = (Class) ReflectionCache.loadClass(
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            KeyEvent.keyCodeFromString("") + 20,
                            TextUtils.lastIndexOf("", '0', 0) + 182);
                    Object[] stateField = new Object[1];
                    decodeKey(tableA[7], tableA[6], (byte) -tableA[6], stateField);
                    stateHolder.getField((String) stateField[0]).set(null, state);

                    long now;
                    // The current time comes from a static no-arg long method on a class found by
                    // decryptChars, and it is stored in the field read at the top of this method.
                    try {
                        byte clockSeed = (byte) (95
                                + Long.signum(ExpandableListView.getPackedPositionForGroup(0)));
                        int clockLength = 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] clockName = new Object[1];
                        decryptChars(clockSeed, new char[]{}, clockLength, clockName);
                        Class clock = Class.forName((String) clockName[0]);
                        byte timeSeed = (byte) (81 - View.resolveSizeAndState(0, 0, 0));
                        int scrollBarSize = ViewConfiguration.getScrollBarSize();
                        Object[] timeName = new Object[1];
                        decryptChars(timeSeed, new char[]{}, 15 - (scrollBarSize >> 8), timeName);
                        now = (Long) clock.getDeclaredMethod((String) timeName[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }

                    float origin = PointF.length(0.0F, 0.0F);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class timeHolder = (Class) ReflectionCache.loadClass(
                            (char) (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1),
                            21 - Long.signum(zoomControlsTimeout),
                            Long.signum(globalActionKeyTimeout) + 180);
                    Object[] timeField = new Object[1];
                    decodeKey(tableA[6], tableA[7], tableA[0], timeField);
                    timeHolder.getField((String) timeField[0]).set(null, now);
                    verify = true;
                }
            }

            if (verify) {
                // The result array must hold int arrays at indices 0 and 1; only their first
                // elements are compared.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // On mismatch, two cached reporter methods each receive the array, their results
                // are collected, and a RuntimeException carrying the actual value is thrown, so
                // the auth code request is never submitted.
                if (actual != expected) {
                    List reports = new ArrayList<>();

                    Object firstReport;
                    try {
                        Object[] reportArgs = {state};
                        Object method = ReflectionCache.methodCache.get(-1747507635);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class reporter = (Class) ReflectionCache.loadClass(
                                    (char) (Long.signum(elapsedCpuTime) - 1),
                                    18 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    KeyEvent.normalizeMetaState(0) + 1238);
                            Object[] name = new Object[1];
                            decodeText((byte) -tableD[22], (byte) -tableD[34], (byte) -tableD[26], name);
                            method = reporter.getMethod((String) name[0], Object[].class);
                            ReflectionCache.methodCache.put(-1747507635, method);
                        }
                        firstReport = ((Method) method).invoke(null, reportArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    reports.add(firstReport);

                    Object secondReport;
                    try {
                        Object[] reportArgs = {state};
                        Object method = ReflectionCache.methodCache.get(774243036);
                        if (method == null) {
                            Class reporter = (Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    ImageFormat.getBitsPerPixel(0) + 19,
                                    1238 - Color.alpha(0));
                            byte nameSeed = tableD[23];
                            Object[] name = new Object[1];
                            decodeText(nameSeed, (byte) (nameSeed | 0xd), (byte) -tableD[26], name);
                            method = reporter.getMethod((String) name[0], Object[].class);
                            ReflectionCache.methodCache.put(774243036, method);
                        }
                        secondReport = ((Method) method).invoke(null, reportArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    reports.add(secondReport);

                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Reached when the values match or when no check ran; the service code is written into
            // the caller's own map, which is then submitted with its response adapted by
            // AuthcodeRequestCallback.
            authInfo.put(SERVICE_CODE, "AuthcodeRequest");
            RequestClient client = RequestClient.getInstance();
            client.submitAuthcodeRequest(authInfo, wrapFromNative(listener));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Unlike sendAuthRequest, this leaves the caller's map unchanged: its entries are copied into
     * a fresh AuthcodeVerify map, and the response goes through the adapter from toJsonList.
     */
    public void fillAndSend(HashMap<String, String> map,
                            ResultCallback<Boolean> onLogoutRequestListener) {

        ResultCallback<JSONObject> jsonListener =
                toJsonList(onLogoutRequestListener);

        HashMap<String, String> authParams =
                buildAuthParams();

        authParams.putAll(map);

        RequestClient.getInstance().submitAuthcodeVerify(authParams, jsonListener);
    }

    /**
     * A new AuthcodeRequestCallback wraps the Boolean listener on each call.
     */
    private ResultCallback<JSONObject> wrapFromNative(
            ResultCallback<Boolean> listener) {
        return new AuthcodeRequestCallback(listener);
    }

    /**
     * Protected so subclasses can swap the adapter used for verify responses; the default wraps
     * the listener in AuthcodeVerifyCallback.
     */
    protected ResultCallback<JSONObject> toJsonList(
            ResultCallback<Boolean> onRequestJsonListener) {
        return new AuthcodeVerifyCallback(
                onRequestJsonListener);
    }

    /**
     * Reports true for any non-null response, whatever it contains, and passes the ResponseInfo
     * through.
     */
    static void reportReceived(ResultCallback callback, JSONObject response, ResponseInfo info) {
        callback.onResult(response != null, info);
    }

    /**
     * True only when "status" is exactly "successful"; {"status":"failed"} gives false. A missing
     * or unreadable status is logged and gives false, and a null response gives false without
     * logging.
     */
    static void reportStatus(ResultCallback callback, JSONObject response, ResponseInfo info) {
        Boolean failed = false;
        if (response != null) {
            try {
                Boolean successful = "successful".equals(response.getString("status"));
                callback.onResult(successful, info);
            } catch (JSONException e) {
                ErrorLogger.log(e);
                callback.onResult(failed, info);
            }
        } else {
            callback.onResult(failed, info);
        }
    }

    /**
     * Returns appVersion, which is what the request maps send as the user id.
     */
    protected String getUserId() {
        return appVersion;
    }

    protected String getPassword() {
        return password;

    }

    /**
     * Neither argument is read; the method answers by sending the soft-token request with the
     * device parameters and the subclass's callback from buildJsonList.
     */
    void parseResponse(JSONObject response, ResponseInfo info) {
        RequestClient client = RequestClient.getInstance();
        HashMap<String, String> deviceParams = buildDeviceParams();
        ResultCallback<JSONObject> jsonList = buildJsonList();

        client.submitSoftToken(deviceParams, jsonList);
    }

    /**
     * Sends a logout whose response goes to the caller's callback; flags and the constructor's
     * listener are not involved.
     */
    public void handleResponse(ResultCallback<JSONObject> result) {
        RequestClient client = RequestClient.getInstance();
        HashMap<String, String> logoutParams = buildLogoutParams();

        client.submitLogout(logoutParams, result);
    }

    /**
     * The callback is stored before the logout is submitted, and the response goes to the listener
     * built in the constructor.
     */
    public void setFlags(ResultCallback<Boolean> flags) {

        this.flags = flags;

        RequestClient client = RequestClient.getInstance();
        HashMap<String, String> logoutParams = buildLogoutParams();
        ResultCallback<JSONObject> jsonListener = this.listener;

        client.submitLogout(logoutParams, jsonListener);
    }

    // The logout sent by setFlags is answered: the flag and the client's requests are cleared.
    void complete() {
        clearFlag();
    }

    // Tells the caller of setFlags that its logout was answered.
    void dispatch(ResultCallback<Boolean> callback) {
        // A null callback is skipped; a non-null one always receives TRUE with null info.
        if (callback != null) {
            callback.onResult(Boolean.TRUE, null);
        }
    }

    /**
     * The client is cleared first, then the flag is reset.
     */
    public void clearFlag() {
        RequestClient.getInstance().clear();

        flagSet = false;
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown without wrapping; the
     * RuntimeException return type only lets callers write "throw sneakyThrow(th)", and the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
