package app.memory;

public interface Encoder {
    public int getLength();

    public void process(CipherParameters parameters) throws IllegalArgumentException;

    public int update(byte[] input, int inOff)
            throws StateException, IllegalStateException;

    public void update(byte[] input, int inOff, int length)
            throws StateException, IllegalStateException;
}
