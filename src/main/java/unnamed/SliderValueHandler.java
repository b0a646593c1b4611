/*
 * Handles slider events chosen by the kind byte: 0 records a measured width, 1 applies a new
 * value, and any other kind resets the slider and runs its end action.
 */
package unnamed;

public final class SliderValueHandler extends FunctionBase implements Consumer {
    public final byte kind;
    public final SliderState sliderState;

    public SliderValueHandler(SliderState sliderState, byte kind) {
        super(1);
        this.kind = kind;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        SliderState sliderState = this.sliderState;
        switch (this.kind) {
            case 0:
                // The width is the upper 32 bits of the packed size, so 400 shifted left by 32
                // plus 200 gives a width of 400.
                float width = (int) (((PackedSize) obj).packedValue >> 32);
                sliderState.valueSink.setValue(width);
                return unit;
            case 1:
                float newValue = ((Number) obj).floatValue();
                FloatRange bounds = sliderState.range;
                FloatState value = sliderState.current;
                // The value is clamped to the range first, e.g. 12 in 0 to 10 becomes 10; if that
                // equals the current value, nothing is called and false is returned.
                float coerced = AnimationUtils.clamp(newValue, bounds.start, bounds.end);
                if (coerced != value.getFloatValue()) {
                    if (coerced != value.getFloatValue()) {
                        // Without a callback the state updates itself; either way the finished
                        // callback runs afterwards.
                        Consumer consumer = sliderState.callback;
                        if (consumer != null) {
                            consumer.invoke(coerced);
                        } else {
                            sliderState.updateValue(coerced);
                        }
                    }
                    ValueProvider finishedCallback = sliderState.finishedCallback;
                    if (finishedCallback != null) {
                        finishedCallback.provide();
                    }
                    return true;
                }
                return false;
            default:
                long offset = ((PackedOffset) obj).packedValue;
                sliderState.reset(0.0f);
                sliderState.endAction.provide();
                return unit;
        }
    }
}
