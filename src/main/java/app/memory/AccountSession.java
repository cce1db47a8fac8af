/*
 * Holds an account session read from JSON whose fields carry Gson serialized names, plus two
 * nested profiles taken from the raw top-level map. fromBytes parses the same text twice: once
 * into the typed object, and once into a generic map whose entries are matched by key and turned
 * into Profile objects by toProfile. The accessors return fields as they are, as bytes, as a
 * string list, or as Payload objects built from a profile's client id and credentials. Most
 * methods also rewrite the shared static counters counter and seed, each kept in 0..127 by modulo
 * 128, so calls in one method change which branches later calls take.
 */
package app.memory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class AccountSession {
    // Rolling counters stepped on every call; their parity picks the branch that runs.
    private static int counter;
    /**
     * Second rolling counter, updated together with counter and starting at 1.
     */
    private static int seed = 1;
    /**
     * Lookup table that decodeString indexes to rebuild each character.
     */
    private static char[] charTable = {};
    /**
     * Despite the name, decodeString subtracts this value from table entries on its main paths and
     * shifts by it on one branch.
     */
    private static int xorKey = 165;
    /**
     * Checked first by decodeString, so while true the bytes argument is the only index source
     * used and the other two are ignored.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    /**
     * Not mapped by a serialized name; fromBytes fills this from the raw map after the typed
     * parse.
     */
    private Profile profile;
    private Profile secondaryProfile;
    @SerializedName("authToken")
    private String authToken;
    @SerializedName("messagesPending")
    private boolean messagesPending;
    @SerializedName("sessionCredentials")
    private String sessionCredentials;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("statusCode")
    private int statusCode = -1;
    @SerializedName("formatStatusCode")
    private int formatStatusCode = 0;
    @SerializedName("formatStatusDescription")
    private String formatStatusDescription = decodeString(null, 127, null, "").intern();
    @SerializedName("statusDescription")
    private String statusDescription;
    @SerializedName("notificationProfiles")
    private ProfileList notificationProfiles;

    /**
     * Turns the bytes into text with the platform default charset. It parses that text twice
     * because the profiles are read from the untyped map rather than by the typed parse.
     */
    public static AccountSession fromBytes(byte[] raw) throws JsonReadException {
        byte[] decoded = raw;
        AccountSession session = new JsonConverter().parse(new String(decoded), AccountSession.class);
        Map<String, Object> topLevel = (Map) new JsonConverter().parseGeneric(new String(decoded), new TypeHolder<Map<String, Object>>(){}.getType());
        Iterator<Map.Entry<String, Object>> it = topLevel.entrySet().iterator();
        // The ternary only maps hasNext to 16 or 7, so the loop visits each top-level entry
        // exactly once.
        while ((it.hasNext() ? 16 : 7) == 16) {
            Map.Entry<String, Object> next = it.next();
            String key = next.getKey();
            if (key.equals(decodeString(null, 127, null, "").intern())) {
                int step = seed + 41;
                counter = step % 128;
                // The entry's value must be a Map, or toProfile throws ClassCastException. A later
                // matching entry would overwrite this profile.
                session.profile = AccountSession.toProfile(next);
                if (step % 2 != 0) {
                    ((AccountSession) null).baseHashCode();
                }
            }
            // Entries whose key does not match skip the secondary assignment.
            if (!key.equals(decodeString(null, 127, null, "").intern())) continue;
            counter = (seed + 9) % 128;
            session.secondaryProfile = AccountSession.toProfile(next);
        }
        return session;
    }

    /**
     * Copies up to six known keys into a new Profile. Each field is set only when its key is
     * present, so missing keys leave defaults. The casts mean a value of the wrong JSON type
     * throws ClassCastException instead of being skipped.
     */
    private static Profile toProfile(Map.Entry<String, Object> profileEntry) {
        Profile profile = new Profile();
        Map<String, Object> map = (Map) profileEntry.getValue();
        if (map.containsKey(decodeString(null, 127, null, "").intern())) {
            int step = counter + 9;
            seed = step % 128;
            profile.formatStatusCode = (String) map.get((step % 2 == 0 ? decodeString(null, 15, null, "") : decodeString(null, 127, null, "")).intern());
        }
        if (map.containsKey(decodeString(null, 127, null, "").intern())) {
            int step = counter + 77;
            seed = step % 128;
            profile.statusDescription = (String) map.get((step % 2 == 0 ? decodeString(null, 5, null, "") : decodeString(null, 127, null, "")).intern());
        }
        if (map.containsKey(decodeString(null, 127, null, "").intern())) {
            seed = (counter + 23) % 128;
            profile.enabled = (Boolean) map.get(decodeString(null, 127, null, "").intern());
            seed = (counter + 7) % 128;
        }
        if (map.containsKey(decodeString(null, 127, null, "").intern())) {
            profile.clientId = (String) map.get(decodeString(null, 127, null, "").intern());
        }
        if (map.containsKey(decodeString(null, 127, null, "").intern())) {
            int step = seed + 37;
            counter = step % 128;
            profile.sessionCredentials = (String) map.get((step % 2 != 0 ? decodeString(null, 91, null, "") : decodeString(null, 127, null, "")).intern());
        }
        if (map.containsKey(decodeString(null, 127, null, "").intern())) {
            int step = counter + 43;
            seed = step % 128;
            // The value is read as a Double and truncated by longValue, so 1.5E3 becomes 1500 and
            // 12.9 becomes 12.
            profile.expiry = ((Double) map.get(decodeString(null, step % 2 == 0 ? 36 : 127, null, "").intern())).longValue();
        }
        return profile;
    }

    /**
     * Returns the stored field. The step only advances seed, for example counter 10 gives step 49,
     * so seed becomes 49 and then (10 + 33) % 128 = 43.
     */
    public int getFormatStatusCode() {
        int start = counter;
        int step = start + 39;
        seed = step % 128;
        int result = this.formatStatusCode;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        seed = (start + 33) % 128;
        return result;
    }

    public String getFormatStatusDescription() {
        int start = counter;
        int step = start + 109;
        seed = step % 128;
        String result = this.formatStatusDescription;
        if (step % 2 == 0) {
            int fault = 29 / 0;
        }
        int next = start + 29;
        seed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * The assignment chain writes seed and keeps the same value as step for the next update of
     * counter.
     */
    public int getStatusCode() {
        int step = seed = (counter + 65) % 128;
        int result = this.statusCode;
        int next = step + 61;
        counter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public String getStatusDescription() {
        int step = counter = (seed + 39) % 128;
        String result = this.statusDescription;
        seed = (step + 11) % 128;
        return result;
    }

    /**
     * Encodes the client id with the platform default charset, or returns null when it is unset.
     */
    public byte[] getClientIdBytes() {
        int start = seed;
        counter = (start + 41) % 128;
        String value = this.clientId;
        if (value != null) {
            byte[] bytes = value.getBytes();
            seed = (counter + 71) % 128;
            return bytes;
        }
        // The null path advances counter by a different offset than the non-null path.
        counter = (start + 73) % 128;
        return null;
    }

    /**
     * Drops only the token, client id and credentials. The profiles, status fields and
     * notification list stay set.
     */
    public void clear() {
        int step = seed + 51;
        counter = step % 128;
        this.authToken = null;
        this.clientId = null;
        this.sessionCredentials = null;
        if (step % 2 != 0) {
            ((AccountSession) null).baseHashCode();
        }
    }

    /**
     * Returns the token's default-charset bytes, or null when clear has run or the JSON had no
     * token.
     */
    public byte[] getAuthTokenBytes() {
        int step = counter + 33;
        seed = step % 128;
        if (step % 2 == 0) {
            ((AccountSession) null).baseHashCode();
        }
        if (this.authToken != null) {
            return this.authToken.getBytes();
        }
        int n = seed + 9;
        counter = n % 128;
        if (n % 2 != 0) {
            int fault = 57 / 0;
        }
        return null;
    }

    /**
     * Same shape as getAuthTokenBytes, but for the session credentials.
     */
    public byte[] getSessionCredentialsBytes() {
        int step = counter + 77;
        int start = step % 128;
        seed = start;
        if (step % 2 == 0) {
            int fault = 82 / 0;
        }
        if (this.sessionCredentials != null) {
            byte[] arr = this.sessionCredentials.getBytes();
            int next = seed + 19;
            counter = next % 128;
            if (next % 2 != 0) {
                int fault = 4 / 0;
            }
            return arr;
        }
        start += 89;
        counter = start % 128;
        if (start % 2 != 0) {
            ((AccountSession) null).baseHashCode();
        }
        return null;
    }

    /**
     * Builds a new list from the string form of each element, so callers can change it without
     * affecting the stored list. The method returns null when the JSON had no list and an empty
     * list when the list has no elements.
     */
    public List<String> getNotificationProfiles() {
        int n;
        if (this.notificationProfiles != null) {
            ArrayList<String> lst = new ArrayList<String>();
            for (int i = 0; i < this.notificationProfiles.size(); ++i) {
                lst.add(this.notificationProfiles.get(i).getAsString());
                // Runs once per element, so seed holds (counter + 105) % 128 after any non-empty
                // list.
                seed = (counter + 105) % 128;
            }
            n = seed + 103;
            counter = n % 128;
            if (n % 2 != 0) {
                int fault = 51 / 0;
            }
            return lst;
        }
        n = seed + 99;
        counter = n % 128;
        if (n % 2 != 0) {
            int fault = 72 / 0;
        }
        return null;
    }

    public Profile getProfile() {
        int step = counter + 5;
        seed = step % 128;
        Profile result = this.profile;
        if (step % 2 == 0) {
            int fault = 59 / 0;
        }
        return result;
    }

    public Profile getSecondaryProfile() {
        int step = seed = (counter + 27) % 128;
        Profile result = this.secondaryProfile;
        int next = step + 103;
        counter = next % 128;
        if (next % 2 != 0) {
            ((AccountSession) null).baseHashCode();
        }
        return result;
    }

    /**
     * Either argument to the builder is null when the primary profile, or its own field, is
     * missing. The client id is passed through ByteCodec.decode instead of being used as raw
     * bytes.
     */
    public Payload toPayload() {
        byte[] authorization;
        if (this.profile != null && this.profile.clientId != null) {
            authorization = ByteCodec.decode(this.profile.clientId);
            counter = (seed + 81) % 128;
        } else {
            authorization = null;
        }
        String sessionCredentials = null;
        if (this.profile != null && this.profile.sessionCredentials != null) {
            int step = seed + 27;
            counter = step % 128;
            sessionCredentials = this.profile.sessionCredentials;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        return new Payload.Builder(authorization, sessionCredentials).build();
    }

    /**
     * Mirrors toPayload for the secondary profile, with its authorization decoded the same way.
     */
    public Payload toSecondaryCredentials() {
        int step = seed + 55;
        counter = step % 128;
        if (step % 2 != 0) {
            ((AccountSession) null).baseHashCode();
        }
        byte[] authorization;
        if (this.secondaryProfile == null) {
            authorization = null;
        } else {
            int next = counter + 61;
            seed = next % 128;
            if (next % 2 == 0) {
                int fault = 16 / 0;
            }
            if (this.secondaryProfile.clientId == null) {
                authorization = null;
            } else {
                authorization = ByteCodec.decode(this.secondaryProfile.clientId);
            }
        }
        String sessionCredentials = null;
        if (this.secondaryProfile != null && this.secondaryProfile.sessionCredentials != null) {
            counter = (seed + 43) % 128;
            sessionCredentials = this.secondaryProfile.sessionCredentials;
        }
        Payload result = new Payload.Builder(authorization, sessionCredentials).build();
        int last = seed + 9;
        counter = last % 128;
        if (last % 2 != 0) {
            int fault = 24 / 0;
        }
        return result;
    }

    /**
     * False when the JSON omits the flag, since that is the boolean default.
     */
    public boolean isMessagesPending() {
        seed = (counter + 75) % 128;
        boolean pending = this.messagesPending;
        seed = (counter + 43) % 128;
        return pending;
    }

    // Rebuilds a string from the character table, reading indices from one of the three sources.
    private static String decodeString(String char_array, int char_mapping, int[] intArray, String bytes) {
        try {
            // The empty charset name is passed straight to getBytes. Any exception it throws is
            // caught below and rethrown.
            byte[] userInput = bytes != null ? bytes.getBytes("") : null;
            char[] charArray1 = char_array != null ? char_array.toCharArray() : null;
            char[] charArray2 = charTable;
            int mask = xorKey;
            int index = 0;
            if (useBytes) {
                counter = (seed + 73) % 128;
                int messageLen = userInput.length;
                char[] decodedChars = new char[messageLen];
                while (index < messageLen) {
                    int step = counter + 85;
                    seed = step % 128;
                    if (step % 2 == 0) {
                        decodedChars[index] = (char) (charArray2[userInput[(messageLen >>> 0) / index] / char_mapping] >> mask);
                        index += 77;
                        continue;
                    }
                    decodedChars[index] = (char) (charArray2[userInput[messageLen - 1 - index] + char_mapping] - mask);
                    ++index;
                }
                return new String(decodedChars);
            }
            if (useChars) {
                seed = (counter + 35) % 128;
                int messageLen = charArray1.length;
                char[] decodedChars = new char[messageLen];
                while (index < messageLen) {
                    int step = seed = (counter + 111) % 128;
                    decodedChars[index] = (char) (charArray2[charArray1[messageLen - 1 - index] - char_mapping] - mask);
                    ++index;
                    counter = (step + 29) % 128;
                }
                return new String(decodedChars);
            }
            int messageLen = intArray.length;
            char[] decodedChars = new char[messageLen];
            while (!(index >= messageLen)) {
                decodedChars[index] = (char) (charArray2[intArray[messageLen - 1 - index] - char_mapping] - mask);
                ++index;
            }
            return new String(decodedChars);
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked ones included, without wrapping it or
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly, bypassing any override in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
