/*
 * Holds an RSA key as a fixed modulus and exponent, set once by the constructor; the privateKey
 * flag tells whether the exponent is the private or the public one.
 */
package app.memory;

import java.math.BigInteger;

/**
 * An RSA key: its modulus and its public or private exponent.
 */
public class RsaKeyParams implements CipherParameters {

    private final boolean privateKey;
    private final BigInteger modulus;
    private final BigInteger exponent;

    public RsaKeyParams(boolean privateKey, BigInteger modulus, BigInteger exponent) {
        this.privateKey = privateKey;
        this.modulus = modulus;
        this.exponent = exponent;
    }

    public boolean isPrivate() {
        return privateKey;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public BigInteger getExponent() {
        return exponent;
    }
}
