/*
 * Declares an item kind that reports its primary colour, line colour and icon size.
 */
package app.memory;

public interface StyledItem extends BaseItem {

    int getPrimaryColor();

    LineColor getLineColor();

    public abstract int getIconSize();

}
