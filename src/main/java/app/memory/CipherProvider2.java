package app.memory;

public abstract class CipherProvider2
{

    public abstract CipherResult createCipher(CipherParams params, byte[] firstBytes, byte[] secondBytes, BufferPool pool)
        throws ProcessingException;

    public abstract CipherBase createCipher(CipherResult result, CipherKey2 key)
        throws ProcessingException;
}
