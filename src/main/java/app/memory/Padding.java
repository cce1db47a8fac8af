package app.memory;

import java.security.SecureRandom;

public interface Padding
{
    /**
     * initialise the padder.
     *
     * @param random - a SecureRandom if available.
     */
    public void init(SecureRandom random)
            throws IllegalArgumentException;

    /**
     * add the pad bytes to the passed in block, returning the
     * number of bytes added.
     */
    public int addPadding(
            byte[]  in,
            int     inOff);

    /**
     * return the number of pad bytes present in the block.
     */
    public int getPaddingLength(
            byte[]  in)
            throws CryptoException;
}
