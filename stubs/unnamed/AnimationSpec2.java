// Stand-in: Compose animation-core's AnimationSpec under another name (the stand-in interface in stubs/androidx).
package unnamed;

public interface AnimationSpec2 extends androidx.compose.animation.core.AnimationSpec<Object> {
}
