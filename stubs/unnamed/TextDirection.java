// Stand-in for two enums the code gives one name: foundation's CrossStatus (CROSSED, NOT_CROSSED, COLLAPSED) and
// ui.text's ResolvedTextDirection (Ltr, Rtl).
package unnamed;

public enum TextDirection {
    CROSSED, NOT_CROSSED, COLLAPSED, Ltr, Rtl
}
