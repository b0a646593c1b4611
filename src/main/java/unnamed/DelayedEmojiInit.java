/*
 * A lifecycle observer that, on its first onResume, posts an EmojiLoadRunnable to the main looper
 * with a 500 ms delay. It then unregisters itself, so each registration posts the runnable at most
 * once.
 */
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class DelayedEmojiInit implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;

    public DelayedEmojiInit(EmojiCompatInitializer initializer, Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Handlers.createAsync(Looper.getMainLooper()).postDelayed(new EmojiLoadRunnable(), 500L);
        lifecycle.removeObserver(this);
    }
}
