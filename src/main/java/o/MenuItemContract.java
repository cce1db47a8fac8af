package o;

import android.view.MenuItem;

/**
 * A menu item with the extra calls the support menus make: sub-menu wrapper, action-button
 * placement and the compat text setters.
 */
public interface MenuItemContract extends MenuItem {
    MenuItemContract setSubMenuWrapper(SubMenuWrapper subMenuWrapper);

    SubMenuWrapper getSubMenuWrapper();

    boolean requiresActionButton();

    boolean requiresOverflow();

    MenuItemContract setContentDescriptionCompat(CharSequence contentDescription);

    MenuItemContract setTooltipTextCompat(CharSequence tooltipText);
}
