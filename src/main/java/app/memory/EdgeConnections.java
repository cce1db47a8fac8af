package app.memory;

import java.util.Map;
import java.util.Set;

/**
 * The edges at one node of an undirected network, each mapped to the node at its other end;
 * an edge comes in and goes out the same way.
 */
abstract class EdgeConnections<N, E> {
    final Map<E, N> edgeToNode;

    EdgeConnections(Map<E, N> edgeToNode) {
        this.edgeToNode = Preconditions.checkNotNull(edgeToNode);
    }

    /** The nodes at the other end of this node's edges. */
    public abstract Set<N> connectedNodes();

    /** This node's edges that lead to the given node. */
    public abstract Set<E> edgesTo(N node);

    /**
     * Takes out an incoming edge; a self-loop was already taken out as outgoing, so it gives null.
     */
    public N dropEdge(E edge, boolean selfLoop) {
        return !selfLoop ? removeEdge(edge) : null;
    }

    /** Takes out the edge; returns the node at its other end. The edge must be there. */
    public N removeEdge(E edge) {
        return Preconditions.checkNotNull(edgeToNode.remove(edge));
    }

    /** Adds an incoming edge; a self-loop is added once, as outgoing. */
    public void putEdge(E edge, N node, boolean selfLoop) {
        if (!selfLoop) {
            addEdge(edge, node);
        }
    }

    /** Adds the edge to the given node; the edge must be new. */
    public void addEdge(E edge, N node) {
        N previous = edgeToNode.put(edge, node);
        Preconditions.checkArgument(previous == null);
    }
}
