// Stand-in for foundation's CircleShape under the name ThemeColorPickerContent uses (typed Alignment there).
package unnamed;

public final class AlignmentValues {
    public static final Alignment standard = AlignmentValue.CIRCLE;
}
