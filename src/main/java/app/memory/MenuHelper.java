/*
 * Offers two static entry points taking a MenuOwner and a Menu, neither of which has any effect.
 */
package app.memory;

import android.view.Menu;

public final class MenuHelper {
    // No-op.
    public static void apply(MenuOwner item, Menu menuItem) {
    }

    // No-op.
    public static void prepare(MenuOwner item, Menu menuItem) {
    }
}
