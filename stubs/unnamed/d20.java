package unnamed;

import java.util.Arrays;
import java.util.List;

/** kotlin.enums.EnumEntries (R8 name): an enum's constants in order. */
public final class d20 {
    public final List<Object> entries;

    public d20(Object[] values) {
        this.entries = Arrays.asList(values);
    }
}
