// Stand-in for Compose animation-core's AnimationVector (see README): a vector of floats an animation moves;
// set takes (value, index) as the code calls it.
package unnamed;

public abstract class AnimationVector implements FrameVector {
    public abstract float get(int index);

    public abstract int getSize();

    public abstract AnimationVector newVector();

    public abstract void reset();

    public abstract void set(float value, int index);
}
