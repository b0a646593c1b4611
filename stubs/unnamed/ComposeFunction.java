// Stand-in for Compose's PointerEventPass under the name FlowHelpersKt uses (ItemSnapshotSource is the same passes),
// and, merged in, layout's empty placement block ({ }) as BoxMeasurePolicy reads it.
package unnamed;

public enum ComposeFunction {
    Initial,
    Main,
    Final;

    public static final Consumer EMPTY_PLACEMENT = scope -> kotlin.Unit.INSTANCE;
}
