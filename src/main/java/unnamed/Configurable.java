/*
 * Lifecycle that can also accept a Config through applyConfig.
 */
package unnamed;

public interface Configurable extends Lifecycle {
  void applyConfig(Config config);
}
