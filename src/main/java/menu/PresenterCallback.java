/*
 * Asked to open a submenu, returning whether it did; told when a menu closes.
 */
package menu;

public interface PresenterCallback {
    boolean onOpenSubMenu(MenuModel menu);

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}
