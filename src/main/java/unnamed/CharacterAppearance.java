package unnamed;

/** How the overlay's character looks: its profile, a frame per pose and whether it animates. */
public final class CharacterAppearance {
    public final CharacterInfo profile;
    public final boolean animated;
    private final java.util.Map<Pose, BitmapImage> frames;

    public CharacterAppearance(CharacterInfo profile, java.util.Map<Pose, BitmapImage> frames, boolean animated) {
        this.profile = profile;
        this.frames = frames;
        this.animated = animated;
    }

    public BitmapImage frameFor(Pose pose) {
        return frames.get(pose);
    }
}
