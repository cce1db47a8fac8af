package app.memory;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class DeviceIdProvider implements ByteSupplier {
    private static int offsetCounter = 0;
    private static int state = 1;
    private static final byte[] EMPTY_BYTES = new byte[0];
    private static int iconSize = 18;
    private static byte[] byteTable;
    private static int keyBase;
    private static int baseIndex;
    private static short[] shortTable;
    private static int keyOffset;
    private static DeviceIdProvider instance;
    private Context context = ContextHolder.getInstance().getContext();

    static {
        initTables();
        iconSize = 18;
        state = (offsetCounter + 47) % 128;
    }

    private DeviceIdProvider() {
    }

    public static DeviceIdProvider getInstance() {
        DeviceIdProvider deviceIdProvider;
        synchronized (DeviceIdProvider.class) {
            int i = state + 7;
            offsetCounter = i % 128;
            createInstance: {
                if (i % 2 == 0) {
                    if (instance != null) {
                        break createInstance;
                    }
                } else {
                    DeviceIdProvider current = instance;
                    ((DeviceIdProvider) null).superHashCode();
                    if (current != null) {
                        break createInstance;
                    }
                }
                instance = new DeviceIdProvider();
                offsetCounter = (state + 89) % 128;
            }
            deviceIdProvider = instance;
        }
        return deviceIdProvider;
    }

    private byte[] getDeviceIdBytes() {
        int i = offsetCounter + 67;
        state = i % 128;
        byte[] deviceIdBytes;
        if (i % 2 == 0) {
            byte[] bytes = readDeviceId().getBytes();
            deviceIdBytes = new byte[bytes.length];
            System.arraycopy(bytes, 1, deviceIdBytes, 1, bytes.length);
        } else {
            byte[] bytes = readDeviceId().getBytes();
            deviceIdBytes = new byte[bytes.length];
            System.arraycopy(bytes, 0, deviceIdBytes, 0, bytes.length);
        }
        offsetCounter = (state + 39) % 128;
        return deviceIdBytes;
    }

    private String readDeviceId() {
        try {
            offsetCounter = (state + 27) % 128;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && PermissionHelper.checkPermission(this.context,
                    decodeString(501029662, 1687067897, -123, (short) -116, (byte) 24).intern()) != 0) {
                throw new SecurityException(decodeString(501029697, 1687067880, -123, (short) 1, (byte) 9).intern());
            }
            Context context = this.context;
            String name = decodeString(501029761, 1687067912, -123, (short) 59, (byte) 72).intern();
            offsetCounter = (state + 117) % 128;
            byte[] keys;
            Object target;
            try {
                Object[] args = {name};
                keys = EMPTY_BYTES;
                byte classLength = (byte) -keys[65];
                byte classSeed = keys[26];
                target = Class.forName(decodeKey(classLength, classSeed, classSeed))
                        .getMethod(decodeKey(keys[78], keys[7], (byte) -keys[95]), String.class)
                        .invoke(context, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            state = (offsetCounter + 35) % 128;
            String prefix;
            try {
                byte classLength = (byte) -keys[19];
                byte classSeed = keys[26];
                Class<?> targetClass = Class.forName(decodeKey(classLength, classSeed, (byte) (classSeed | 0x40)));
                byte methodLength = keys[26];
                byte methodSeed = keys[7];
                prefix = (String) targetClass.getMethod(decodeKey(methodLength, methodSeed, (byte) (methodSeed | 0x24)), null)
                        .invoke(target, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (prefix == null) {
                state = (offsetCounter + 83) % 128;
                prefix = "";
            }
            Context appContext = this.context;
            ContentResolver resolver;
            try {
                byte classLength = (byte) -keys[65];
                byte classSeed = keys[26];
                resolver = (ContentResolver) Class.forName(decodeKey(classLength, classSeed, classSeed))
                        .getMethod(decodeKey((byte) (keys[5] - 1), keys[7], keys[53]), null)
                        .invoke(appContext, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return prefix + Settings.Secure.getString(resolver,
                    decodeString(501029766, 1687067897, -123, (short) -45, (byte) 13).intern());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public byte[] getBytes() {
        int i = state + 117;
        offsetCounter = i % 128;
        byte[] deviceIdBytes;
        if (i % 2 != 0) {
            deviceIdBytes = getDeviceIdBytes();
            ((DeviceIdProvider) null).superHashCode();
        } else {
            deviceIdBytes = getDeviceIdBytes();
        }
        int next = offsetCounter + 67;
        state = next % 128;
        if (next % 2 != 0) {
            return deviceIdBytes;
        }
        int length = ((Object[]) null).length;
        return deviceIdBytes;
    }

    // Decodes an obfuscated string constant from the lookup tables.
    private static String decodeString(int offset, int start, int lengthSeed, short shift, byte xorKey) {
        StringBuilder sb = new StringBuilder();
        int keyOffsetValue = keyOffset;
        int length = lengthSeed + keyOffsetValue;
        int extra = 0;
        int count = 1;
        int fromTable;
        if (length == -1) {
            state = (offsetCounter + 43) % 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable == 1) {
            byte[] table = byteTable;
            if (table != null) {
                length = (byte) (table[baseIndex + offset] + keyOffsetValue);
            } else {
                length = (short) (shortTable[baseIndex + offset] + keyOffsetValue);
            }
        }
        if (length > 0) {
            int counter = state;
            int next = counter + 89;
            offsetCounter = next % 128;
            int position;
            computePosition: {
                if (next % 2 != 0) {
                    position = offset % length * 4 + baseIndex;
                    if (fromTable == 0) {
                        break computePosition;
                    }
                } else {
                    position = offset + length - 2 + baseIndex;
                    if (fromTable == 0) {
                        break computePosition;
                    }
                }
                counter += 75;
                offsetCounter = counter % 128;
                if (counter % 2 == 0) {
                    extra = 1;
                }
            }
            int index = position + extra;
            char c = (char) (start + keyBase);
            sb.append(c);
            while (count < length) {
                byte[] table = byteTable;
                int nextIndex;
                short value;
                if (table != null) {
                    nextIndex = index - 1;
                    value = (byte) (table[index] + shift);
                } else {
                    short[] shorts = shortTable;
                    nextIndex = index - 1;
                    value = (short) (shorts[index] + shift);
                }
                c += value ^ xorKey;
                sb.append(c);
                count++;
                index = nextIndex;
            }
        }
        return sb.toString();
    }

    static void initTables() {
        byteTable = new byte[]{};
        keyOffset = 122;
        baseIndex = -501029662;
        keyBase = -1687067800;
    }

    // Decodes an obfuscated class or method name from EMPTY_BYTES.
    private static String decodeKey(int lengthBase, short seed, byte tableIndex) {
        int counter = offsetCounter;
        state = (counter + 39) % 128;
        int keyIndex = tableIndex + 4;
        int length = lengthBase + 11;
        byte[] table = EMPTY_BYTES;
        int value = seed * 6 + 97;
        byte[] result = new byte[length];
        int acc = length - 1;
        decode: {
            int step;
            int pos;
            int last;
            if (table == null) {
                counter += 75;
                state = counter % 128;
                if (counter % 2 == 0) {
                    int nullLength = ((Object[]) null).length;
                }
                step = value;
                pos = 0;
                last = acc;
            } else {
                pos = 0;
                result[pos] = (byte) value;
                if (pos == acc) {
                    break decode;
                }
                pos++;
                step = table[keyIndex];
                last = acc;
                acc = value;
            }
            while (true) {
                keyIndex++;
                acc = acc + -step - 2;
                result[pos] = (byte) acc;
                if (pos == last) {
                    break;
                }
                pos++;
                step = table[keyIndex];
            }
        }
        return new String(result, 0);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
