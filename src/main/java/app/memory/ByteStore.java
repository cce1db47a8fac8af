/*
 * Stores byte arrays per NamedOption in a HashMap. write stores a clone and readBytes returns a
 * clone, so neither the caller's array nor the stored entry is shared. Each call also updates the
 * static stateA–stateD modulo 128, and readBytes throws when stateB+61 is even. Error messages
 * come from decodeString, which XORs characters against a nonce mixed by CharMixer.
 */
package app.memory;

import java.util.HashMap;
import java.util.Map;
import util.crypto.core.CharMixer;

public class ByteStore implements RandomSource2 {
    /**
     * One entry per key, found through NamedOption's equals and hashCode; writing a key again
     * replaces its value.
     */
    private Map<NamedOption, byte[]> entries = new HashMap<>();

    @Override
    public void write(NamedOption key, byte[] value) {
        stateB = (stateC + 61) % 128;
        // copy the given value and store it under the key
        if (value == null) throw new IllegalArgumentException(decodeString("",
                "", "", '湇', 1296832857).intern());
        stateA = (stateD + 41) % 128;
        entries.put(key, value.clone());
        int next = (stateA + 49) % 128;
        stateD = next;
        int sum = stateC + 3;
        stateB = sum % 128;
        // The parity of stateC+3 decides whether 15 or 45 is added before stateA is reduced.
        if (sum % 2 != 0) {
            stateA = (next + 55) % 128;
            next += 15;
        } else {
            next += 45;
        }
        stateA = next % 128;
    }

    @Override
    public byte[] readBytes(NamedOption key) {
        int current = stateD;
        stateA = (current + 59) % 128;
        stateA = (current + 3) % 128;
        int sum = stateB + 61;
        stateC = sum % 128;
        // retrieve stored value or throw if none
        byte[] v = entries.get(key);
        // This check runs before the lookup. The static block sets stateB to 0, which gives 61
        // (odd), so the first read proceeds.
        if (sum % 2 == 0) {
            // fails on purpose in this state
            throw new NullPointerException();
        }
        // A missing key ends in IllegalStateException rather than a null return.
        if (v != null) {
            stateB = (stateC + 107) % 128;
            return v.clone();
        }
        throw new IllegalStateException(decodeString("",
                "", "", (char) 0, 0).intern());
    }

    /**
     * Requires nonceB64 and tagB64 to be non-null. The nonce needs at least four chars for
     * A[(i+3)%4], and the tag at least three for C[2]. Each output char is a cipher char XORed
     * with a mixed nonce char and the statics. mask is a long, but the cast to char keeps only its
     * low 16 bits.
     */
    private static java.lang.String decodeString(
            java.lang.String cipherHex,
            java.lang.String tagB64,
            java.lang.String nonceB64,
            char rotation,
            int count
    ) {
        char[] A = null;
        if (nonceB64 != null) {
            stateD = (stateA + 47) % 128;
            A = nonceB64.toCharArray();
        }
        char[] C = null;
        if (tagB64 != null) {
            stateA = (stateD + 13) % 128;
            C = tagB64.toCharArray();
        }
        char[] D = null;
        if (cipherHex != null) {
            int step = stateA + 125;
            stateD = step % 128;
            D = cipherHex.toCharArray();
            if (step % 2 == 0) {
                // fails on purpose in this state
                throw new NullPointerException();
            }
        }
        A = A.clone(); C = C.clone();
        A[0] ^= rotation; C[2] += count;

        char[] J = new char[D.length];
        for (int i = 0; i < J.length; i++) {
            CharMixer.mixChars(A, C, i);
            J[i] = (char)(D[i] ^ A[(i + 3) % 4] ^ mask ^ seqA ^ xorChar);
        }
        return new java.lang.String(J);
    }
    private static long mask;
    private static char xorChar;
    private static int stateA;
    private static int seqA;
    static {
        // stateA is still 0 here, so stateD ends at 95.
        stateD = 1;
        initStatics();
        stateB = 0;
        stateC = 1;
        stateD = (stateA + 95) % 128;
    }

    static void initStatics() {
        xorChar = '\0';
        mask = -3538658691465436470L;
        seqA = 0;
    }
    private static int stateD;
    private static int stateC;
    private static int stateB;
}
