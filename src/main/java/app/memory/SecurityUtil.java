/*
 * Builds a public key from an RSAPublicKeySpec made of raw modulus and exponent bytes, and reads
 * the current time from a Calendar in a fixed zone. The key algorithm and the zone ID are kept
 * enciphered and restored by decode, while reflective method names come from buildString over a
 * byte table, so the static initializer must set the keys, table and offset first. Each public
 * method also steps the shared static counters seedA, stateB, stateC and stateD.
 */
package app.memory;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Calendar;
import java.util.TimeZone;

import util.crypto.core.CharBlockCipher;

public final class SecurityUtil {
    private static int stateB = 0;
    private static char keyTwo;
    private static char keyThree;
    private static byte[] encodedBytes;
    private static char keyFour;
    private static int offset;
    private static int seedA;
    private static char keyOne;

    private static int stateD;
    private static int stateC;

    static {
        seedA = 1;
        encodedBytes = null;
        initKeys();
        initEncodedBytes();
        stateB = 0;
        stateC = 1;
        // With seedA = 1, n = 12, so stateD = 12 and n2 = 1, and the block below is skipped.
        int n = seedA + 11;
        stateD = n % 128;
        int n2 = n % 2 != 0 ? 0 : 1;
        if (n2 != 1) {
            int n3 = 25 / 0;
        }
    }

    private SecurityUtil() {
    }

    public static PublicKey createPublicKey(byte[] modulusBytes, byte[] exponentBytes) {
        try {
            int n = stateD;
            seedA = (n + 83) % 128;
            // BigInteger(byte[]) reads big-endian two's complement, so a modulus whose first byte
            // has its top bit set comes out negative unless a zero byte leads it.
            BigInteger modulus = new BigInteger(modulusBytes);
            BigInteger exponent = new BigInteger(exponentBytes);
            RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulus, exponent);
            PublicKey publicKey;
            try {
                // The algorithm name is deciphered on each call; a spec that the algorithm rejects
                // makes generatePublic throw into the catch below.
                KeyFactory keyFactory = KeyFactory.getInstance(SecurityUtil.decode("\uddf4\ueaf4\u810c\uca14").intern());
                publicKey = keyFactory.generatePublic(keySpec);
            }
            catch (Exception exception) {
                // Reads details of the failure through no-arg methods whose names are stored encoded.
                String message;
                try {
                    // Invokes a no-arg method on the exception, named by buildString; its String
                    // result becomes the message of the IllegalArgumentException thrown below.
                    message = (String)Exception.class.getMethod(SecurityUtil.buildString((byte)(SecurityUtil.offset - 3), (byte)(SecurityUtil.offset - 3), (byte)(SecurityUtil.offset - 3)), new Class[0]).invoke((Object)exception, new Object[0]);
                }
                catch (Throwable invokeError) {
                    // Reflection wraps whatever the invoked method throws, so that cause is
                    // rethrown when present.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) throw cause;
                    throw invokeError;
                }
                Throwable wrapped;
                try {
                    // A second no-arg method, named the same way, supplies the Throwable used as
                    // the cause.
                    wrapped = (Throwable)Exception.class.getMethod(SecurityUtil.buildString((byte)(SecurityUtil.offset - 2), (byte)((byte)(SecurityUtil.offset - 2) - 1), (byte)(SecurityUtil.offset - 2)), new Class[0]).invoke((Object)exception, new Object[0]);
                }
                catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) throw cause;
                    throw invokeError;
                }
                throw new IllegalArgumentException(message, wrapped);
            }
            // (a | b) + (a & b) equals a + b, so n = stateC + 0x67; with stateC = 1 that gives
            // 104, and stateB = 104.
            n = (stateC | 0x67) + (stateC & 0x67);
            stateB = n % 128;
            int n2 = n % 2 == 0 ? 0 : 1;
            if (n2 != 0) {
                stateD = (seedA + 125) % 128;
                n2 = ((Object[])null).length;
                return publicKey;
            }
            n = stateD + 95;
            seedA = n % 128;
            n2 = n % 2 == 0 ? 82 : 29;
            if (n2 != 82) return publicKey;
            n2 = ((Object[])null).length;
            return publicKey;
        }
        catch (Throwable throwable) {
            // Checked failures, including reflective ones, pass on unchanged and undeclared
            // through rethrow.
            throw SecurityUtil.<RuntimeException>rethrow(throwable);
        }
    }

    public static long getCalendarTimeMillis() {
        int n = seedA;
        stateD = (n + 55) % 128;
        int n2 = stateB;
        // These steps reduce to stateC = (stateB + 0x61) % 128, since a ^ b plus twice a & b
        // equals a + b; stateB = 0 gives 97.
        int n3 = ~n2 & 0x61 | n2 & ~0x61;
        int n4 = -(-((n2 & 0x61) << 1));
        stateC = (((n4 ^ n3) + ((n4 & n3) << 1)) % 128);
        // getTimeInMillis returns epoch milliseconds, which are the same whatever the zone ID.
        long l = Calendar.getInstance(TimeZone.getTimeZone(SecurityUtil.decode("\u9921\u30f9\u16ab\uc88a").intern())).getTimeInMillis();
        n2 = stateD + 93;
        seedA = n2 % 128;
        int n5 = n2 % 2 == 0 ? 63 : 23;
        if (n5 != 23) {
            n2 = stateC;
            n3 = n2 & 0x45;
            n5 = (n2 | 0x45) & n3;
            n4 = -(n3 ^ ~n3);
            stateB = (n5 + 0 ^ n4) - (n4 | n5 + 0) % 1 >>> 32039;
        } else {
            // This branch reduces to stateB = (stateC + 0x13) % 128; stateC = 97 gives 116.
            n2 = stateC;
            n3 = n2 & 0x13;
            n4 = -((n2 | 0x13) & ~n3);
            n5 = ((n2 ^ 0x13 | n3) << 1);
            stateB = ((n5 ^ n4) + ((n4 & n5) << 1)) % 128;
        }
        return l;
    }

    // Deciphers two chars at a time; the first deciphered char holds the length of the result.
    private static String decode(String charSequence) {
        Object source = charSequence;
        int n;
        int n2 = charSequence != null ? 29 : 57;
        if (n2 == 29) {
            n = seedA + 79;
            stateD = n % 128;
            n2 = n % 2 != 0 ? 0 : 1;
            source = charSequence.toCharArray();
            if (n2 == 0) {
                n = ((Object[])null).length;
            }
        }
        char[] chars = (char[])source;
        char[] decoded = new char[chars.length];
        char[] block = new char[2];
        int n3 = 0;
        // The input must be non-null and of even length; each pair is deciphered with the four key
        // chars and copied to the same positions of decoded.
        while (n3 < chars.length) {
            n = stateD;
            seedA = (n + 73) % 128;
            block[0] = chars[n3];
            block[1] = chars[n3 + 1];
            CharBlockCipher.decipherBlock(block, keyOne, keyTwo, keyThree, keyFour);
            decoded[n3] = block[0];
            decoded[n3 + 1] = block[1];
            n3 += 2;
        }
        // The count in the first char must not exceed the length minus one, or new String throws.
        n = decoded[0];
        return new String(decoded, 1, n);
    }

    static void initKeys() {
        keyFour = (char)51225;
        keyOne = (char)11095;
        keyThree = (char)47328;
        keyTwo = (char)22314;
    }

    // Rebuilds a string from the encoded byte table; the arguments select its length and start.
    private static String buildString(int n, short s, short s2) {
        int n2 = stateD;
        seedA = (n2 + 125) % 128;
        // Output length is 10 - 2n, and table reading starts at index 9 * s2 + 4; n = 1 and s2 = 1
        // give 8 bytes read from index 13.
        int n3 = 10 - n * 2;
        int n4 = s2 * 9 + 4;
        byte[] table = encodedBytes;
        byte[] result = new byte[n3];
        int n5 = -1;
        int n6 = n3 - 1;
        if (table != null) {
            // The first byte is 103 - 4 * s; each later one is the previous value minus the next
            // table byte minus 9, stored as its low 8 bits.
            n = 103 - s * 4;
        } else {
            n2 += 111;
            seedA = n2 % 128;
            if ((n2 % 2 == 0 ? 22 : 96) == 22) {
                int n7 = 26 / 0;
            }
            n = n4 + -n6 - 9;
            n4++;
        }
        while (true) {
            n5++;
            result[n5] = (byte)n;
            if (n5 == n6) {
                return new String(result, 0);
            }
            n = n + -table[n4] - 9;
            ++n4;
        }
    }

    private static void initEncodedBytes() {
        int n;
        // stateD is still 0 during static initialization, so n2 = 95 is odd and offset becomes 3.
        int n2 = stateD + 95;
        seedA = n2 % 128;
        int n3 = n2 % 2 == 0 ? 0 : 1;
        if (n3 == 1) {
            encodedBytes = new byte[]{79, -4, -14, 67, -7, -24, 30, -33, -23, -9, 9, -15, -7, -7, -24, 40, -39, -29, -7, 5};
            offset = 3;
        } else {
            encodedBytes = new byte[]{79, -4, -14, 67, -7, -24, 30, -33, -23, -9, 9, -15, -7, -7, -24, 40, -39, -29, -7, 5};
            offset = 2;
        }
        n2 = n = stateD + 35;
        seedA = n % 128;
        n3 = n2 % 2 == 0 ? 1 : 0;
        if (n3 != 1) return;
        n = ((Object[])null).length;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
