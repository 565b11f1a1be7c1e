package menu;

// A menu opened from headerItem of parentMenu.
public class SubMenuModel extends MenuModel {
    public MenuEntry headerItem;
    public MenuModel parentMenu;

    @Override
    public MenuModel getRootMenu() {
        // Recurses up until it reaches a plain MenuModel, so parentMenu must not be null.
        return parentMenu.getRootMenu();
    }
}
