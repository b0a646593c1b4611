// Stand-in for androidx.compose.animation.core.SpringSpec (spring()): kept, not run; animations here end at once.
package unnamed;

public final class SpringSpec implements FloatAnimSpec {
    public final float dampingRatio;
    public final float stiffness;

    public SpringSpec(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
