// Stand-in for androidx.compose.ui.Alignment.Horizontal as a lambda (kind 0 with 2: Alignment.End), the alignment of
// a button row's spacedBy.
package unnamed;

public final class AlignmentLambda {
    public final int value;
    public final byte kind;

    public AlignmentLambda(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
