package app.memory;

/**
 * The version of the packet protocol: the version byte {@link PacketCodec#versionByte()} names,
 * written first in a packet and in the key record it unwraps.
 */
public enum ProtocolVersion {
    CURRENT((byte) 0x10);

    private final byte version;

    ProtocolVersion(byte version) {
        this.version = version;
    }

    public byte getVersion() {
        return version;
    }
}
