// Stand-in: Compose's SnapshotStateMap (the frame editor's pose -> rect map); a write calls Composer.onStateWritten.
package unnamed;

import java.util.LinkedHashMap;

public class NodeMap extends LinkedHashMap<Object, Object> {
    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        if (!CandidateUtils.areEqual(previous, value)) Composer.onStateWritten();
        return previous;
    }
}
