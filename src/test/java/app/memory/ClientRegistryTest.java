/*
 * Checks that ClientRegistry holds at most one MonitoringResolver: a second setResolver throws
 * IllegalStateException until clearResolver is called.
 */
package app.memory;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ClientRegistryTest {

    @Test
    public void oneResolverAtATimeAndNoOpWhileNoneIsSet() {
        ClientRegistry registry = new ClientRegistry();
        // With no resolver set, getResolver still returns one whose resolve gives a non-null
        // result, here even with a null context.
        assertNotNull(registry.getResolver().resolve(null, "group", "Layer"));

        MonitoringResolver first = (context, group, layer) -> null;
        registry.setResolver(first);
        assertSame(first, registry.getResolver());
        try {
            registry.setResolver((context, group, layer) -> null);
            fail("a second resolver needs clearResolver first");
        } catch (IllegalStateException expected) {
        }

        registry.clearResolver();
        MonitoringResolver second = (context, group, layer) -> null;
        registry.setResolver(second);
        assertSame(second, registry.getResolver());
    }
}
