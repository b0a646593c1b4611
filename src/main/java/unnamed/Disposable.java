package unnamed;

/**
 * Declares no members beyond ValueBase.
 */
public interface Disposable extends ValueBase {
}
