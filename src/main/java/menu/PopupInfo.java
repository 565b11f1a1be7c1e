package menu;

// One showing popup and the menu it shows.
public class PopupInfo {
    /**
     * HoverRunnable closes this menu when another item is hovered.
     */
    public MenuModel menu;
}
