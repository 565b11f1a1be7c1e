package widget;

import menu.MenuModel;
import menu.PresenterCallback;

// Presents menu; openSubMenuId is the header item id of the submenu last opened.
public class ActionPresenter {
    public MenuModel menu;
    /**
     * Stays 0 until a submenu has been opened.
     */
    public int openSubMenuId;
    public PresenterCallback callback;
}
