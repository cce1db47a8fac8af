/*
 * Builds an authentication request as a JSON-serializable object with a top-level version, method
 * and securityMethod, a securityParameters section for credentials and a methodParameters section
 * for the request body. The constructor validates its inputs and creates both sections, and the
 * setters then fill them in. serialize turns the whole object into JSON bytes and afterwards
 * overwrites every credential field, so all setters must run before serialize, and a repeated
 * serialize without re-setting credentials emits blank values.
 */
package app.memory;

import android.os.Build;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class SignedRequest {
    /**
     * Static state read by decodeString: the two flags pick which input it reads, and table and
     * key drive the lookup.
     */
    private static char[] table = new char[0];
    private static boolean alternate = true;
    private static boolean reverse = true;
    private static int key = 225;

    /**
     * Rejects a null or empty method, securityMethod or domain with an IllegalArgumentException
     * before any field is set. number is stored as version, and timestamp and domain go into
     * securityParameters.
     */
    public SignedRequest(int number, String method, String securityMethod, String domain, long timestamp) throws InitException {
        if (ByteUtils.isNullOrEmpty(method) || ByteUtils.isNullOrEmpty(securityMethod) || ByteUtils.isNullOrEmpty(domain)) throw new IllegalArgumentException(decodeString(null, 127, null, "").intern());

        this.version = number;
        this.method = method;
        this.securityMethod = securityMethod;

        securityParameters = new SecurityParameters(timestamp, domain);
        // A fresh Payload starts with responseDelaySeconds at -1 and a DeviceInfo already
        // attached.
        methodParameters = new Payload();
    }

    public void setApplicationId(String id) {
        methodParameters.applicationId = id;
    }

    /**
     * Each value is applied only when it is non-null and non-empty; otherwise the earlier value
     * stays, which is null if it was never set.
     */
    public void setSecurityValues(byte[] otp, byte[] registrationCode, byte[] userId) {

        if (otp != null) {
            if (otp.length != 0) {
                securityParameters.setOtp(otp);
            }
        }

        if (registrationCode != null && registrationCode.length != 0) {
            securityParameters.setRegistrationCode(registrationCode);
        }

        if (userId != null) {
            if (userId.length != 0) {
                securityParameters.setUserId(userId);
            }
        }
    }

    /**
     * Unlike the other setters, missing credentials raise the checked InitException, so both id
     * and authToken must be non-empty.
     */
    public void setClientCredentials(byte[] id, byte[] authToken) throws InitException {
        if (ByteUtils.isNullOrEmpty(id) || authToken == null || (authToken.length == 0)){
            throw new InitException(decodeString(null, 127, null, "").intern());
        }

        securityParameters.setClientId(id);
        securityParameters.setAuthToken(authToken);
    }

    /**
     * clientTag is stored as userAlias, and the tag list replaces any earlier notification
     * profiles.
     */
    public void setProfileInfo(String platform, String clientTag, List<String> tags) {
        methodParameters.platform = platform;
        methodParameters.userAlias = clientTag;

        setNotificationProfiles(tags);
    }

    public void setMessageId(String messageId) {
        methodParameters.messageId = messageId;
    }

    /**
     * This also overwrites messageId. contentId is stored as providerId, and content is passed
     * through ByteCodec.encode before becoming a String; null content leaves the field null.
     */
    public void setContentInfo(String contentId, String messageId, byte[] content, String contentMessageType) {
        methodParameters.providerId = contentId;
        methodParameters.messageId = messageId;
        methodParameters.content = content == null ? null : new String(ByteCodec.encode(content));
        methodParameters.contentType = contentMessageType;
    }

    /**
     * A non-negative delay changes which serializer configuration serialize uses.
     */
    public void setMessageIdAndDelay(String messageId, int messageDelay) {
        methodParameters.messageId = messageId;
        methodParameters.responseDelaySeconds = messageDelay;
    }

    /**
     * The previous list is always replaced. Null tags give an empty ProfileList rather than null,
     * so the field is set after every call.
     */
    public void setNotificationProfiles(List<String> tags) {
        ProfileList notificationProfiles = new ProfileList();
        if (tags != null) {
            for (String tag : tags) {
                notificationProfiles.add(new DynamicValue(tag));
            }
        }

        methodParameters.notificationProfiles = notificationProfiles;
    }

    public byte[] serialize() {
        byte[] bytes;

        new JsonSupport();
        // A negative delay selects the builder with option 2 added. The default is -1, so a
        // request whose delay was never set takes this path. After setMessageIdAndDelay("m", 5), 5
        // is not below 0, so the plain default builder is used. getBytes uses the platform default
        // charset.
        bytes = ((methodParameters.responseDelaySeconds < 0)?
                new JsonBuilder().withDefaults().withOption(2).build()
                : new JsonBuilder().withDefaults().build()
        )
                .toJson(this)
                .getBytes();

        // Clear the secrets once the request has been serialized.
        byte[] blank = "".getBytes();
        // The overwrite happens only after toJson, so the output still holds the real values while
        // the object does not.
        if(securityParameters != null) {
            securityParameters.setClientId(blank);
            securityParameters.setAuthToken(blank);
            securityParameters.setOtp(blank);
            securityParameters.setRegistrationCode(blank);
            securityParameters.setUserId(blank);
        }

        return bytes;
    }

    /**
     * Holds the credential fields. Each setter converts bytes to a String with the platform
     * default charset.
     */
    class SecurityParameters {
        public SecurityParameters(long utcTimestamp, String endpointDomain) {
            this.utcTimestamp = utcTimestamp;
            this.domain = endpointDomain;
        }

        @SerializedName("otp")
        public String otp;

        @SerializedName("clientId")
        public String clientId;

        @SerializedName("authToken")
        public String authToken;

        @SerializedName("userId")
        public String userId;

        @SerializedName("utcTimestamp")
        public long utcTimestamp;

        @SerializedName("registrationCode")
        public String registrationCode;

        @SerializedName("domain")
        public String domain;

        public void setOtp(byte[] otp) {
            this.otp = new String(otp);
        }

        public void setClientId(byte[] clientId) {
            this.clientId = new String(clientId);
        }

        public void setAuthToken(byte[] authToken) {
            this.authToken = new String(authToken);
        }

        public void setUserId(byte[] userId) {
            this.userId = new String(userId);
        }

        public void setRegistrationCode(byte[] registrationCode) {
            this.registrationCode = new String(registrationCode);
        }
    }

    /**
     * The request body. Its private constructor means only the enclosing request creates it.
     */
    class Payload {
        @SerializedName("applicationId")
        public String applicationId;

        @SerializedName("platform")
        public String platform;

        @SerializedName("userAlias")
        public String userAlias;

        @SerializedName("providerId")
        public String providerId;

        @SerializedName("messageId")
        public String messageId;

        @SerializedName("content")
        public String content;

        @SerializedName("notificationProfiles")
        public ProfileList notificationProfiles;

        @SerializedName("contentType")
        public String contentType;

        /**
         * -1 means no delay was set, and serialize checks it to choose the builder configuration.
         */
        @SerializedName("responseDelaySeconds")
        private int responseDelaySeconds = -1;

        /**
         * Created with the Payload, so every serialized request carries client data.
         */
        @SerializedName("clientData")
        public DeviceInfo clientData = new DeviceInfo();

        private Payload() {}
    }

    class DeviceInfo {

        @SerializedName("osVersion")
        public String osVersion = Build.VERSION.RELEASE;

        private DeviceInfo() {}
    }

    /**
     * These five fields become the top-level JSON keys named in their annotations.
     */
    @SerializedName("version")
    public int version;

    @SerializedName("method")
    public String method;

    @SerializedName("securityMethod")
    public String securityMethod;

    @SerializedName("securityParameters")
    public SecurityParameters securityParameters;

    @SerializedName("methodParameters")
    public Payload methodParameters;

    // Decodes an obfuscated string by reverse lookup in the character table.
    private static String decodeString (String str, int fallbackKey, int[] codes, String qualifier) {
        // The static flags choose the input: when reverse is set it reads qualifier's bytes,
        // otherwise alternate reads str's characters, otherwise it reads codes. Each branch walks
        // its input from the end, offsets each code by fallbackKey, looks the result up in table
        // and subtracts key. Any Throwable is passed on unchecked through rethrow.
        try {
            byte[] qualifierBytes = qualifier != null ? qualifier.getBytes("") : null;
            char[] typeCodes = str != null ? str.toCharArray() : null;
            int localKey = key;
            boolean reverseBool = reverse;
            if(reverseBool) {
                int codesLength = qualifierBytes.length;

                char[] value = new char[codesLength];

                for (int i = 0; i < codesLength; i++) {
                    int endLookup = qualifierBytes[codesLength - 1 - i];

                    int token = endLookup + fallbackKey;
                    int char_code = table[token];
                    char result = (char)(char_code - localKey);

                    value[i] = result;
                }

                return new String(value);
            }
            else if(alternate) {
                int codesLength = typeCodes.length;

                char[] value = new char[codesLength];

                for (int i = 0; i < codesLength; i++) {
                    int endLookup = typeCodes[codesLength - 1 - i];

                    int token = endLookup - fallbackKey;
                    int char_code = table[token];
                    char result = (char)(char_code - localKey);

                    value[i] = result;
                }

                return new String(value);
            }
            else {
                int codesLength = codes.length;

                char[] value = new char[codesLength];

                for (int i = 0; i < codesLength; i++) {
                    int endLookup = codes[codesLength - 1 - i];

                    int token = endLookup - fallbackKey;
                    int char_code = table[token];
                    char result = (char)(char_code - localKey);

                    value[i] = result;
                }
                return new String(value);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so a checked exception escapes without a throws
        // clause. The RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }
}
