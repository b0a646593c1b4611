package unnamed;

/**
 * Implementation of OnBackPressedListener that declares no members of its own.
 */
public final class NoOpListener implements OnBackPressedListener {
}
