package app.memory;

/** The state a player is in. */
public interface PlayerState {
}
