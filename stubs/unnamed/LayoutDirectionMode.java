// Stand-in: Compose's LayoutDirection.
package unnamed;

public enum LayoutDirectionMode {
    Ltr, Rtl
}
