/*
 * Callback that turns a long value, layout direction mode and density into a color filter holder.
 */
package unnamed;

public interface Scheduler {
    ColorFilterHolder schedule(long value, LayoutDirectionMode size, DensityScope densityScope);
}
