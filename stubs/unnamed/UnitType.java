// Stand-in for androidx.compose.ui.unit.TextUnitType boxed.
package unnamed;

public final class UnitType {
    public final long type;

    public UnitType(long type) {
        this.type = type;
    }
}
