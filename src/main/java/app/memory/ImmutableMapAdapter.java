/*
 * Snapshot of a weighted graph that maps each node to its connections, which read edge values from
 * the source graph when asked. fromGraph returns an existing instance as is and copies any other
 * graph. Builder gathers nodes and edges in a mutable graph with stable incident-edge order and
 * snapshots it through fromGraph.
 */
package app.memory;

import o.MapFactory;
import java.util.Objects;

@DefaultNonNull
@Immutable(containerOf = {"N", "V"})
public final class ImmutableMapAdapter<N, V> extends MapBackedWeightedGraph<N, V> {

    @Override
    public NodeGraph asGraph() {
        return view();
    }

    private ImmutableMapAdapter(WeightedGraph<N, V> graph) {
        // The edge count is taken from the source graph when the copy is made.
        super(WeightedGraphBuilder.from(graph), buildEntries(graph), graph.edges().size());
    }

    public static <N, V> ImmutableMapAdapter<N, V> fromGraph(WeightedGraph<N, V> graph) {
        // An instance of this class is returned without copying.
        return (graph instanceof ImmutableMapAdapter)
                ? (ImmutableMapAdapter) graph
                : new ImmutableMapAdapter<>(graph);
    }

    @Deprecated
    public static <N, V> ImmutableMapAdapter<N, V> copyOf(ImmutableMapAdapter<N, V> graph) {
        // Only checks for null and returns the same instance.
        return Preconditions.checkNotNull(graph);
    }

    @Override
    public NodeOrder<N> incidentEdgeOrder() {
        return NodeOrder.stable();
    }

    public GraphView<N> view() {
        return new GraphView<>(this);
    }

    private static <N, V> FixedMap<N, NodeConnections<N, V>> buildEntries(WeightedGraph<N, V> graph) {
        FixedMap.Builder builder = FixedMap.builder();
        for (N node : graph.nodes()) {
            builder.put(node, valueFor(graph, node));
        }
        return builder.build();
    }

    private static <N, V> NodeConnections<N, V> valueFor(WeightedGraph<N, V> graph, N node) {
        // edge values are looked up lazily and must be present
        NodeValueFunction<N, V> nodeConnections = successor -> {
            V value = graph.edgeValueOrDefault(node, successor, null);
            // The null default turns a missing edge into a NullPointerException, not a null value.
            Objects.requireNonNull(value);
            return value;
        };
        // Directed graphs keep the node's incident edges, while undirected ones use a map from
        // adjacent nodes to their values.
        return graph.isDirected()
                ? DirectedConnections.ofImmutable(node, graph.incidentEdges(node), nodeConnections)
                : UndirectedConnections.ofImmutable(MapFactory.asMap(graph.adjacentNodes(node), nodeConnections));
    }

    public static class Builder<N, V> {
        private final MutableWeightedGraph<N, V> mutableGraph;

        Builder(WeightedGraphBuilder<N, V> graph) {
            // Builds from a copy of the given settings with stable incident-edge order, so the
            // caller's builder is left unchanged.
            mutableGraph = graph.copy()
                    .incidentEdgeOrder(NodeOrder.stable())
                    .build();
        }

        public Builder<N, V> addNode(N node) {
            mutableGraph.addNode(node);
            return this;
        }

        public Builder<N, V> putEdgeValue(N nodeU, N nodeV, V value) {
            mutableGraph.putEdgeValue(nodeU, nodeV, value);
            return this;
        }

        public Builder<N, V> putEndpointValue(EndpointPair<N> endpoints, V value) {
            mutableGraph.putEndpointValue(endpoints, value);
            return this;
        }

        public ImmutableMapAdapter<N, V> build() {
            // Each build snapshots the current state, so the builder stays usable and later builds
            // also hold the earlier additions.
            return ImmutableMapAdapter.fromGraph(mutableGraph);
        }
    }
}
