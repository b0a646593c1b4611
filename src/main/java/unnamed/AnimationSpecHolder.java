/*
 * Shares one ThresholdSpring built from Layout.defaultValue as a static default.
 */
package unnamed;

public final class AnimationSpecHolder {
  public static final ThresholdSpring defaultConfig = new ThresholdSpring(Layout.defaultValue);
}
