package unnamed;

/** The LayoutNode constructor reference type (R8 name); UiNodeFactory implements it. */
public interface pp {
}
