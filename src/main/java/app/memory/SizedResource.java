/*
 * A Context2 that also reports an integer id through id().
 */
package app.memory;

public interface SizedResource extends Context2 {
    int id();
}
