// Merged Compose internal; variant 0 is AndroidUiDispatcher's currentThread ThreadLocal: the calling
// thread's FrameDispatcher (on its Looper) with the frame clock.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public final class NoOpSignal extends ThreadLocal<Object> {
    public final byte variant;

    public NoOpSignal(byte variant) {
        this.variant = variant;
    }

    @Override
    protected Object initialValue() {
        switch (variant) {
            case 0: {
                Looper looper = Looper.myLooper();
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                return new FrameDispatcher(Choreographer.getInstance(), new Handler(looper)).plus(FrameClock.INSTANCE);
            }
            default:
                throw new IllegalStateException("no variant " + variant);
        }
    }
}
