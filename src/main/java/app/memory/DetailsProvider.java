package app.memory;

/**
 * The getter interface {@link ResourceProvider} extends beside {@link BaseProvider}.
 */
public interface DetailsProvider {
}
