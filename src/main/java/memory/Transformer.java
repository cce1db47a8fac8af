/*
 * Declares conversion of bytes from a source buffer into either a destination buffer or an array,
 * with both calls able to throw GeneralSecurityException.
 */
package memory;

import java.security.GeneralSecurityException;

public interface Transformer
{
    public void transform(java.nio.ByteBuffer sourceBuffer, int inputSize, boolean accumulate, java.nio.ByteBuffer destBuffer)
            throws GeneralSecurityException;

    public void transformToArray(java.nio.ByteBuffer sourceBuffer, byte[] destArray)
            throws GeneralSecurityException;
}
