/*
 * Reorders a char buffer by the low bits of seed: chars whose bit is set fill slots 0 to 3 in
 * order, and the rest fill from slot 4 on.
 */
package util.crypto.core;

public class CharPermuter {
    public static char[] permute(long seed, char[] buffer) {
        char[] permutation = new char[buffer.length];
        int left = 0;
        int right = 4;
        for (int i = 0; i < buffer.length; i++) {
            // When the right part is full the char goes left, so a buffer of 4 chars or fewer
            // comes back in its original order.
            if ((((seed >>> i) & 1) == 1) && left < 4 || right >= buffer.length) {
                permutation[left] = buffer[i];
                left++;
            } else {
                permutation[right] = buffer[i];
                right++;
            }
        }

        return permutation;
    }
}
