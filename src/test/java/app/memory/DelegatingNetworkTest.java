package app.memory;

import org.junit.Test;

/** asGraph runs its integrity check before it forwards; the check's hidden names are emptied. */
public class DelegatingNetworkTest {

    @Test
    public void asGraphStopsAtItsIntegrityCheck() {
        DelegatingNetwork<String, Integer> network = new DelegatingNetwork<String, Integer>() {
            @Override
            ValueNetwork<String, Integer> delegate() {
                throw new AssertionError("forwarded past the integrity check");
            }
        };
        Stops.assertStopsAt(RuntimeException.class, network::asGraph, "DelegatingNetwork.asGraph");
    }
}
