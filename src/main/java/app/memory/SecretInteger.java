/*
 * Holds a BigInteger that can only be wrapped or read back by passing a non-null JsonArray access
 * object, which is checked for null and nothing else.
 */
package app.memory;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Objects;

@Immutable
public final class SecretInteger {
    private final BigInteger value;

    private SecretInteger(BigInteger value) {
        this.value = value;
    }

    public static SecretInteger of(BigInteger value, JsonArray access) {
        Objects.requireNonNull(access, "SecretKeyAccess required");
        return new SecretInteger(value);
    }

    public BigInteger getValue(JsonArray access) {
        Objects.requireNonNull(access, "SecretKeyAccess required");
        return value;
    }

    public boolean sameValue(SecretInteger arg) {
        // Compares the two's-complement byte arrays of both values with MessageDigest.isEqual, not
        // with BigInteger.equals.
        return MessageDigest.isEqual(value.toByteArray(), arg.value.toByteArray());
    }
}
