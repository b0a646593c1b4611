package unnamed;

/** foundation's FlowRow (R8 name); see ComposeLayouts.flowRow. */
public final class y6 {
    public static void l(Object modifier, Object horizontal, Object vertical, Object overflow, int maxItems, int maxLines, Object content, Object composer,
            int changed, int defaults) {
        ComposeLayouts.flowRow(modifier, horizontal, content, composer);
    }
}
