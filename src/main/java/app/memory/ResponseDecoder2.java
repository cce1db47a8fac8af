/*
 * Declares turning a Config into a string, either alone or with extra strings, integers and byte
 * blocks.
 */
package app.memory;

public interface ResponseDecoder2 {
    public String decodeWith(Config config, String first, String second, int[] values, byte[][] blocks) throws app.memory.DecodeException2, ProcessingException, app.memory.CryptoException3, ResponseDecodeException;

    public String decode(Config config) throws app.memory.DecodeException2, ProcessingException, app.memory.CryptoException3, ResponseDecodeException;
}
