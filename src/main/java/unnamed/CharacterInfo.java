package unnamed;

/** A character as the frame editor names it. */
public final class CharacterInfo {
    public final String id;
    public final String displayName;
    /** The name its profile gives it (the display name). */
    public final String name;

    public CharacterInfo(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
        this.name = displayName;
    }
}
