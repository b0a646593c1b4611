// Plain stand-in for androidx.compose.animation.core.InfiniteRepeatableSpec: an animation repeated forever.
package androidx.compose.animation.core;

public final class InfiniteRepeatableSpec<T> implements AnimationSpec<T> {
    public final AnimationSpec<T> animation;

    /**
     * Takes no repeat mode; Compose's also carries one and a start offset.
     */
    public InfiniteRepeatableSpec(AnimationSpec<T> animation) {
        this.animation = animation;
    }
}
