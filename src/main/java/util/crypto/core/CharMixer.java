/*
 * Mixes two four-char arrays in place at positions chosen by round mod 4, using a
 * multiply-with-carry style step modulo 65535.
 */
package util.crypto.core;

public class CharMixer {
    public static void mixChars(char[] inA, char[] inB, int round) {
        // mixed is computed before inB changes. For round 1 it reads inA[1] and inB[3] and writes
        // index 0 of both arrays.
        char mixed = (char) ((inA[round % 4] * 32718 + inB[(round + 2) % 4]) % ((1 << 16) - 1));
        inB[(round + 3) % 4] = (char) ((inA[(round + 3) % 4] * 32718 + inB[(round + 2) % 4]) / ((1 << 16) - 1));
        inA[(round + 3) % 4] = mixed;
    }

    public static void mix(char[] inA, char[] inB, int round) {
        mixChars(inA, inB, round);
    }
}
