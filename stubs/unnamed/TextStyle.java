// Stand-in for androidx.compose.ui.text.TextStyle (only passed here).
package unnamed;

public class TextStyle {
}
