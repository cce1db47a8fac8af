package app.memory;

/**
 * Gives the monitoring instrumentation for a request of a layer; registered in {@link ClientRegistry}.
 */
public interface MonitoringResolver {

    Instrumentation resolve(RequestContext requestContext, String group, String layerClassName);

    /** Watches one request. */
    interface Instrumentation {
    }
}
