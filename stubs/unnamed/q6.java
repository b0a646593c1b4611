package unnamed;

/** A node setter (R8-merged Function2 class); g is spacedBy's alignment value. */
public final class q6 extends SetterBase {
    public static final q6 g = new q6(null);

    public q6(NodeSetter target) {
        super(target);
    }
}
