// Stand-in for androidx.compose.runtime.Composer, the name ComposedLambda uses; implemented by Composer.
package unnamed;

public abstract class ComposeContext extends UiComposer {
}
