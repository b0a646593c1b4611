package unnamed;

/** How the quick actions sit around the character. */
public enum OrbitLayout {
    RING, ARC, COLUMN
}
