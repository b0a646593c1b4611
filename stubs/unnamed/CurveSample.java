// Stand-in for Compose foundation's AndroidFlingSpline.FlingResult: distance coefficient and its slope.
package unnamed;

public final class CurveSample {
    public final float value;
    public final float slope;

    public CurveSample(float value, float slope) {
        this.value = value;
        this.slope = slope;
    }
}
