/*
 * Decodes the string form of a SecureValue from Base64 and passes the bytes, with the caller's
 * array, to CipherUtil.decryptAes, which produces the result.
 */
package app.memory;

import android.util.Base64;

public class Base64Transform implements CipherTransform
{
    private static int flag;
    private static int counter = 1;

    @Override
    public byte[] transform(final SecureValue algorithm, final byte[] array) {
        final int current = Base64Transform.flag;
        final int n = current & 0x3D;
        final int doubled = (current ^ 0x3D | n) << 1;
        final int negated = -((current | 0x3D) & ~n);
        final int next = (doubled & negated) + (negated | doubled);
        // The bit arithmetic above reduces to flag + 61, so flag 0 gives 61, which is odd and
        // selects the DEFAULT (0) decoding flag below.
        Base64Transform.counter = next % 128;

        if (next % 2 == 0) {
            return CipherUtil.decryptAes(Base64.decode(algorithm.toString(), 1), array);
        }
        else {
            return CipherUtil.decryptAes(Base64.decode(algorithm.toString(), 0), array);
        }
    }
}
