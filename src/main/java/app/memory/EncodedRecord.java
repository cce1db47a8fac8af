package app.memory;

/**
 * A descriptor built from an encrypted value and the parts that go with it.
 */
public class EncodedRecord {
    /** One part that goes with the encrypted value. */
    public interface Part {
    }

    protected final byte[] encryptedValue;
    protected final Part[] parts;

    public EncodedRecord(byte[] encryptedValue, Part... parts) {
        this.encryptedValue = encryptedValue;
        this.parts = parts;
    }
}
