/*
 * Extends BaseSpec with getters for a drop-down's color, count, icon size, layout, target and
 * readiness.
 */
package app.memory;

public interface DropDownSpec extends BaseSpec {

    int getColorResource();

    int getCount();

    int getIconSize();

    ItemLayout getLayout();

    DropDownTarget getTarget();

    boolean isReady();

}
