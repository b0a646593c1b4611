// Stand-in for androidx.compose.ui.Modifier under its R8 name; ModifierChain implements it.
package unnamed;

public interface np0 {
}
