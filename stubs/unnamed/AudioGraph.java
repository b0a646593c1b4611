package unnamed;

import androidx.emoji2.text.EmojiCompat;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * emoji2's EmojiCompat.MetadataRepoLoaderCallback (the callback a metadata loader reports to), under one name
 * with kotlin's CollectionsKt.throwIndexOverflow/listOf and Intrinsics.areEqual (through Checks); all hand on to the real ones.
 */
public abstract class AudioGraph extends EmojiCompat.MetadataRepoLoaderCallback {
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static boolean areEqual(Object first, Object second) {
        return Checks.areEqual(first, second);
    }
}
