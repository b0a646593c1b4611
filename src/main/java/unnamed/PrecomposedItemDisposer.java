/*
 * Disposes one pre-composed item of an ItemHost by moving it out of the pre-composed tail of the
 * root's items and trimming the host to its new position.
 */
package unnamed;

public final class PrecomposedItemDisposer implements Disposer {
    public final ItemHost host;

    public PrecomposedItemDisposer(ItemHost host) {
        this.host = host;
    }

    @Override
    public final void disposePrecomposed() {
        ItemHost itemHost = this.host;
        Node root = itemHost.root;
        itemHost.prepare();
        Node composition = (Node) itemHost.pending.invoke(UnitValue.INSTANCE);
        if (composition != null) {
            if (itemHost.precomposedCount <= 0) {
                Check.fail("No pre-composed items to dispose");
            }
            int itemIndex = root.current().items.indexOf(composition);
            if (itemIndex < root.current().items.count - itemHost.precomposedCount) {
                Check.fail("Item is not in pre-composed item range");
            }
            itemHost.findPane++;
            itemHost.precomposedCount--;
            // e.g. 10 items with 3 pre-composed (tail 7 to 9) and findPane 0 become 2 and 1, so
            // the target is 10 - 2 - 1 = 7.
            int targetIndex = root.current().items.count - itemHost.precomposedCount - itemHost.findPane;
            root.moving = true;
            root.moveRange(itemIndex, targetIndex, 1);
            root.moving = false;
            itemHost.trimTo(targetIndex);
        }
    }
}
