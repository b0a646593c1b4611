package unnamed;

/** An item of the "More" card: its label and kind (which icon and action). */
public final class MenuItem {
    public final String label;
    /**
     * kind must equal a screen action's id for a tap to run it, and it also names the icon.
     */
    public final String kind;

    public MenuItem(String label, String kind) {
        this.label = label;
        this.kind = kind;
    }
}
