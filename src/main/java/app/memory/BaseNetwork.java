/*
 * Derives edge sets, degrees and edge tests from the node set and the successor and predecessor
 * queries that subclasses supply. Directed and undirected networks take different branches, and in
 * an undirected network a node's in-degree and out-degree both equal its degree.
 */
package app.memory;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base of the value networks (Guava's AbstractValueGraph): edges, degrees and edge tests worked
 * out from the nodes' neighbours.
 */
abstract class BaseNetwork<N, V> implements ValueNetwork<N, V> {

    /** How many edges the network has. */
    protected abstract long edgeCount();

    @Override
    public Set<EdgeEndpoints<N>> edges() {
        // A LinkedHashSet keeps the edges in the order the nodes and then their successors are
        // visited.
        Set<EdgeEndpoints<N>> edges = new LinkedHashSet<>();
        for (N node : nodes()) {
            for (N successor : successors(node)) {
                edges.add(new EdgeEndpoints<>(node, successor, isDirected()));
            }
        }
        return edges;
    }

    @Override
    public GraphView<N> asGraph() {
        return new GraphView<>(this);
    }

    @Override
    public int degree(N node) {
        if (isDirected()) {
            // The two set sizes are added as longs and capped at Integer.MAX_VALUE, so a very
            // large sum cannot overflow into a negative int.
            return (int) Math.min(Integer.MAX_VALUE, (long) predecessorsOf(node).size() + successors(node).size());
        }
        Set<N> neighbours = adjacentNodes(node);
        // a self-loop counts twice
        return neighbours.size() + (neighbours.contains(node) ? 1 : 0);
    }

    @Override
    public int inDegree(N node) {
        // An undirected network has no direction to count by, so it falls back to the full degree.
        return isDirected() ? predecessorsOf(node).size() : degree(node);
    }

    @Override
    public int outDegree(N node) {
        return isDirected() ? successors(node).size() : degree(node);
    }

    @Override
    public boolean hasEdgeConnecting(N nodeU, N nodeV) {
        // Membership is checked first, so successors is only asked about a node that is in the
        // network.
        return nodes().contains(nodeU) && successors(nodeU).contains(nodeV);
    }

    @Override
    public boolean hasEdgeConnecting(EdgeEndpoints<N> endpoints) {
        return hasEdgeConnecting(endpoints.nodeU(), endpoints.nodeV());
    }
}
