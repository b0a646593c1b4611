package unnamed;

/** The listener NoOpListener implements (its library is not known); it has no members. */
public interface OnBackPressedListener {
}
