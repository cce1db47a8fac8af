/*
 * Wraps a SerializedKey as a BaseKey and gates both construction and getParameters on a
 * SecretAccessToken when the material type's entry in Contention.MATERIAL_TYPES is 1 or 2.
 * equalsKey compares the prefix type, material type, type URL, id requirement and key bytes of two
 * such keys. getKeyParameters exposes only the type URL and prefix type through KeyTypeInfo, which
 * has no access to the key bytes.
 */
package app.memory;

import java.security.GeneralSecurityException;
import java.util.Objects;

@Immutable
public final class LegacyProtoKey extends BaseKey {
    private final SerializedKey parameters;

    private static void validate(
            SerializedKey parameters, @Nullable SecretAccessToken monitor) throws GeneralSecurityException {
        // The table is indexed by the enum's ordinal; material types mapping to any value other
        // than 1 or 2 need no token.
        switch (Contention.MATERIAL_TYPES[
                parameters.getKeyMaterialType().ordinal()]) {
            case 1:
            case 2:
                SecretAccessToken.requireAccess(monitor);
                break;
            default:
                break;
        }
    }

    public LegacyProtoKey(
            SerializedKey parameters, @Nullable SecretAccessToken monitor)
            throws GeneralSecurityException {
        validate(parameters, monitor);
        this.parameters = parameters;
    }


    @Override
    public boolean equalsKey(BaseKey peerKey) {
        if (!(peerKey instanceof LegacyProtoKey)) {
            return false;
        }
        LegacyProtoKey that = (LegacyProtoKey) peerKey;
        SerializedKey thatParameters = that.parameters;
        // Field checks run before the byte comparison, so keys that differ in their metadata never
        // have their bytes compared.
        if (!thatParameters.getOutputPrefixType().equals(parameters.getOutputPrefixType())) return false;
        if (!thatParameters.getKeyMaterialType().equals(parameters.getKeyMaterialType())) {
            return false;
        }
        if (!thatParameters.getTypeUrl().equals(parameters.getTypeUrl())) return false;
        // Objects.equals treats two absent id requirements as equal.
        if (!Objects.equals(thatParameters.getIdRequirement(), parameters.getIdRequirement())) {
            return false;
        }
        return ByteArrays.equal(
                parameters.getValue().toByteArray(),
                thatParameters.getValue().toByteArray());
    }

    @Override
    @Nullable
    public Integer getIdRequirementOrNull() {
        return parameters.getIdRequirement();
    }

    /**
     * Validation repeats on every call, so holding a key object does not remove the need for a
     * token to read its parameters.
     */
    public SerializedKey getParameters(
            @Nullable SecretAccessToken monitor) throws GeneralSecurityException {
        validate(parameters, monitor);
        return parameters;
    }

    @Override
    public KeyParameters getKeyParameters() {
        // A new KeyTypeInfo is built per call from the type URL and prefix type only.
        return new KeyTypeInfo(parameters.getTypeUrl(), parameters.getOutputPrefixType());
    }

    @Immutable
    static class KeyTypeInfo extends KeyParameters {
        private final String typeUrl;
        private final OutputPrefixType outputPrefixType;

        @Override
        public boolean hasIdRequirement() {
            // Only RAW has no id requirement; TINK, LEGACY and CRUNCHY each have one.
            return outputPrefixType != OutputPrefixType.RAW;
        }

        @Override
        public String toString() {
            return String.format(
                    "(typeUrl=%s, outputPrefixType=%s)", typeUrl, prefixTypeName(outputPrefixType));
        }

        private KeyTypeInfo(String typeUrl, OutputPrefixType outputPrefixType) {
            this.typeUrl = typeUrl;
            this.outputPrefixType = outputPrefixType;
        }

        private static String prefixTypeName(OutputPrefixType prefixType) {
            // Any constant not listed falls through to "UNKNOWN"; a null argument throws
            // NullPointerException at the switch.
            switch (prefixType) {
                case TINK:
                    return "TINK";
                case LEGACY:
                    return "LEGACY";
                case RAW:
                    return "RAW";
                case CRUNCHY:
                    return "CRUNCHY";
            }
            return "UNKNOWN";
        }
    }
}
