// Stand-in for androidx.compose.ui.Alignment (only compared here).
package unnamed;

public interface Alignment {
}
