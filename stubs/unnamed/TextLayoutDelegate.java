// Stand-in for androidx.compose.foundation.text.TextDelegate.
package unnamed;

public interface TextLayoutDelegate {
}
