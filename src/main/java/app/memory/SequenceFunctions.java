package app.memory;

/**
 * The base of the sequence function facades.
 */
class SequenceFunctions {
}
