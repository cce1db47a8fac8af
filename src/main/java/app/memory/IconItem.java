/*
 * Declares an item kind that also exposes a numeric icon identifier.
 */
package app.memory;

public interface IconItem extends BaseItem {

    long getIconId();

}
