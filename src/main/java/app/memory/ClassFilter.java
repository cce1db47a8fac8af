package app.memory;

public interface ClassFilter {
    boolean accepts(CallConfig callConfig);

    boolean acceptsClass(Class<?> cls);
}
