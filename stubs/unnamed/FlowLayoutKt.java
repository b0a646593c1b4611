package unnamed;

/** androidx.compose.foundation.layout.FlowLayoutKt.FlowRow; see ComposeLayouts.flowRow. */
public final class FlowLayoutKt {
    public static void FlowRow(Object modifier, Object horizontal, Object vertical, Object overflow, int maxItems, int maxLines, Object content, Object composer,
            int changed, int defaults) {
        ComposeLayouts.flowRow(modifier, horizontal, content, composer);
    }
}
