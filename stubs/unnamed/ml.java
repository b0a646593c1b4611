package unnamed;

/** androidx.compose.material3's FilterChip (R8 name); see Buttons.chip. */
public final class ml {
    public static void b(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
            Object shape, Object colors, Object composer, int changed) {
        Buttons.chip(selected, onClick, label, composer);
    }
}
