package menu;

import app.util.TaggedDelegate;

// Run after a hover has lasted: closes the popup after the hovered one, then opens the item's
// submenu if it has one and is enabled.
public class HoverRunnable implements Runnable {
    public final TaggedDelegate owner;
    public final PopupInfo next;
    public final MenuEntry item;
    public final MenuModel menu;

    public HoverRunnable(TaggedDelegate owner, PopupInfo next, MenuEntry item, MenuModel menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        // Closes only the next popup (false means the whole chain is not closing), before any
        // submenu opens in its place.
        if (next != null) next.menu.close(false);
        // A disabled item, or one without a submenu, only closes the next popup.
        if (item.enabled && item.subMenu != null) menu.performItemAction(item);
    }
}
