package app.memory;

/**
 * The request a {@link MonitoringResolver} is asked about.
 */
public interface RequestContext {
}
