package app.memory;

import java.math.BigInteger;

/**
 * The RSA operation under {@link CipherAdapter}: turns a block into a number below the modulus,
 * raises it to the key's exponent, and turns the result back into a block of the key's size.
 */
class BufferedCipherCore {

    private RsaKeyParams key;
    private boolean forEncryption;

    void init(boolean forEncryption, CipherParameters params) {
        this.key = (RsaKeyParams) params;
        this.forEncryption = forEncryption;
    }

    /** The most bytes one input block may hold. */
    int getUpdateOutputSize() {
        int bytes = (key.getModulus().bitLength() + 7) / 8;
        return forEncryption ? bytes - 1 : bytes;
    }

    /** The size of one output block. */
    int getOutputSize() {
        int bytes = (key.getModulus().bitLength() + 7) / 8;
        return forEncryption ? bytes : bytes - 1;
    }

    /** The input block as a number; it must be below the modulus. */
    BigInteger processBytes(byte[] input, int inOff, int len) {
        if (len > getUpdateOutputSize() + 1 || (len == getUpdateOutputSize() + 1 && !forEncryption)) {
            throw new CryptoException2("input too large for RSA cipher.");
        }
        byte[] block = new byte[len];
        System.arraycopy(input, inOff, block, 0, len);
        BigInteger value = new BigInteger(1, block);
        if (value.compareTo(key.getModulus()) >= 0) {
            throw new CryptoException2("input too large for RSA cipher.");
        }
        return value;
    }

    BigInteger transform(BigInteger input) {
        return input.modPow(key.getExponent(), key.getModulus());
    }

    /** The result as a block: full output size when encrypting, without a leading zero when decrypting. */
    byte[] finish(BigInteger result) {
        byte[] output = result.toByteArray();
        if (output[0] == 0 && (!forEncryption || output.length > getOutputSize())) {
            byte[] trimmed = new byte[output.length - 1];
            System.arraycopy(output, 1, trimmed, 0, trimmed.length);
            output = trimmed;
        }
        if (forEncryption && output.length < getOutputSize()) {
            byte[] padded = new byte[getOutputSize()];
            System.arraycopy(output, 0, padded, padded.length - output.length, output.length);
            output = padded;
        }
        return output;
    }
}
