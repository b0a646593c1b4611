// Stand-in: androidx.compose.ui.Modifier under another name; ModifierChain implements it.
package unnamed;

public interface SlotModifier {
}
