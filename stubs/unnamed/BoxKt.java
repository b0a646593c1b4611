// Stand-in for androidx.compose.foundation.layout.BoxKt: rememberBoxMeasurePolicy (StackPolicy "Box") and Box.
package unnamed;

public final class BoxKt {
    private BoxKt() {
    }

    /**
     * Ignores propagateMinConstraints, which Compose's Box honours.
     */
    public static StackPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new StackPolicy("Box", null, alignment);
    }

    public static void Box(Object modifier, Object composer, int changed) {
        ComposeLayout.emit(composer, modifier, boxPolicy(AlignmentValue.START, false), null, null);
    }
}
