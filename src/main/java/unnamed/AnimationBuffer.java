package unnamed;

/**
 * Keyframes keyed by time, with a default duration of 300.
 */
public final class AnimationBuffer {
    public final IntObjectMap frames;
    public short duration = 300;

    public AnimationBuffer() {
        // touches IntObjectMaps so that it is initialised before the map is created
        IntObjectMap empty = IntObjectMaps.EMPTY;
        this.frames = new IntObjectMap();
    }

    /**
     * Setting a frame at a time that already has one replaces the earlier keyframe.
     */
    public final Keyframe addFrame(Float value, int time) {
        Keyframe keyframe = new Keyframe(value, Easing.DEFAULT);
        this.frames.set(time, keyframe);
        return keyframe;
    }
}
