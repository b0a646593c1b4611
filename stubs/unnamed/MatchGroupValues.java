// MatchResult.groupValues (a List of the groups' text, "" for a group that did not take part) under the name the code uses.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class MatchGroupValues extends AbstractList<String> {
    private final List<String> values;

    public MatchGroupValues(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
