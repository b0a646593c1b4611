// Stand-ins OverlayUi calls from one merged holder: Compose's composableLambda (the lambda itself, composed as it
// is) and Animatable(0f), spring(), Modifier.border, Intrinsics.areEqual, CollectionsKt.throwIndexOverflow, and the
// overlay's bubble offsets.
package unnamed;

import java.util.ArrayList;

public final class CoreKt {
    private CoreKt() {
    }

    public static <T> T composableLambda(int key, T block, Object composer) {
        // Compose wraps the block in a keyed, restartable ComposableLambda; this stub returns it
        // unwrapped.
        return block;
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static FloatAnimatable animatableOf(float value) {
        return new FloatAnimatable(value);
    }

    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringSpec(dampingRatio, stiffness);
    }

    public static ModifierChain border(Object modifier, float width, long color, Object shape) {
        return ModifierChain.with(modifier, new ModifierElement("border", "width", width, "color", color, "shape", shape));
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The quick actions' offsets from the bubble's centre: evenly on a half circle away from the docked side. */
    public static ArrayList bubbleOffsets(Object layout, int count, float radius, Object side) {
        ArrayList<Vec2> offsets = new ArrayList<>();
        float sign = "RIGHT".equals(String.valueOf(side)) ? -1.0F : 1.0F;
        for (int i = 0; i < count; i++) {
            double angle = Math.PI * (i + 1) / (count + 1) - Math.PI / 2;
            offsets.add(new Vec2(sign * radius * (float) Math.cos(angle), radius * (float) Math.sin(angle)));
        }
        return offsets;
    }
}
