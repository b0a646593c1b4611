package unnamed;

/** The screen edge the handle docks to; stored by constant name under "edge_side". */
public enum EdgeSide {
    LEFT,
    RIGHT
}
