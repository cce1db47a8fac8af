/*
 * Builds key templates. Each factory serializes a format message to bytes as the template value,
 * takes the key type from a newly constructed key manager, and sets an output prefix type. The
 * static constants are created at class load with fixed sizes, except NAMED_A and NAMED_B, which
 * carry only a key type and prefix and no value. Every template uses the TINK prefix except those
 * from forNamed, which use RAW.
 */
package app.memory;

public final class TypeConstants {
    public static final KeyTemplate SIZE_16 = ofSize(16);
    public static final KeyTemplate SIZE_32 = ofSize(32);
    public static final KeyTemplate SIZE_16_16 = ofSizes(16, 16);
    public static final KeyTemplate SIZE_32_16 = ofSizes(32, 16);
    /**
     * ofRange takes cipher key size, cipher parameter size, hash key size and tag size in that
     * order. PAIR_A thus has cipher key 16 and parameter 16, hash key 32 and tag 16, and PAIR_B
     * has cipher key 32 and parameter 16, hash key 32 and tag 32, both hashing with SHA256.
     */
    public static final KeyTemplate PAIR_A = ofRange(16, 16, 32, 16, HashType.SHA256);
    public static final KeyTemplate PAIR_B = ofRange(32, 16, 32, 32, HashType.SHA256);
    public static final KeyTemplate NAMED_A = KeyTemplate.newBuilder().setKeyType(new ChaChaKeyManager().getTypeName()).setOutputPrefixType(OutputPrefixType.TINK).build();
    public static final KeyTemplate NAMED_B = KeyTemplate.newBuilder().setKeyType(new AlternateKeyManager().getTypeName()).setOutputPrefixType(OutputPrefixType.TINK).build();

    private TypeConstants() {
    }

    public static KeyTemplate ofSize(int i) {
        SizedKeyFormat format = SizedKeyFormat.newBuilder().setKeySize(i).build();
        return KeyTemplate.newBuilder().setValue(format.toBytes()).setKeyType(new SizedKeyManager().getTypeName()).setOutputPrefixType(OutputPrefixType.TINK).build();
    }

    public static KeyTemplate ofSizes(int i, int i2) {
        // The first argument is the key size and the second is the nested parameter size, so
        // SIZE_32_16 has key size 32 and parameter size 16.
        ParamKeyFormat format = ParamKeyFormat.newBuilder().setKeySize(i).setParams(FormatParams.newBuilder().setSize(i2).build()).build();
        return KeyTemplate.newBuilder().setValue(format.toBytes()).setKeyType(new ParamKeyManager().getTypeName()).setOutputPrefixType(OutputPrefixType.TINK).build();
    }

    public static KeyTemplate ofRange(int i, int i2, int i3, int i4, HashType hashAlgorithm) {
        CipherPartFormat cipherFormat = CipherPartFormat.newBuilder().setParams(CipherPartParams.newBuilder().setSize(i2).build()).setKeySize(i).build();
        HashPartFormat hashFormat = HashPartFormat.newBuilder().setParams(HashPartParams.newBuilder().setHash(hashAlgorithm).setTagSize(i4).build()).setKeySize(i3).build();
        CompositeKeyFormat format = CompositeKeyFormat.newBuilder().setCipherFormat(cipherFormat).setHashFormat(hashFormat).build();
        return KeyTemplate.newBuilder().setValue(format.toBytes()).setKeyType(new CompositeKeyManager().getTypeName()).setOutputPrefixType(OutputPrefixType.TINK).build();
    }

    public static KeyTemplate forName(String str) {
        NamedKeyFormat format = NamedKeyFormat.newBuilder().setName(str).build();
        return KeyTemplate.newBuilder().setValue(format.toBytes()).setKeyType(new NamedKeyManager().getTypeName()).setOutputPrefixType(OutputPrefixType.TINK).build();
    }

    public static KeyTemplate forNamed(String str, KeyTemplate innerTemplate) {
        // The inner template is embedded whole in the envelope format alongside the name.
        EnvelopeKeyFormat format = EnvelopeKeyFormat.newBuilder().setInnerTemplate(innerTemplate).setName(str).build();
        return KeyTemplate.newBuilder().setValue(format.toBytes()).setKeyType(new EnvelopeKeyManager().getTypeName()).setOutputPrefixType(OutputPrefixType.RAW).build();
    }
}
