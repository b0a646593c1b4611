package unnamed;

import java.util.List;

/** The "More" card: its items, private mode and whether screen access is on. */
public final class MenuState implements ResponseContent {
    /**
     * On a tap, each item's kind is looked up among the screen's actions, and an item without a
     * match does nothing.
     */
    public final List<MenuItem> items;
    public final boolean privateMode;
    public final boolean screenAccessEnabled;

    public MenuState(List<MenuItem> items, boolean privateMode, boolean screenAccessEnabled) {
        this.items = items;
        this.privateMode = privateMode;
        this.screenAccessEnabled = screenAccessEnabled;
    }
}
