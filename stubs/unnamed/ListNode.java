// Stand-in for kotlinx.coroutines.internal.ConcurrentLinkedListNode: the next link, read and set through Unsafe at
// NEXT_OFFSET.
package unnamed;

public class ListNode {
    public static final long NEXT_OFFSET;
    public volatile Object next;

    static {
        try {
            NEXT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ListNode.class.getDeclaredField("next"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
