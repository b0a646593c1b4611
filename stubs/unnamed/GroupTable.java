// Stand-in: Compose runtime's SlotTable as its group iterators read it: five ints per group (groups), the
// group count, the anchors (SlotAnchor) and source information by anchor, the version bumped by each change
// and whether a writer is open. SlotStore is the same table under another name.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class GroupTable {
    public int[] groups = new int[0];
    public int groupCount;
    public ArrayList<SlotAnchor> anchors = new ArrayList<>();
    public HashMap<SlotAnchor, GroupSourceInfo> sourceInfoMap;
    public int version;
    public boolean writing;
}
