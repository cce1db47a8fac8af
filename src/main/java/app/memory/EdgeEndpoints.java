/*
 * A value type for an edge's node pair whose equality and hash follow the ordered flag, so equal
 * pairs hash alike in both modes.
 */
package app.memory;

import java.util.Objects;

/**
 * The two nodes an edge joins; in a directed network the order counts (source, then target),
 * in an undirected one it does not.
 */
public final class EdgeEndpoints<N> {
    private final N nodeU;
    private final N nodeV;
    private final boolean ordered;

    EdgeEndpoints(N nodeU, N nodeV, boolean ordered) {
        this.nodeU = Preconditions.checkNotNull(nodeU);
        this.nodeV = Preconditions.checkNotNull(nodeV);
        this.ordered = ordered;
    }

    public N nodeU() {
        return nodeU;
    }

    public N nodeV() {
        return nodeV;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EdgeEndpoints)) {
            return false;
        }
        EdgeEndpoints<?> other = (EdgeEndpoints<?>) object;
        // An ordered pair never equals an unordered one, even when both hold the same nodes.
        if (ordered != other.ordered) {
            return false;
        }
        if (nodeU.equals(other.nodeU) && nodeV.equals(other.nodeV)) {
            return true;
        }
        // Unordered pairs also match when swapped: [a, b] equals [b, a].
        return !ordered && nodeU.equals(other.nodeV) && nodeV.equals(other.nodeU);
    }

    @Override
    public int hashCode() {
        // The sum is symmetric, so [a, b] and [b, a] hash alike, as equals requires; Objects.hash
        // depends on order.
        return ordered ? Objects.hash(nodeU, nodeV) : nodeU.hashCode() + nodeV.hashCode();
    }

    @Override
    public String toString() {
        return ordered ? "<" + nodeU + " -> " + nodeV + ">" : "[" + nodeU + ", " + nodeV + "]";
    }
}
