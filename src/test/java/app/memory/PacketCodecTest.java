package app.memory;

import org.junit.Test;

public class PacketCodecTest {

    /**
     * Key transport (option 3) runs through the provider's two createCipher steps; both stop at
     * the codec's emptied hidden-string table (the refusal message and the HMAC name).
     */
    @Test
    public void bothStepsStopAtTheEmptiedStringTable() {
        CipherProvider2 provider = new PacketCodec();
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class,
                () -> provider.createCipher(new Packet(ProtocolVersion.CURRENT.getVersion(), null, null, new byte[0]),
                        new CipherKey2(1, "key", new byte[48], 48)),
                "PacketCodec.decodeString", "PacketCodec.parseKeys", "PacketCodec.createCipher");
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class,
                () -> provider.createCipher(null, new byte[16], new byte[16], new SecureRandomHolder()),
                "PacketCodec.decodeString", "PacketCodec.createCipher");
    }
}
