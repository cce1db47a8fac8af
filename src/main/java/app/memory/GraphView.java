package app.memory;

/**
 * A network seen as a plain graph: its nodes and edges without the edge values.
 */
public class GraphView<N> {
    final ValueNetwork<N, ?> network;

    GraphView(ValueNetwork<N, ?> network) {
        this.network = Preconditions.checkNotNull(network);
    }
}
