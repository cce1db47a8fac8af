/*
 * Two-step factory: one method builds a Packet from source, byte arrays and randomness; the other
 * builds a CipherBase from that Packet and a key.
 */
package app.memory;

public abstract class CipherProvider2
{

    public abstract Packet createCipher(ContentSource params, byte[] firstBytes, byte[] secondBytes, SecureRandomHolder pool)
        throws ProcessingException;

    public abstract CipherBase createCipher(Packet result, CipherKey2 key)
        throws ProcessingException;
}
