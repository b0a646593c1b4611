// Stand-in for androidx.compose.ui.semantics.Role boxed (its code: 0 Button, 1 Checkbox, 2 Switch, ...).
package unnamed;

public final class RoleValue {
    public final byte code;

    public RoleValue(byte code) {
        this.code = code;
    }
}
