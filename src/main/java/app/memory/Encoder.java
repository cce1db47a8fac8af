/*
 * Declares an engine that is set up by init, fed by update, and finished by doFinal, which writes
 * into output starting at outOff.
 */
package app.memory;

public interface Encoder {
    public int getMacSize();

    public void init(CipherParameters parameters) throws IllegalArgumentException;

    public int doFinal(byte[] output, int outOff)
            throws StateException, IllegalStateException;

    public void update(byte[] input, int inOff, int length)
            throws StateException, IllegalStateException;
}
