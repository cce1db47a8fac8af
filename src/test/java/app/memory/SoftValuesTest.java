/*
 * Drives one SoftValues node through edge adds, puts and removals, and checks that connectedNodes
 * and the edges counted to each neighbour follow every change.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** A node's edges in an undirected multi-network: edges to each neighbour, counted as they come and go. */
public class SoftValuesTest {

    @Test
    public void edgesToANeighbourFollowAddsAndRemoves() {
        SoftValues<String, String> node = SoftValues.create();
        node.addEdge("e1", "A");
        node.addEdge("e2", "A");
        node.putEdge("e3", "B", false);
        // The edge put with true to "self" does not make "self" a connected node, so the set
        // checked next holds only A and B.
        node.putEdge("loop", "self", true);
        assertEquals(new HashSet<>(Arrays.asList("A", "B")), node.connectedNodes());

        Set<String> toA = node.edgesTo("A");
        assertEquals(2, toA.size());
        assertEquals(new HashSet<>(Arrays.asList("e1", "e2")), new HashSet<>(toA));
        assertTrue(toA.contains("e2"));
        assertFalse(toA.contains("e3"));

        assertEquals("A", node.removeEdge("e1"));
        // With true, e2 is not dropped and null comes back; the count to A stays at one until the
        // call with false removes e2 and returns its neighbour, A.
        assertNull(node.dropEdge("e2", true));
        assertEquals(1, node.edgesTo("A").size());
        assertEquals("A", node.dropEdge("e2", false));
        assertEquals(0, node.edgesTo("A").size());
        // With both of its edges gone, A leaves connectedNodes while B remains.
        assertEquals(new HashSet<>(Arrays.asList("B")), node.connectedNodes());
    }
}
