// Stand-in: an unknown library base class that EmptyBaseElementSubclass extends; no member of it is used.
package unnamed;

public abstract class BaseElement {
}
