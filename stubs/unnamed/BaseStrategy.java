package unnamed;

/** Base of a stateless strategy object (library class emptied by R8; no members are used). */
public abstract class BaseStrategy {
}
