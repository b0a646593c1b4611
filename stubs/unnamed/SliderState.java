// Stand-in for material3's SliderState as its lambdas use it: the value in its range, the track width, the
// value-change and finished callbacks, a drag delta and the end of a gesture.
package unnamed;

public final class SliderState {
    public final FloatRange range;
    public final FloatState current;
    public final FloatState valueSink = new FloatState(0f);
    public Consumer callback;
    public ValueProvider finishedCallback;
    public final ValueProvider endAction;

    public SliderState(float value, FloatRange range) {
        this.range = range;
        this.current = new FloatState(value);
        this.endAction = () -> {
            if (finishedCallback != null) {
                finishedCallback.provide();
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    public void updateValue(float value) {
        current.setValue(AnimationUtils.clamp(value, range.start, range.end));
    }

    /** dispatchRawDelta: moves the value by a drag of delta pixels along the track. */
    public void reset(float delta) {
        float width = valueSink.getFloatValue();
        if (delta != 0f && width > 0f) {
            float value = AnimationUtils.clamp(current.getFloatValue() + delta / width * (range.end - range.start), range.start, range.end);
            if (callback != null) {
                callback.invoke(value);
            } else {
                updateValue(value);
            }
        }
    }
}
