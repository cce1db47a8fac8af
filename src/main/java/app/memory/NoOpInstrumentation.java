package app.memory;

/**
 * Instrumentation that watches nothing; given while no monitoring resolver is registered.
 */
final class NoOpInstrumentation implements MonitoringResolver.Instrumentation {

    static final NoOpInstrumentation INSTANCE = new NoOpInstrumentation();

    private NoOpInstrumentation() {
    }
}
