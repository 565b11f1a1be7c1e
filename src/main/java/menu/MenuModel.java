package menu;

// A menu; its presenter callback hears when it closes or opens a submenu.
public class MenuModel {
    public PresenterCallback callback;

    /**
     * A plain menu is its own root; a submenu walks up through its parents.
     */
    public MenuModel getRootMenu() {
        return this;
    }

    /**
     * With no callback, closing does nothing.
     */
    public void close(boolean allMenusAreClosing) {
        if (callback != null) callback.onCloseMenu(this, allMenusAreClosing);
    }

    /**
     * False when there is no submenu or no callback; otherwise whatever the callback returns.
     */
    public boolean performItemAction(MenuEntry item) {
        return item.subMenu != null && callback != null && callback.onOpenSubMenu(item.subMenu);
    }
}
