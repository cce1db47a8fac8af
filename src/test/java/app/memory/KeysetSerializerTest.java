/*
 * Round-trips a JSON keyset through KeysetSerializer in two ways. The clear-text form needs an
 * AccessGrant that answers true. The sealed form is encrypted under a NoncePrefixedAead master key
 * with associated data.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;
import org.junit.Test;

public class KeysetSerializerTest {
    /**
     * primaryKeyId and keyId are 3000000000, which is above the int maximum of 2147483647. The key
     * data is marked ASYMMETRIC_PRIVATE, and the exact string comparison below requires every
     * field back unchanged.
     */
    private static final String KEYSET = "{\"primaryKeyId\":3000000000,\"key\":[{\"keyData\":"
            + "{\"typeUrl\":\"type.googleapis.com/google.crypto.tink.EcdsaPrivateKey\",\"value\":\"AQID\","
            + "\"keyMaterialType\":\"ASYMMETRIC_PRIVATE\"},\"status\":\"ENABLED\",\"keyId\":3000000000,"
            + "\"outputPrefixType\":\"TINK\"}]}";

    @Test
    public void secretKeysetsRoundTripInTheClearOnlyWithAccessAndEncryptedUnderTheMasterKey()
            throws GeneralSecurityException {
        AccessGrant access = () -> true;
        Keyset keyset = KeysetSerializer.parseKeyset(KEYSET, access);
        assertEquals(KEYSET, KeysetSerializer.serializeKeyset(keyset, access));
        // The overloads that take no grant refuse this keyset both when parsing and when
        // serializing.
        assertThrows(GeneralSecurityException.class, () -> KeysetSerializer.parseKeyset(KEYSET));
        assertThrows(GeneralSecurityException.class, () -> KeysetSerializer.serializeKeyset(keyset));

        NoncePrefixedAead masterKey = new NoncePrefixedAead(new byte[32]);
        String sealed = KeysetSerializer.serializeKeyset(keyset, masterKey, new byte[] {1});
        Keyset opened = KeysetSerializer.parseKeyset(sealed, masterKey, new byte[] {1});
        assertEquals(KEYSET, KeysetSerializer.serializeKeyset(opened, access));
        // Opening with associated data {2} fails because the keyset was sealed with {1}.
        assertThrows(GeneralSecurityException.class,
                () -> KeysetSerializer.parseKeyset(sealed, masterKey, new byte[] {2}));
        // Malformed JSON also ends in a GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> KeysetSerializer.parseKeyset("{", access));
    }
}
