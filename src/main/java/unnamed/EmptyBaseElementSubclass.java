/*
 * A BaseElement subtype that adds no members or behaviour of its own.
 */
package unnamed;

public final class EmptyBaseElementSubclass extends BaseElement {}
