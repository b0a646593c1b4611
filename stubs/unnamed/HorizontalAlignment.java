// Stand-in for androidx.compose.ui.Alignment.Horizontal (AlignmentValue).
package unnamed;

public interface HorizontalAlignment {
}
