package app.memory;

/**
 * The protected string {@link EncodedString} under the name its callers (codecs, messages,
 * {@link SecureResource}) use: the same constructors, the same members.
 */
public class ContentWrapper extends EncodedString implements SecureValue {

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
}
