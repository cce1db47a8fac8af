/*
 * Keeps two kinds of named records in one SharedPreferences file: entries, each holding a string
 * and an optional second string, and values, each holding a string and a boolean flag. Each kind
 * has an index key listing its names joined by a decoded separator, plus per-name keys formed by
 * appending a decoded suffix to the name. Each index is parsed once into a set cached on the
 * instance, and writes update that set as they go. Writes batch their edits in one editor and
 * commit synchronously, and the preferences file is looked up through reflection on
 * ContextHolder's context on every call.
 */
package app.memory;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

public class SharedPrefsStore {

    /**
     * Null until the first getValueNames call loads it; the live set is then handed to callers and
     * changed in place by storeValue.
     */
    private Set<String> valueNames = null;
    private Set<String> entryNames = null;
    private static final long STRING_KEY = 7923002669298688594L;
    private static final char[] STRING_DATA = {};
    private static final byte[] NAME_DATA = {};

    /**
     * Returns a random UUID in its 36-character text form.
     */
    public String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public synchronized Set<String> getEntryNames() {
        if (this.entryNames == null) {
            this.entryNames = new HashSet<>();
            // When the index key is absent, the default "" splits into one empty piece, which the
            // length check skips, so a fresh store yields an empty set. Duplicate names collapse
            // in the set.
            String[] split = getPreferences().getString(decode(0, '\u0d59', 12).intern(), "").split(decode(12, '\u7af2', 1).intern());
            int length = split.length;
            for (int i = 0; i < length; i++) {
                String trim = split[i].trim();
                if (trim.length() > 0) {
                    this.entryNames.add(trim);
                }
            }
        }
        // This is the cached set itself, so later storeEntry and removeEntries calls change what
        // callers already hold.
        return this.entryNames;
    }

    public synchronized String getStringOrEmpty(String str) {
        return getPreferences().getString(str + decode(13, '\ua6c4', 4).intern(), "");
    }

    public synchronized String getOptionalValue(String str) {
        // Returns null when the key is absent, while getStringOrEmpty returns "" in that case.
        return getPreferences().getString(str + decode(17, '\0', 10).intern(), null);
    }

    public synchronized void storeEntry(String str, String str2, String str3) {
        SharedPreferences.Editor edit = getPreferences().edit();
        Set<String> names = getEntryNames();
        // The index is rewritten only for a new name; storing the same name again just overwrites
        // its per-name keys.
        if (!names.contains(str)) {
            names.add(str);
            edit.putString(decode(0, '\u0d59', 12).intern(), joinSet(names));
        }
        edit.putString(str + decode(13, '\ua6c4', 4).intern(), str2);
        // A null third argument removes the optional key instead of storing it, so
        // getOptionalValue then returns null.
        if (str3 != null) {
            edit.putString(str + decode(17, '\0', 10).intern(), str3);
        } else {
            edit.remove(str + decode(17, '\0', 10).intern());
        }
        // commit blocks until the write finishes, so callers read the new data right after this
        // returns.
        edit.commit();
    }

    public synchronized void removeEntries(String str) {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor edit = preferences.edit();
        Set<String> names = getEntryNames();
        if (names.contains(str)) {
            names.remove(str);
            edit.putString(decode(0, '\u0d59', 12).intern(), joinSet(names));
        }
        // Drop every stored key that belongs to this entry
        for (String str3 : preferences.getAll().keySet()) {
            // Matching is by prefix, so a name "ab" also clears keys beginning "abc", including
            // keys from the value side.
            if (str3.startsWith(str)) {
                edit.remove(str3);
            }
        }
        edit.commit();
    }

    public String generateUuidAlt() {
        return UUID.randomUUID().toString();
    }

    public synchronized Set<String> getValueNames() {
        if (this.valueNames == null) {
            this.valueNames = new HashSet<>();
            String[] split = getPreferences().getString(decode(27, '\u72a5', 14).intern(), "").split(decode(12, '\u7af2', 1).intern());
            int length = split.length;
            for (int i = 0; i < length; i++) {
                String trim = split[i].trim();
                if (trim.length() > 0) {
                    this.valueNames.add(trim);
                }
            }
        }
        return this.valueNames;
    }

    public synchronized String getValue(String str) {
        return getPreferences().getString(str + decode(41, '\u9aa1', 5).intern(), null);
    }

    public synchronized boolean hasFlag(String str) {
        // Defaults to false when no flag was ever stored for the name.
        return getPreferences().getBoolean(str + decode(46, '\u720c', 13).intern(), false);
    }

    public synchronized void storeValue(String str, String str2, boolean z) {
        SharedPreferences.Editor edit = getPreferences().edit();
        Set<String> names = getValueNames();
        if (!names.contains(str)) {
            names.add(str);
            // The value index is kept apart from the entry index but uses the same separator.
            edit.putString(decode(27, '\u72a5', 14).intern(), joinSet(names));
        }
        edit.putString(str + decode(41, '\u9aa1', 5).intern(), str2);
        edit.putBoolean(str + decode(46, '\u720c', 13).intern(), z);
        edit.commit();
    }

    private SharedPreferences getPreferences() {
        try {
            Context context = ContextHolder.getContext();
            String name = decode(59, '\ub6f1', 19).intern();
            SharedPreferences sharedPreferences;
            try {
                Object[] args = new Object[2];
                // Arguments follow the String, int parameter order; mode 0 is
                // Context.MODE_PRIVATE.
                args[1] = 0;
                args[0] = name;
                // Context.getSharedPreferences(String, int) is called through reflection
                byte classKey = (byte) (NAME_DATA[30] - 1);
                Class<?> contextClass = Class.forName(decodeName(classKey, classKey, classKey));
                byte methodKey = NAME_DATA[30];
                sharedPreferences = (SharedPreferences) contextClass.getMethod(decodeName(methodKey, methodKey, methodKey),
                        String.class, int.class).invoke(context, args);
            } catch (Throwable th) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown to surface the real error.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            return sharedPreferences;
        } catch (Throwable thrown) {
            // rethrow never returns; it lets checked throwables pass without a throws clause, and
            // the throw keeps the compiler satisfied.
            throw rethrow(thrown);
        }
    }

    /**
     * Puts the separator before every element except the first, in HashSet iteration order; an
     * empty set gives "".
     */
    private String joinSet(Set<String> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (sb.length() > 0) {
                sb.append(decode(12, '\u7af2', 1).intern());
            }
            sb.append(next);
        }
        return sb.toString();
    }

    // Decodes an obfuscated string from STRING_DATA
    private static String decode(int offset, char key, int length) {
        char[] cArr = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the slice element XORed with the per-call key and with i times
            // STRING_KEY, cut down to 16 bits. Calls with the same offset, key and length always
            // give the same string.
            cArr[i] = (char) (STRING_DATA[offset + i] ^ i * STRING_KEY ^ key);
        }
        return new String(cArr);
    }

    // Decodes an obfuscated class or method name from NAME_DATA
    private static String decodeName(short seed, byte lengthKey, short offset) {
        // Reads deltas from offset*22+4 onward and sets the result length to 23 minus 3*lengthKey,
        // so lengthKey 2 gives 17 bytes.
        int index = offset * 22 + 4;
        int length = 23 - lengthKey * 3;
        // The first byte is seed*6+97, so seed 1 starts at 103. Each later byte is the previous
        // one plus the next delta minus 8.
        int value = seed * 6 + 97;
        byte[] data = NAME_DATA;
        byte[] bytes = new byte[length];
        int lastIndex = length - 1;
        int pos = 0;
        int delta;
        if (data == null) {
            delta = lastIndex;
        } else {
            bytes[pos] = (byte) value;
            if (pos == lastIndex) {
                // This constructor maps each byte to a char whose high byte is 0.
                return new String(bytes, 0);
            }
            delta = data[index];
            pos++;
        }
        while (true) {
            value = value + delta - 8;
            index++;
            bytes[pos] = (byte) value;
            if (pos == lastIndex) {
                break;
            }
            pos++;
            delta = data[index];
        }
        return new String(bytes, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
