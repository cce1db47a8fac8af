package app.memory;

/**
 * A position shared by the steps of a decoding loop.
 */
class LoopCounter {
    int index;
}
