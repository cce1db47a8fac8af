package util.crypto.core;

/**
 * The four S-boxes of {@link BlowfishCipher}'s round function. They belong to the hidden-string
 * tables and are emptied in this tree: a run that reaches the round function stops there.
 */
final class SBoxTables {
    static final SBoxTables INSTANCE = new SBoxTables();

    final int[][] sBoxes = {{}, {}, {}, {}};

    private SBoxTables() {
    }
}
