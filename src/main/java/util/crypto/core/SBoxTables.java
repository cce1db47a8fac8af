package util.crypto.core;

/**
 * The substitution boxes of {@link BlowfishCipher}. Like the other hidden-string tables of this
 * tree they are emptied, so the strings they decode stay hidden.
 */
final class SBoxTables {
    static final SBoxTables INSTANCE = new SBoxTables();

    final int[][] sBoxes = {{}, {}, {}, {}};

    private SBoxTables() {
    }
}
