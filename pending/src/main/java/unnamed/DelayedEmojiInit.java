package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

/**
 * Schedules emoji loading 500ms after the lifecycle owner initialises, then unregisters so this
 * runs only once.
 */
public final class DelayedEmojiInit implements LifecycleCallbacks {
    public final LifecycleHost lifecycle;

    public DelayedEmojiInit(EmojiCompatInitializer initializer, LifecycleHost lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onInitialized(LifecycleSource owner) {
        Handlers.createAsync(Looper.getMainLooper()).postDelayed(new EmojiLoadRunnable(), 500L);
        lifecycle.removeObserver(this);
    }
}
