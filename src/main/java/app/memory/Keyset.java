/*
 * Converts a keyset between its JSON form and an immutable list of KeysetAccess entries plus a
 * primary key id. Plain reads and writes go through checkNoSecret and fail if any entry reports
 * access. Sealed reads and writes wrap the JSON text in a single "encryptedKeyset" property,
 * encrypted by the master AuthenticatedCipher with the caller's associated data. In both
 * directions the data passes through fromJson or toJson, so the two methods must stay
 * field-for-field symmetric.
 */
package app.memory;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * A set of keys with the id of the primary one, in Tink's JSON keyset format: {"primaryKeyId",
 * "key": [{"keyData": {"typeUrl", "value" (base64), "keyMaterialType"}, "status", "keyId",
 * "outputPrefixType"}]}; encrypted, {"encryptedKeyset": base64}.
 */
public final class Keyset {
    /** The grant a keyset uses on its own keys once its caller's access has been checked. */
    private static final AccessGrant FULL_ACCESS = () -> true;

    /**
     * Held as a signed int but written unsigned: an id of -1 is written as 4294967295, and reading
     * that back through getAsLong and the int cast gives -1 again.
     */
    private final int primaryKeyId;
    private final List<KeysetAccess> keys;

    private Keyset(int primaryKeyId, List<KeysetAccess> keys) {
        this.primaryKeyId = primaryKeyId;
        // fromJson always passes a freshly built list, so the read-only view is the only reference
        // to it.
        this.keys = Collections.unmodifiableList(keys);
    }

    /** Reads a keyset that holds no secret key material. */
    static Keyset readUnencrypted(KeysetJsonReader reader) throws IOException, GeneralSecurityException {
        // The check runs after parsing, so the whole keyset is read before it is rejected.
        Keyset keyset = fromJson(reader.read());
        keyset.checkNoSecret();
        return keyset;
    }

    /** Writes this keyset, which must hold no secret key material. */
    void writeUnencrypted(KeysetJsonWriter writer) throws IOException, GeneralSecurityException {
        // Checking first means nothing reaches the writer when the keyset holds secret material.
        checkNoSecret();
        writer.write(toJson());
    }

    /** Reads a keyset encrypted under {@code masterKey} with {@code associatedData}. */
    static Keyset read(KeysetJsonReader reader, AuthenticatedCipher masterKey, byte[] associatedData)
            throws IOException, GeneralSecurityException {
        JsonElement sealed = reader.read().get("encryptedKeyset");
        // A missing property is reported as a GeneralSecurityException, unlike the IOException for
        // malformed JSON.
        if (sealed == null) {
            throw new GeneralSecurityException("No encrypted keyset");
        }
        byte[] plain = masterKey.decrypt(Base64.getDecoder().decode(sealed.getAsString()), associatedData);
        try {
            // This catch covers invalid JSON text and a top-level value that is not an object;
            // fromJson already wraps its own failures.
            return fromJson(JsonParser.parseString(new String(plain, Encodings.KEYSET_CHARSET)).getAsJsonObject());
        } catch (RuntimeException e) {
            throw new IOException("Malformed keyset", e);
        }
    }

    /** Writes this keyset encrypted under {@code masterKey} with {@code associatedData}. */
    void write(KeysetJsonWriter writer, AuthenticatedCipher masterKey, byte[] associatedData)
            throws IOException, GeneralSecurityException {
        // The associated data passed here must be given again to read, or decryption will not
        // match.
        byte[] sealed = masterKey.encrypt(toJson().toString().getBytes(Encodings.KEYSET_CHARSET), associatedData);
        JsonObject out = new JsonObject();
        out.addProperty("encryptedKeyset", Base64.getEncoder().encodeToString(sealed));
        writer.write(out);
    }

    /**
     * Every field of every entry is required: a missing field, a wrong JSON type, bad base64 or an
     * unknown enum name raises a RuntimeException, which is rethrown as IOException. Ids are read
     * as longs and cast to int, matching the unsigned form toJson writes.
     */
    static Keyset fromJson(JsonObject json) throws IOException {
        try {
            List<KeysetAccess> keys = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray("key")) {
                JsonObject key = element.getAsJsonObject();
                JsonObject data = key.getAsJsonObject("keyData");
                KeyPayload payload = new KeyPayload(data.get("typeUrl").getAsString(),
                        Base64.getDecoder().decode(data.get("value").getAsString()),
                        data.get("keyMaterialType").getAsString());
                keys.add(new KeysetAccess(
                        new PayloadKey(payload, OutputPrefixType.valueOf(key.get("outputPrefixType").getAsString())),
                        KeysetAccess.AccessState.valueOf(key.get("status").getAsString()),
                        (int) key.get("keyId").getAsLong()));
            }
            return new Keyset((int) json.get("primaryKeyId").getAsLong(), keys);
        } catch (RuntimeException e) {
            throw new IOException("Malformed keyset", e);
        }
    }

    JsonObject toJson() throws GeneralSecurityException {
        JsonArray array = new JsonArray();
        for (KeysetAccess access : keys) {
            // The keyset has already decided to expose its own keys, so it passes FULL_ACCESS;
            // each source is expected to be a PayloadKey, as fromJson creates.
            PayloadKey source = (PayloadKey) access.getSource(FULL_ACCESS);
            KeyPayload payload = source.getPayload();
            JsonObject data = new JsonObject();
            data.addProperty("typeUrl", payload.getTypeUrl());
            data.addProperty("value", Base64.getEncoder().encodeToString(payload.getValue()));
            data.addProperty("keyMaterialType", payload.getMaterialType());
            JsonObject key = new JsonObject();
            key.add("keyData", data);
            key.addProperty("status", access.getState().name());
            // The key id is stored as the entry's mode and masked to write it unsigned, as with
            // primaryKeyId.
            key.addProperty("keyId", access.getMode() & 0xFFFFFFFFL);
            key.addProperty("outputPrefixType", source.getPrefixType().name());
            array.add(key);
        }
        JsonObject json = new JsonObject();
        json.addProperty("primaryKeyId", primaryKeyId & 0xFFFFFFFFL);
        json.add("key", array);
        return json;
    }

    /**
     * Throws on the first entry whose hasAccess() is true; an empty keyset passes.
     */
    private void checkNoSecret() throws GeneralSecurityException {
        for (KeysetAccess access : keys) {
            if (access.hasAccess()) {
                throw new GeneralSecurityException("The keyset holds secret key material");
            }
        }
    }
}
