package unnamed;

public abstract class NodeLayoutStateMappings {
    public static final int[] $SwitchMap$unnamed$NodeLayoutState;

    static {
        int[] mapping = new int[NodeLayoutState.values().length];
        try {
            NodeLayoutState measuring = NodeLayoutState.Measuring;
            // Switch case 1 is stored at Measuring's ordinal, in an array sized by the enum's value count.
            mapping[measuring.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$NodeLayoutState = mapping;
    }
}
