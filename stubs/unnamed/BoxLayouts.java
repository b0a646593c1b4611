// Stand-in for foundation's Box and its policies under the names the code uses: boxMeasure (a Column policy,
// as SettingsPanels calls it), boxMeasurePolicy/policyFor (rememberBoxMeasurePolicy), box (Box without content).
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy boxMeasure(Object arrangement, Object alignment, Object composer, int changed) {
        return StackPolicy.column(arrangement, alignment);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy policyFor(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Object modifier, Object composer, int changed) {
        ComposeLayout.emit(composer, modifier, boxMeasurePolicy(AlignmentValue.START, false), null, null);
    }
}
