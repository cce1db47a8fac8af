package app.memory;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PacketCodecTest {

    /**
     * Key transport (option 3) runs through the provider's two createCipher steps; both stop at
     * the codec's emptied hidden-string table (the refusal message and the HMAC name).
     */
    @Test
    public void bothStepsStopAtTheEmptiedStringTable() {
        CipherProvider2 provider = new PacketCodec();
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> provider.createCipher(new Packet(ProtocolVersion.CURRENT.getVersion(), null, null, new byte[0]),
                        new CipherKey2(1, "key", new byte[48], 48)));
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> provider.createCipher(null, new byte[16], new byte[16], new SecureRandomHolder()));
    }
}
