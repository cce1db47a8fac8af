/*
 * Derives keys, HMACs and message digests from byte arrays through the JDK crypto APIs and a
 * StreamModeCipher over Sha256Digest. Invalid input and provider failures surface as
 * CryptoException4, whose messages come from decodeString. Every method rewrites the shared static
 * guardA and guardB counters, and digest reads guardA to pick between two algorithm names, so the
 * digest algorithm depends on which calls ran before it.
 */
package app.memory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import util.crypto.core.BlowfishCipher;

public final class HashUtil {
    private static int guardA = 1;
    private static int guardB = 0;
    private static final int[] tableKey = {};

    /**
     * Delegates to run with count and length unchanged, so data and key must both be non-null and
     * non-empty or CryptoException4 is thrown.
     */
    public static byte[] process(byte[] data, byte[] key, int count, int length) throws CryptoException4 {
        guardB = (guardA + 15) % 128;
        byte[] hash = run(data, key, count, length);
        guardB = (guardA + 27) % 128;
        return hash;
    }

    private static byte[] run(byte[] data, byte[] key, int count, int length) throws CryptoException4 {
        if (!ByteArrayOps.isNullOrEmpty(data)) {
            guardA = (guardB + 77) % 128;
            if (!ByteArrayOps.isNullOrEmpty(key)) {
                // The cipher is initialised with data, key and count before generateKey, and the
                // result is cast to KeyParameter to read its raw bytes.
                StreamModeCipher applier = new StreamModeCipher(new Sha256Digest());
                applier.init(data, key, count);
                byte[] hash = ((KeyParameter) applier.generateKey(length)).getKey();
                guardA = (guardB + 29) % 128;
                return hash;
            }
        }
        throw new CryptoException4(decodeString(new int[]{}, 46).intern());
    }

    public static byte[] hmac(byte[] key, int offset, int length, byte[] data) throws CryptoException4 {
        try {
            // Uses length bytes of key from offset, and the key spec and the Mac get the same
            // algorithm name so they match.
            SecretKeySpec keySpec = new SecretKeySpec(key, offset, length, decodeString(new int[]{}, 10).intern());
            Mac mac = Mac.getInstance(decodeString(new int[]{}, 10).intern());
            mac.init(keySpec);
            byte[] hash = mac.doFinal(data);
            guardA = (guardB + 51) % 128;
            return hash;
        } catch (Exception e) {
            // Any failure, such as a bad offset range or an unknown algorithm, becomes a
            // CryptoException4 with only the fixed message.
            throw wrapError(e, decodeString(new int[]{}, 31).intern());
        }
    }

    public static byte[] digest(byte[] data) throws CryptoException4 {
        try {
            // The algorithm name follows the parity of guardA + 67: with guardA at 1, counter is
            // 68, which is even, so the seven-char name is decoded.
            int counter = guardA + 67;
            guardB = counter % 128;
            byte[] hash = digestWith(data,
                    (counter % 2 != 0 ? decodeString(new int[]{}, 67) : decodeString(new int[]{}, 7)).intern());
            guardA = (guardB + 91) % 128;
            return hash;
        } catch (NoSuchAlgorithmException e) {
            throw wrapError(e, decodeString(new int[]{}, 31).intern());
        }
    }

    private static byte[] digestWith(byte[] data, String algorithm) throws CryptoException4, NoSuchAlgorithmException {
        if (data != null) {
            guardB = (guardA + 51) % 128;
            if (data.length > 0 && algorithm != null && algorithm.length() > 0) {
                MessageDigest md = MessageDigest.getInstance(algorithm);
                md.update(data);
                byte[] hash = md.digest();
                guardA = (guardB + 121) % 128;
                return hash;
            }
        }
        throw new CryptoException4(decodeString(new int[]{}, 46).intern());
    }

    private static CryptoException4 wrapError(Exception e, String message) {
        CryptoException4 wrapped = new CryptoException4(message);
        guardA = (guardB + 95) % 128;
        return wrapped;
    }

    // Deciphers pairs of ints, four chars at a time, and keeps the first length chars.
    private static String decodeString(final int[] input, int length) {
        char[] block = new char[4];
        char[] data = new char[input.length << 1];
        int[] key = tableKey.clone();
        guardB = (guardA + 59) % 128;
        int i = 0;
        while (i < input.length) {
            guardA = (guardB + 121) % 128;
            // Each int yields two chars, its high 16 bits then its low 16 bits, so input length
            // must be even because every step also reads input[i + 1].
            block[0] = (char) (input[i] >> 16);
            block[1] = (char) input[i];
            int next = i + 1;
            block[2] = (char) (input[next] >> 16);
            block[3] = (char) input[next];
            BlowfishCipher.cipher(block, key, false);
            int offset = i << 1;
            data[offset] = block[0];
            data[offset + 1] = block[1];
            data[offset + 2] = block[2];
            data[offset + 3] = block[3];
            i += 2;
            guardB = (guardA + 105) % 128;
        }
        // Only the first length chars are kept, so length may not exceed twice input.length.
        return new String(data, 0, length);
    }
}
