package unnamed;

/**
 * How the menu buttons sit around the character, in the order the settings describe them:
 * circling it, stacked above, stacked below, in a column to its left, in a column to its right.
 */
public enum MenuLayout {
    /**
     * Keep this order in step with the order the settings describe.
     */
    RING,
    ABOVE,
    BELOW,
    LEFT,
    RIGHT
}
