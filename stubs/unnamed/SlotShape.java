// Stand-in: Compose UI's Shape; no member is called.
package unnamed;

public interface SlotShape {
}
