package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.core.os.HandlerCompat;

/** androidx.core.os.HandlerCompat under the name DelayedEmojiInit calls. */
public final class Handlers {
    public static Handler createAsync(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
