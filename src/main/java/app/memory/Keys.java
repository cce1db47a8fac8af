package app.memory;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class Keys {

    private final Map<String, byte[]> map;

    private static char[] chars;
    private static final String[] names;
    private static int state;
    private static int lastState = 1;

    static {
        initChars();
        names = new String[]{
                decode(new int[]{}, "", true).intern(),
                decode(new int[]{}, "", true).intern(),
                decode(new int[]{}, "", false).intern(),
                decode(new int[]{}, "", false).intern(),
                decode(new int[]{}, "", true).intern()
        };
        lastState = (state + 23) % 128;
    }

    static String[] getNames() {
        int next = state + 13;
        lastState = next % 128;
        String[] result = names;
        if (next % 2 == 0) {
            // Deliberate failure on even counter values.
            ((Keys) null).hashCode();
        }
        state = (lastState + 49) % 128;
        return result;
    }

    private Keys(Builder builder) {
        map = Builder.getMap(builder);
    }

    public Map<String, byte[]> getEntries() {
        int next = state + 67;
        lastState = next % 128;
        boolean ff = next % 2 == 0;
        Map<String, byte[]> d;
        if(ff) {
            d = map;
            int x = 93 / 0;
        } else {
            d = map;
        }
        return d;
    }

    static void initChars() {
        chars = new char[]{};
    }

    // Rebuilds a string from a slice of the character table.
    private static String decode(int[] args, String src, boolean flip) {
        char buf[], c;
        int i;

        byte[] buffer = null;
        if (src != null) {
            int next = state + 121;
            lastState = next % 128;
            buffer = src.getBytes(StandardCharsets.ISO_8859_1);
            if (next % 2 == 0) {
                int x = 37 / 0;
            }
        }

        int offset = args[0];
        int length = args[1];
        int shift = args[2];
        int pad = args[3];

        buf = new char[length];
        System.arraycopy(chars, offset, buf, 0, length);

        if (buffer != null) {
            c = 0;
            char[] dbuf = new char[length];
            for (i = 0; i < length; i++) {
                if (buffer[i] == 1)
                    dbuf[i] = (char) ((buf[i] << 1) + 1 - c);
                else
                    dbuf[i] = (char) ((buf[i] << 1) - c);

                c = dbuf[i];
            }
            buf = dbuf;
        }

        if (pad > 0) {
            int next = state + 3;
            lastState = next % 128;
            char[] dbuf = new char[buf.length];
            if (next % 2 == 0) {
                System.arraycopy(buf, 1, dbuf, 1, length);
                System.arraycopy(dbuf, 1, buf, length * pad, pad);
                System.arraycopy(dbuf, pad, buf, 1, length / pad);
            } else {
                System.arraycopy(buf, 0, dbuf, 0, buf.length);
                int bp = buf.length - pad;
                System.arraycopy(dbuf, 0, buf, bp, pad);
                System.arraycopy(dbuf, pad, buf, 0, bp);
            }
        }

        if (flip) {
            lastState = (state + 123) % 128;
            char dbuf[] = new char[length];
            i = 0;
            while (i < length) {
                int next = state + 85;
                lastState = next % 128;
                if (next % 2 != 0) {
                    dbuf[i] = buf[length - i - 1];
                    i++;
                } else {
                    dbuf[i] = buf[length * i >> 1];
                    i += 112;
                }
            }
            buf = dbuf;
        }

        if (shift > 0) {
            for (i = 0; i < length; i++)
                buf[i] -= args[2];
        }

        return new String(buf);
    }

    public static class Builder {
        private static int state = 1;
        private static int lastState;
        private static char[] chars = {};

        private Map<String, byte[]> map;

        static Map<String, byte[]> getMap(Builder builder) {
            int current = state;
            lastState = (current + 49) % 128;
            Map<String, byte[]> result = builder.map;
            lastState = (current + 109) % 128;
            return result;
        }

        public Builder(Map<String, String> entries) {
            Map<String, byte[]> map = new HashMap<>();
            if (entries != null) {
                Iterator<Entry<String, String>> iterator = entries.entrySet().iterator();
                Entry<String, String> entry;
                boolean keyNull;
                boolean valueNull;
                while (iterator.hasNext()) {
                    entry = iterator.next();
                    keyNull = entry.getKey() == null || entry.getKey().length() == 0;
                    valueNull = entry.getValue() == null;
                    if (keyNull || valueNull) {
                        int[] x = {};
                        String e = decode(x, "", false);
                        throw new IllegalArgumentException(e.intern());
                    }

                    checkKey(entry.getKey());
                    checkKey(entry.getValue());

                    try {
                        map.put(entry.getKey(), (entry.getValue()).getBytes(decode(new int[]{}, "", true).intern()));
                    } catch (UnsupportedEncodingException e) {
                        map.put(entry.getKey(), (entry.getValue()).getBytes());
                    }
                }
            }
            this.map = map;
        }

        // Rejects text that contains any of the reserved names.
        private void checkKey(String entry) {
            lastState = (state + 113) % 128;
            int i = 0;
            while (i < getNames().length) {
                if (entry.contains(getNames()[i])) {
                    String prefix = decode(new int[]{}, null, true).intern();
                    String name = getNames()[i];
                    throw new IllegalArgumentException(prefix + name);
                }
                i++;
                lastState = (state + 93) % 128;
            }
        }

        public Keys build() {
            Keys result = new Keys(this);
            state = (lastState + 79) % 128;
            return result;
        }

        // Rebuilds a string from a slice of the builder's character table.
        private static String decode(int[] args, String src, boolean flip) {
            char buf[], c;
            int i;

            byte[] buffer = src == null ? null : src.getBytes(StandardCharsets.ISO_8859_1);

            int offset = args[0];
            int length = args[1];
            int shift = args[2];
            int pad = args[3];

            buf = new char[length];
            System.arraycopy(chars, offset, buf, 0, length);
            if (buffer != null) {
                c = 0;
                char[] dbuf = new char[length];
                for (i = 0; i < length; i++) {
                    if (buffer[i] == 1)
                        dbuf[i] = (char) ((buf[i] << 1) + 1 - c);
                    else
                        dbuf[i] = (char) ((buf[i] << 1) - c);

                    c = dbuf[i];
                }
                buf = dbuf;
            }

            if (pad > 0) {
                lastState = (state + 83) % 128;
                char[] dbuf = new char[buf.length];
                System.arraycopy(buf, 0, dbuf, 0, buf.length);
                int bp = buf.length - pad;
                System.arraycopy(dbuf, 0, buf, bp, pad);
                System.arraycopy(dbuf, pad, buf, 0, bp);
            }

            if (flip) {
                char dbuf[] = new char[buf.length];

                for (i = 0; i < dbuf.length; i++) {
                    dbuf[i] = buf[buf.length - i - 1];
                }
                buf = dbuf;
            }

            if (shift > 0) {
                lastState = (state + 47) % 128;
                for (i = 0; i < buf.length; i++)
                    buf[i] -= args[2];
            }


            return new String(buf);
        }
    }
}
