/*
 * Declares a cache's maximum and minimum size on top of the base options.
 */
package app.memory;

public interface CacheOptions extends BaseOptions {
    int getMaxSize();

    int getMinSize();
}
