/*
 * Pairs a SecureRandom with a bit-strength value; both are set only in the constructor and are
 * read through getters.
 */
package app.memory;

import java.security.SecureRandom;

public class RandomSource {
    private SecureRandom random;
    private int bitStrength;
    public RandomSource(SecureRandom random, int bitStrength) {
        this.random = random;
        this.bitStrength = bitStrength;
    }
    public SecureRandom getRandom() {
        return this.random;
    }
    public int getBitStrength() {
        return this.bitStrength;
    }
}
