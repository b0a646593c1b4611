// Stand-in for androidx.compose.ui.Modifier.Companion under the name the code uses; the one empty modifier,
// EmptyModifier.INSTANCE, is it.
package unnamed;

public interface NoOpModifier extends Modifier, UiModifier {
    NoOpModifier INSTANCE = EmptyModifier.INSTANCE;
    NoOpModifier instance = EmptyModifier.INSTANCE;
}
