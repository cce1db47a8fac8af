package app.memory;

import java.util.Set;

/**
 * A graph whose edges carry values (Guava's ValueGraph).
 */
public interface ValueNetwork<N, V> {
    Set<N> nodes();

    /** Each edge once, as its endpoints. */
    Set<EdgeEndpoints<N>> edges();

    boolean isDirected();

    boolean allowsParallelEdges();

    /** The network as a plain graph, without the edge values. */
    GraphView<N> asGraph();

    GraphView<N> asGraphView();

    Set<N> adjacentNodes(N node);

    Set<N> successors(N node);

    Set<N> predecessorsOf(N node);

    int inDegree(N node);

    int outDegree(N node);

    int degree(N node);

    boolean hasEdgeConnecting(N nodeU, N nodeV);

    boolean hasEdgeConnecting(EdgeEndpoints<N> endpoints);

    /** The value of the edge from nodeU to nodeV, or the given value when there is no such edge. */
    V putEdgeValue(N nodeU, N nodeV, V value);

    /** The value of the edge between the endpoints, or the given value when there is no such edge. */
    V removeEdge(EdgeEndpoints<N> endpoints, V value);
}
