package menu;

// One item of a menu; an item with a submenu opens it when performed.
public class MenuEntry {
    public int itemId;
    /**
     * Items start enabled; a null subMenu means a plain item.
     */
    public boolean enabled = true;
    public SubMenuModel subMenu;
}
