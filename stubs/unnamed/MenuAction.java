// Stand-in: a text toolbar item's `() -> Unit` (copy, paste, cut, select all, autofill).
package unnamed;

public interface MenuAction extends ValueProvider {
}
