package unnamed;

/** Base of a stateless strategy object (a library class with no members here). */
public abstract class BaseStrategy {
}
