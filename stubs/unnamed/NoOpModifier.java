// Stand-in for androidx.compose.ui.Modifier.Companion under another name: INSTANCE is EmptyModifier.INSTANCE.
package unnamed;

public interface NoOpModifier extends Modifier {
    NoOpModifier INSTANCE = EmptyModifier.INSTANCE;
}
