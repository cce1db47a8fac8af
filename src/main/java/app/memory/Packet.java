package app.memory;

/**
 * What a {@link CipherProvider2} makes from a key: the protocol version, the two keys the
 * packet was built with (sender's and receiver's) and the bytes derived from them.
 */
public class Packet {
    private final int version;
    private final ContentSource senderKey;
    private final ContentSource receiverKey;
    private final byte[] data;

    public Packet(int version, ContentSource senderKey, ContentSource receiverKey, byte[] data) {
        this.version = version;
        this.senderKey = senderKey;
        this.receiverKey = receiverKey;
        this.data = data;
    }

    public int getVersion() {
        return version;
    }

    public ContentSource getSenderKey() {
        return senderKey;
    }

    public ContentSource getReceiverKey() {
        return receiverKey;
    }
}
