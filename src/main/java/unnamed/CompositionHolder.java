package unnamed;

/**
 * Marker interface with no members of its own.
 */
public interface CompositionHolder extends AnimationSpec2 {}
