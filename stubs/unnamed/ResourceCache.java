// Stand-in: Compose's ResourceIdCache (resolved TypedValues by resource id).
package unnamed;

public class ResourceCache {
    public final IntKeyedMap values = new IntKeyedMap();
}
