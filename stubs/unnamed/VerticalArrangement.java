// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (SpacedArrangement).
package unnamed;

public interface VerticalArrangement {
}
