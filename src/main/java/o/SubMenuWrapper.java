package o;

import android.view.SubMenu;

/**
 * A sub-menu of the support menus.
 */
public interface SubMenuWrapper extends SubMenu {
}
