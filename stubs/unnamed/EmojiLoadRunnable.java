package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * androidx.emoji2's EmojiCompatInitializer.LoadEmojiCompatRunnable (package-private there): loads
 * the configured EmojiCompat.
 */
public final class EmojiLoadRunnable implements Runnable {
    @Override
    public void run() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
        }
    }
}
