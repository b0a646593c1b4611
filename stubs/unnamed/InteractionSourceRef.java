// Stand-in for androidx.compose.foundation.interaction.InteractionSource.
package unnamed;

public interface InteractionSourceRef {
}
