package unnamed;

/** androidx.compose.ui.Alignment.Vertical (R8 name). */
public interface oe {
}
