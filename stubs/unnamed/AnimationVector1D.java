// Stand-in for Compose animation-core's AnimationVector1D.
package unnamed;

public final class AnimationVector1D extends AnimationVector {
    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0f;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public AnimationVector newVector() {
        return new AnimationVector1D(0f);
    }

    @Override
    public void reset() {
        value = 0f;
    }

    @Override
    public void set(float value, int index) {
        if (index == 0) {
            this.value = value;
        }
    }
}
