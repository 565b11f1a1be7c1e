/*
 * Told when the pointer starts and stops hovering over a menu item.
 */
package widget;

import menu.MenuEntry;
import menu.MenuModel;

public interface HoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntry item);

    void onItemHoverExit(MenuModel menu, MenuEntry item);
}
