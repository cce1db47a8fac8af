package app.memory;

/**
 * One entry of a parsed container record (an id with its bytes); its state says whether it
 * carries data.
 */
public interface Chip {

    /** What an entry holds. */
    enum ChipState {
        DATA
    }

    ChipState getState();
}
