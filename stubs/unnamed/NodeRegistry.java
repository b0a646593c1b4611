// Stand-in: Compose foundation's BringIntoViewRequesterImpl, the nodes (modifiers) attached with it.
package unnamed;

import java.util.ArrayList;

public class NodeRegistry {
    public final ArrayList<Object> nodes = new ArrayList<>();
}
