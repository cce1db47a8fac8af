package app.memory;

/**
 * Seed and masks the key store passwords are built from (hidden tables, kept empty in this tree).
 */
interface KeyStoreSeeds {
    byte[] passwordSeed = {};
    byte[] entryMask = {};
    byte[] storeMask = {};
}
