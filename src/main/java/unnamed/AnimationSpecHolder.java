package unnamed;

public final class AnimationSpecHolder {
  /**
   * A single shared default, created when the class loads.
   */
  public static final Config2 defaultConfig = new Config2(Layout.defaultValue);
}
