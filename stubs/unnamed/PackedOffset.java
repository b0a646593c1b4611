// Stand-in for androidx.compose.ui.geometry.Offset boxed (x and y float bits packed).
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
