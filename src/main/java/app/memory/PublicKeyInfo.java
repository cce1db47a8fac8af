package app.memory;

/**
 * The public key of an {@link AlgorithmKeyPair}: a BIT STRING of whole bytes, written as
 * {@link CurveInfo.SeedBits}, whose bytes hold the key's own DER encoding.
 */
public class PublicKeyInfo extends AbstractEncodedResource {
    private final byte[] bytes;

    public PublicKeyInfo(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public static PublicKeyInfo of(Object obj) {
        if (obj == null || obj instanceof PublicKeyInfo) {
            return (PublicKeyInfo) obj;
        }
        if (obj instanceof DerElement) {
            DerPrimitive primitive = ((DerElement) obj).toPrimitive();
            if (primitive instanceof CurveInfo.SeedBits) {
                return new PublicKeyInfo(((CurveInfo.SeedBits) primitive).bytes);
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public byte[] getBytes() {
        return bytes.clone();
    }

    @Override
    public DerPrimitive toPrimitive() {
        return new CurveInfo.SeedBits(bytes);
    }
}
