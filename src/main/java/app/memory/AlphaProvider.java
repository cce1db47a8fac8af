/*
 * A ValueSource that can also report an alpha value as a double.
 */
package app.memory;

public interface AlphaProvider extends ValueSource {
    double getAlpha();
}
