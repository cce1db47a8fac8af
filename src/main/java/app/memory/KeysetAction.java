package app.memory;

/** An action a KeysetReader hands out for its keyset. */
public class KeysetAction {
}
