package app.memory;

/**
 * The protected string {@link EncodedString} under the name its callers (codecs, messages,
 * {@link SecureResource}) use: the same constructors, the same members; as a {@link ContentSource}
 * it hands out, takes over and releases its bytes.
 */
public class ContentWrapper extends EncodedString implements SecureValue, ContentSource {

    protected ContentWrapper() {
    }

    public ContentWrapper(String data) {
        super(data);
    }

    public ContentWrapper(byte[] data, boolean wipeData) {
        super(data, wipeData);
    }

    public ContentWrapper(byte[] data, String charsetName, boolean wipeData) {
        super(data, charsetName, wipeData);
    }

    @Override
    public byte[] readBytes() {
        return copyBytes();
    }

    /** Takes over a copy of the plain bytes of {@code source}, wiping the bytes held before. */
    @Override
    public ContentSource load(ContentSource source) {
        byte[] bytes = source.readBytes();
        if (keyBytes != null) {
            java.util.Arrays.fill(keyBytes, (byte) 0);
        }
        this.keyBytes = bytes;
        this.dataLength = bytes.length;
        return this;
    }

    @Override
    public void release() {
        if (keyBytes != null) {
            java.util.Arrays.fill(keyBytes, (byte) 0);
        }
    }

    @Override
    public int size() {
        return keyBytes == null ? 0 : keyBytes.length;
    }

    /** A copy of the plain bytes and their length, held apart from this one. */
    @Override
    public ContentSource copy() {
        ContentWrapper copy = new ContentWrapper(readBytes(), charsetName, true);
        copy.dataLength = dataLength;
        return copy;
    }

    @Override
    public Snapshotable snapshot() {
        return new ContentWrapper(readBytes(), charsetName, true);
    }

    public int getLength() {
        return dataLength;
    }

    public void setLength(int length) {
        this.dataLength = length;
    }
}
