package app.memory;

/** Blend information of a drawing state. */
public interface BlendState {
}
