// Stand-in: Compose's ImageVectorCache (parsed vectors by theme and id, weakly held).
package unnamed;

import java.util.HashMap;

public class DrawableCache {
    public final HashMap cache = new HashMap();
}
