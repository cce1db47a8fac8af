/*
 * A StateSource that can also return a BlendState.
 */
package app.memory;

public interface BlendStateProvider extends StateSource {
    BlendState getBlendState();
}
