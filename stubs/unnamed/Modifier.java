// Stand-in for androidx.compose.ui.Modifier under the name the code uses; ModifierChain implements it.
package unnamed;

public interface Modifier {
}
