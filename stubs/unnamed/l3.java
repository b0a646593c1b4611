package unnamed;

/** androidx.compose.ui.Alignment.Companion (R8 name): o is CenterVertically. */
public final class l3 {
    public static final oe o = AlignmentValue.CENTER_VERTICALLY;
}
