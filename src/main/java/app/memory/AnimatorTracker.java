/*
 * Makes 32-byte private keys, then derives public keys and shared values from them. scalarMult
 * checks the key length, clamps a copy of the private scalar and passes it with the peer's 32-byte
 * u-coordinate to CurveMath.scalarMultiply. FieldElements.toBytes then serializes the 11-limb
 * result. getPublicKey calls scalarMult with a base point of 9 followed by 31 zero bytes.
 */
package app.memory;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class AnimatorTracker {
    public static byte[] generatePrivateKey() {
        byte[] privateKey = ShortByReference.randomBytes(32);
        privateKey[0] = (byte) (privateKey[0] | 7);
        privateKey[31] = (byte) (privateKey[31] & 63);
        privateKey[31] = (byte) (privateKey[31] | -128);
        return privateKey;
    }

    public static byte[] scalarMult(byte[] privateKey, byte[] publicKey) throws InvalidKeyException {
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        long[] x2 = new long[11];
        // Works on a copy, so clamping never alters the caller's array.
        byte[] x1 = Arrays.copyOf(privateKey, 32);
        // Clears the low three bits, clears the top bit and sets bit 254; for example 0xFF becomes
        // 0xF8 in byte 0.
        x1[0] = (byte) (x1[0] & 248);
        x1[31] = (byte) (x1[31] & 127);
        x1[31] = (byte) (x1[31] | 64);
        CurveMath.scalarMultiply(x2, x1, publicKey);
        return FieldElements.toBytes(x2);
    }

    public static byte[] getPublicKey(byte[] privateKey) throws InvalidKeyException {
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        byte[] basePoint = new byte[32];
        basePoint[0] = 9;
        return scalarMult(privateKey, basePoint);
    }

    private AnimatorTracker() {
    }
}
