package app.memory;

/**
 * A loop position shared by a loop and the helpers it hands it to, which may advance it.
 */
final class LoopCounter {
    int index;
}
