// Stand-in for androidx.compose.ui.geometry.Offset boxed (x and y float bits packed).
package unnamed;

public final class PackedOffset {
    public final long packedValue;
    /** The same value under the name OverlayUi reads. */
    public final long packed;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
