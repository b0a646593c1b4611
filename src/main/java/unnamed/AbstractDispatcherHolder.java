/*
 * Abstract subclass of ColorFilterHolder that declares no members of its own.
 */
package unnamed;

public abstract class AbstractDispatcherHolder extends ColorFilterHolder {
}
