/*
 * Exposes one shared DefaultStrategy instance that has no state of its own.
 */
package unnamed;

public final class DefaultStrategy extends BaseStrategy {
    public static final DefaultStrategy instance = new DefaultStrategy();
}
