// Stand-in for androidx.compose.material3.ChipKt.FilterChip: a node with role Chip, selected and onClick, its label
// composed inside.
package unnamed;

public final class ChipKt {
    private ChipKt() {
    }

    public static void SelectableChip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object composer, int changed) {
        ComposeLayout.emit(composer, modifier == null ? EmptyModifier.INSTANCE : modifier, null, label, RowScopeInstance.INSTANCE, "role", "Chip",
                "selected", selected, "onClick", onClick, "enabled", enabled);
    }

    /** FilterChip as the settings panel calls it: see Buttons.chip. */
    public static void FilterChip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
            Object shape, Object colors, Object composer, int changed) {
        // Drops modifier and enabled, both of which material3's FilterChip applies.
        Buttons.chip(selected, onClick, label, composer);
    }
}
