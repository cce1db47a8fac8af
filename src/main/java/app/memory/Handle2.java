package app.memory;

import java.util.ArrayList;

public interface Handle2 {
    void close() throws ProviderException;

    void finish() throws ProviderException;

    ArrayList<byte[]> getBlocks() throws ProviderException;

    void init(CipherBuilder builder) throws ProviderException;

    boolean isReady() throws ProviderException;

    boolean isValid();

    byte[] process(byte[] data) throws ProviderException;

    void reset() throws ProviderException;

    void setData(byte[] data) throws ProviderException;

    void setKeys(byte[] data, byte[] key) throws ProviderException;

    void update(byte[] key, byte[] data, int offset, int length) throws ProviderException;

    boolean verify(byte[] data, byte[] key) throws ProviderException;
}
