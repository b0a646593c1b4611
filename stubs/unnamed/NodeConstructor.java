// Stand-in: the LayoutNode constructor reference type under the name the code uses (UiNodeFactory).
package unnamed;

public interface NodeConstructor {
}
