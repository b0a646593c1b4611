package unnamed;

/** The screen edge the character is docked at. */
public enum ScreenSide {
    /**
     * There are only two docking edges, with no top or bottom.
     */
    LEFT, RIGHT
}
