/*
 * Maps a node to its neighbors, so graph edges can come from a function.
 */
package app.memory;

@Note("Implement with a lambda, or use GraphBuilder to build a Graph with the desired edges")
@UsageNote
public interface NeighborProvider<N> {
    Iterable<? extends N> neighborsOf(N node);
}
