package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** A forwarding network answers from its delegate; the base works edges and degrees out from neighbours. */
public class DelegatingNetworkTest {

    /** A small directed network: a -> b (1), a -> c (2), b -> a (3), c -> c (4). */
    private static final class Directed extends BaseNetwork<String, Integer> {
        final Map<String, Map<String, Integer>> out = new LinkedHashMap<>();

        Directed() {
            for (String node : new String[] {"a", "b", "c"}) {
                out.put(node, new LinkedHashMap<>());
            }
            out.get("a").put("b", 1);
            out.get("a").put("c", 2);
            out.get("b").put("a", 3);
            out.get("c").put("c", 4);
        }

        @Override protected long edgeCount() { return 4; }
        @Override public Set<String> nodes() { return out.keySet(); }
        @Override public boolean isDirected() { return true; }
        @Override public boolean allowsParallelEdges() { return false; }
        @Override public GraphView<String> asGraphView() { return asGraph(); }
        @Override public Set<String> successors(String node) { return out.get(node).keySet(); }

        @Override
        public Set<String> predecessorsOf(String node) {
            Set<String> in = new HashSet<>();
            for (Map.Entry<String, Map<String, Integer>> entry : out.entrySet()) {
                if (entry.getValue().containsKey(node)) {
                    in.add(entry.getKey());
                }
            }
            return in;
        }

        @Override
        public Set<String> adjacentNodes(String node) {
            Set<String> all = new HashSet<>(successors(node));
            all.addAll(predecessorsOf(node));
            return all;
        }

        @Override
        public Integer putEdgeValue(String nodeU, String nodeV, Integer orElse) {
            Integer value = out.get(nodeU).get(nodeV);
            return value != null ? value : orElse;
        }

        @Override
        public Integer removeEdge(EdgeEndpoints<String> endpoints, Integer orElse) {
            return putEdgeValue(endpoints.nodeU(), endpoints.nodeV(), orElse);
        }
    }

    @Test
    public void answersFromTheDelegate() {
        final Directed delegate = new Directed();
        DelegatingNetwork<String, Integer> network = new DelegatingNetwork<String, Integer>() {
            @Override
            ValueNetwork<String, Integer> delegate() {
                return delegate;
            }
        };
        assertEquals(4, network.edgeCount());
        assertEquals(4, delegate.edges().size());
        assertEquals(3, network.degree("a"));
        assertEquals(1, network.inDegree("a"));
        assertEquals(2, network.outDegree("a"));
        assertEquals(3, network.degree("c"));
        assertTrue(network.hasEdgeConnecting("b", "a"));
        assertTrue(network.hasEdgeConnecting(new EdgeEndpoints<>("a", "b", true)));
        assertFalse(network.hasEdgeConnecting("c", "a"));
        assertEquals(Integer.valueOf(2), network.putEdgeValue("a", "c", null));
        assertEquals(Integer.valueOf(-1), network.removeEdge(new EdgeEndpoints<>("c", "b", true), -1));
    }
}
