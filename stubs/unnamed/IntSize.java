// Stand-in for androidx.compose.ui.unit.IntSize boxed, under a second name.
package unnamed;

public class IntSize extends PackedSize {
    public IntSize(long packedValue) {
        super(packedValue);
    }
}
