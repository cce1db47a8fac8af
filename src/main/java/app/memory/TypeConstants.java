package app.memory;

public final class TypeConstants {
    public static final KeyTemplateProto SIZE_16 = ofSize(16);
    public static final KeyTemplateProto SIZE_32 = ofSize(32);
    public static final KeyTemplateProto SIZE_16_16 = ofSizes(16, 16);
    public static final KeyTemplateProto SIZE_32_16 = ofSizes(32, 16);
    public static final KeyTemplateProto PAIR_A = ofRange(16, 16, 32, 16, HashAlgorithm.SHA256);
    public static final KeyTemplateProto PAIR_B = ofRange(32, 16, 32, 32, HashAlgorithm.SHA256);
    public static final KeyTemplateProto NAMED_A = (KeyTemplateProto) KeyTemplateProto.newBuilder().setTypeName(new DefaultKeyManager().getTypeName()).setPrefixType(PrefixType.TINK).build();
    public static final KeyTemplateProto NAMED_B = (KeyTemplateProto) KeyTemplateProto.newBuilder().setTypeName(new AlternateKeyManager().getTypeName()).setPrefixType(PrefixType.TINK).build();

    private TypeConstants() {
    }

    public static KeyTemplateProto ofSize(int i) {
        SizedKeyFormat format = (SizedKeyFormat) SizedKeyFormat.newBuilder().setKeySize(i).build();
        return (KeyTemplateProto) KeyTemplateProto.newBuilder().setValue(format.toBytes()).setTypeName(new SizedKeyManager().getTypeName()).setPrefixType(PrefixType.TINK).build();
    }

    public static KeyTemplateProto ofSizes(int i, int i2) {
        ParamKeyFormat format = (ParamKeyFormat) ParamKeyFormat.newBuilder().setKeySize(i).setParams((FormatParams) FormatParams.newBuilder().setSize(i2).build()).build();
        return (KeyTemplateProto) KeyTemplateProto.newBuilder().setValue(format.toBytes()).setTypeName(new ParamKeyManager().getTypeName()).setPrefixType(PrefixType.TINK).build();
    }

    public static KeyTemplateProto ofRange(int i, int i2, int i3, int i4, HashAlgorithm hashAlgorithm) {
        CipherPartFormat cipherFormat = (CipherPartFormat) CipherPartFormat.newBuilder().setParams((CipherPartParams) CipherPartParams.newBuilder().setSize(i2).build()).setKeySize(i).build();
        HashPartFormat hashFormat = (HashPartFormat) HashPartFormat.newBuilder().setParams((HashPartParams) HashPartParams.newBuilder().setHash(hashAlgorithm).setTagSize(i4).build()).setKeySize(i3).build();
        CompositeKeyFormat format = (CompositeKeyFormat) CompositeKeyFormat.newBuilder().setCipherFormat(cipherFormat).setHashFormat(hashFormat).build();
        return (KeyTemplateProto) KeyTemplateProto.newBuilder().setValue(format.toBytes()).setTypeName(new CompositeKeyManager().getTypeName()).setPrefixType(PrefixType.TINK).build();
    }

    public static KeyTemplateProto forName(String str) {
        NamedKeyFormat format = (NamedKeyFormat) NamedKeyFormat.newBuilder().setName(str).build();
        return (KeyTemplateProto) KeyTemplateProto.newBuilder().setValue(format.toBytes()).setTypeName(new NamedKeyManager().getTypeName()).setPrefixType(PrefixType.TINK).build();
    }

    public static KeyTemplateProto forNamed(String str, KeyTemplateProto innerTemplate) {
        EnvelopeKeyFormat format = (EnvelopeKeyFormat) EnvelopeKeyFormat.newBuilder().setInnerTemplate(innerTemplate).setName(str).build();
        return (KeyTemplateProto) KeyTemplateProto.newBuilder().setValue(format.toBytes()).setTypeName(new EnvelopeKeyManager().getTypeName()).setPrefixType(PrefixType.RAW).build();
    }
}
