package unnamed;

import java.io.Serializable;

public final class UnitValue implements Serializable {
    /**
     * One shared instance, so compare by reference.
     */
    public static final UnitValue INSTANCE = new UnitValue();

    // A deserialized copy is the shared instance too.
    private Object readResolve() {
        return INSTANCE;
    }
}
