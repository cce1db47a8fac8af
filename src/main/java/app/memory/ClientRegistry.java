package app.memory;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the globally registered monitoring resolver.
 */
public final class ClientRegistry {

    /**
     * Single shared registry; the constructor is implicit, so other code in the package can still
     * create separate registries.
     */
    private static final ClientRegistry INSTANCE = new ClientRegistry();
    /**
     * Returned while nothing is registered, so getResolver never returns null.
     */
    private static final NoOpResolver NO_OP_RESOLVER = new NoOpResolver();
    private final AtomicReference<MonitoringResolver> resolver = new AtomicReference<>();

    public static ClientRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Clears the registered resolver.
     */
    public void clearResolver() {
        synchronized (this) {
            resolver.set(null);
        }
    }

    /**
     * Sets the resolver. Only one resolver may be registered at a time.
     *
     * @param resolver the resolver
     */
    public void setResolver(final MonitoringResolver resolver) {
        // Check and set share one lock, so two concurrent registrations cannot both pass the
        // check. A second resolver needs clearResolver first.
        synchronized (this) {
            if (this.resolver.get() != null) {
                throw new IllegalStateException("a monitoring client has already been registered");
            }
            this.resolver.set(resolver);
        }
    }

    /**
     * @return the resolver, if one has been set, otherwise a no-op resolver
     */
    public MonitoringResolver getResolver() {
        // Read once so the null check and the return see the same value; reads take no lock.
        final MonitoringResolver localRef = resolver.get();
        return localRef == null ? NO_OP_RESOLVER : localRef;
    }

    static class NoOpResolver implements MonitoringResolver {

        private NoOpResolver() { }

        @Override
        public MonitoringResolver.Instrumentation resolve(RequestContext requestContext, String group, String layerClassName) {
            return NoOpInstrumentation.INSTANCE;
        }
    }

}
