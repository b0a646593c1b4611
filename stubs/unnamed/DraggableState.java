// Stand-in: Compose foundation's ScrollingLogic as a scroll step drives it: orientation and reversal, a delta
// packed into an Offset and back, and performScroll, which hands the delta to the scroll scope (ScrollScope's
// scrollBy as a Function1 from the delta to what it consumed) and returns what was consumed.
package unnamed;

public class DraggableState {
    public boolean horizontal;
    public boolean reverseDirection;
    public Object scrollScope;

    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    public long toOffset(float value) {
        float x = horizontal ? value : 0f;
        float y = horizontal ? 0f : value;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (horizontal ? offset >>> 32 : offset));
    }

    public long performScroll(Object scope, long offset, int source) {
        return toOffset(((Number) Lambdas.call1(scope, toFloat(offset))).floatValue());
    }
}
